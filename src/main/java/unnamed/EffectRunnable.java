/*
 * Runs one of several actions chosen by the tag byte against the inherited receiver, which each
 * branch casts to the type it needs. The actions are: content-capture session lookup, focus-event
 * dispatch, focus move, tip refresh, permission and UI-state updates, step sync into the save,
 * counter reset, task shortening, test notifications, database close, and by default a daily
 * claim. UI-state changes go through compareAndSet loops on the view model's MutableStateFlow, so
 * concurrent writers retry instead of overwriting each other. Any Throwable, checked ones
 * included, leaves evaluate unwrapped through rethrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.time.LocalDate;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EffectRunnable extends ObservableState implements Evaluable {

    /**
     * Chooses the branch: tags 0 to 11 have their own case, and every other value falls to the
     * default daily-claim branch.
     */
    public final byte tag;

    public EffectRunnable(int a, Object b, Class c, String d, String e, int f, byte tag) {
        super(a, b, c, d, e, f);
        this.tag = tag;
    }

    @Override
    public final Object evaluate() {
        try {
            byte tag = this.tag;
            Unit result = Unit.INSTANCE;
            // The object every branch acts on; if the tag and the receiver's type disagree, the
            // cast throws ClassCastException, which is rethrown.
            Object target = this.receiver;
            switch (tag) {
                case 0:
                    {
                        View view = (ComposeHostView) target;
                        // enableContentCapture is only called on API 30 and above; older devices
                        // go straight to reading the session.
                        if (Build.VERSION.SDK_INT >= 30) {
                            ViewApi30.enableContentCapture(view);
                        }
                        ContentCaptureSession session = view.getContentCaptureSession();
                        // Returns null when the view has no session; otherwise the session is
                        // wrapped together with its view.
                        return session == null ? null : new SessionHolder(session, view, (byte) 4);
                    }
                case 1:
                    {
                        FocusInvalidator invalidator = (FocusInvalidator) target;
                        NodeSet targetNodes = invalidator.targetNodes;
                        NodeSet eventNodes = invalidator.eventNodes;
                        FocusController owner = invalidator.owner;
                        // With no active focus target, nothing is walked: every node still in the
                        // event set is simply told Inactive.
                        FocusTarget activeTarget = owner.activeTarget();
                        if (activeTarget == null) {
                            // Scan the occupied slots of the event node set.
                            Object[] elements = eventNodes.elements;
                            long[] metadata = eventNodes.metadata;
                            // Groups 0 through metadata.length-2 are scanned; an array of length 0
                            // or 1 gives a negative lastGroup and skips the scan.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Each long holds eight control bytes. The group is skipped
                                    // only when every byte has its high bit set and its low bit
                                    // clear, since no full slot matches that.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Yields 8 for every group before the last and 7 for the
                                        // last one. For example, with lastGroup 2, group 2 gives 8
                                        // - (~0 >>> 31) = 7.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A control byte below 128 marks a full slot, whose
                                            // element sits at index group*8 + slot.
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateKind.Inactive);
                                            }
                                            // Moves the next control byte of the group into the
                                            // low eight bits.
                                            slots >>= 8;
                                        }
                                        // Only the last group scans fewer than eight slots, so
                                        // this ends the scan after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else if (activeTarget.isAttached) {
                            // A pending active target refreshes its focus first, so the state read
                            // on the next line is current.
                            if (targetNodes.contains(activeTarget)) {
                                activeTarget.invalidateFocus();
                            }
                            FocusStateKind activeState = activeTarget.focusState();
                            // The ancestor walk needs an attached node; fail throws
                            // IllegalStateException otherwise.
                            if (!activeTarget.node.isAttached) {
                                Checks.fail("visitAncestors called on an unattached node");
                            }
                            ChainNode node = activeTarget.node;
                            LayoutNode layoutNode = UiUtils.coordinatorOf(activeTarget);
                            // Counts nodes with bit 0x400 met while walking upward. For example,
                            // an event node reached when the count is 1 gets the target's own
                            // state, and one reached at count 2 gets ActiveParent.
                            int focusTargetCount = 0;
                            while (layoutNode != null) {
                                // If the chain head's aggregate bits hold neither 0x400 nor
                                // 0x1000, the whole layout node is passed over without visiting
                                // its chain.
                                if ((((ChainNode) layoutNode.nodes.head).aggregateKindSet & 0x1400) != 0) {
                                    for (; node != null; node = node.parent) {
                                        int kindSet = node.kindSet;
                                        if ((kindSet & 0x1400) != 0) {
                                            if ((kindSet & 0x400) != 0) {
                                                focusTargetCount++;
                                            }
                                            if (node instanceof FocusEventNode && eventNodes.contains(node)) {
                                                // Event nodes above a second focus target hear
                                                // ActiveParent: focus is further down.
                                                if (focusTargetCount <= 1) {
                                                    ((FocusEventNode) node).onFocusEvent(activeState);
                                                } else {
                                                    ((FocusEventNode) node).onFocusEvent(FocusStateKind.ActiveParent);
                                                }
                                                // Removed once notified, so the full scan after the
                                                // walk does not also send it Inactive.
                                                eventNodes.remove(node);
                                            }
                                        }
                                    }
                                }
                                // Moves up one layout node and restarts from the tail of its
                                // chain; if there is no parent or no chain, node becomes null and
                                // the loop stops when layoutNode is null.
                                layoutNode = layoutNode.getParent();
                                if (layoutNode != null) {
                                    ChainNodes chain = layoutNode.nodes;
                                    if (chain != null) {
                                        node = (TailNode) chain.tail;
                                        continue;
                                    }
                                }
                                node = null;
                            }
                            // Scan the occupied slots of the event node set.
                            Object[] elements = eventNodes.elements;
                            // Event nodes left in the set after the walk are off the active
                            // target's ancestor path, so each one is told Inactive.
                            long[] metadata = eventNodes.metadata;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                ((FocusEventNode) elements[(group << 3) + slot]).onFocusEvent(FocusStateKind.Inactive);
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        }
                        // Focus is cleared when no target is active after the events, or when the
                        // root target reports Inactive.
                        if (owner.activeTarget() == null || owner.rootTarget.focusState() == FocusStateKind.Inactive) {
                            owner.clearFocus();
                        }
                        // Both sets are emptied and the scheduled flag is reset only after all
                        // events are sent, so a later invalidation can schedule a fresh run.
                        targetNodes.clear();
                        eventNodes.clear();
                        invalidator.scheduled = false;
                        return result;
                    }
                case 2:
                    // Returns moveFocus's own result rather than Unit.
                    return ((FocusHost) target).controller.moveFocus(7);
                case 3:
                    ((StepsViewModel) target).refreshTip();
                    return result;
                case 4:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        SharedPreferences preferences = viewModel.prefs.preferences;
                        // Records the prompt in preferences with apply, which writes
                        // asynchronously and does not wait.
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("asked_permission", true);
                        editor.apply();
                        MutableStateFlow uiState = viewModel.uiState;
                        Object uiStateValue;
                        // Retries until no other writer changed the state between read and write.
                        // The new state's permission field is true only when the check returns 0,
                        // the granted value.
                        while (!uiState.compareAndSet(uiStateValue = uiState.getValue(),
                                StepUiState.copyWith$default((StepUiState) uiStateValue,
                                        Permissions.check(viewModel.context, "android.permission.ACTIVITY_RECOGNITION") == 0,
                                        null, null, 0, 0, null, null, 0, null, null, null, 0, 0, null, 0, false, false,
                                        false, 0, 0, 4194300))) {}
                        return result;
                    }
                case 5:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        MutableStateFlow uiState = viewModel.uiState;
                        StepUiState state = (StepUiState) uiState.getValue();
                        Map history = state.history;
                        SaveData save = state.save;
                        // The whole branch does nothing unless there are unsynced steps.
                        if (ComposeLayouts.unsyncedSteps(history, save) > 0L) {
                            Map stepHistory = state.history;
                            LocalDate date = state.date;
                            int goal = state.goal;
                            // Rewards are only computed when a creature exists and no task is
                            // active; otherwise the save passes on unchanged but the pulse below
                            // is still bumped.
                            if (save.creature != null && save.activeTask == null) {
                                long steps = ComposeLayouts.unsyncedSteps(stepHistory, save);
                                int percent = StepRules.bonusPercent(save, stepHistory, date, goal);
                                // Integer arithmetic evaluated left to right: 1234 steps at 20
                                // percent give 1234/10 = 123, then 123*20/100 = 24 coins.
                                long bonus = steps / 10L * percent / 100L;
                                DailyProgress progress = StepRules.dailyProgress(save, date);
                                // Today's stored count comes from the history map and falls back
                                // to 0 when the date has no entry.
                                long total = save.totalSteps + steps;
                                Integer today = (Integer) stepHistory.get(date);
                                save = SaveData.copy(save, total, date, today != null ? today.intValue() : 0, 0L, null,
                                        save.coins + bonus, save.experience + (steps > 0L ? 5L : 0L),
                                        DailyProgress.copy(progress, 0, progress.active || steps > 0L, null, 27), null,
                                        null, null, null, 0, 31843);
                            }
                            // The updated save is handed on before the UI state changes, so
                            // observers of fedPulse see a save that already includes the sync.
                            viewModel.setCurrentGoal(save);
                            Object expected;
                            StepUiState current;
                            // Increments fedPulse by one per sync, giving observers a new value
                            // even when other fields are unchanged.
                            do {
                                expected = uiState.getValue();
                                current = (StepUiState) expected;
                            } while (!uiState.compareAndSet(expected,
                                    StepUiState.copyWith$default(current, false, null, null, 0, 0, null, null, current.fedPulse + 1,
                                            null, null, null, 0, 0, null, 0, false, false, false, 0, 0, 4194047)));
                        }
                        return result;
                    }
                case 6:
                    {
                        MutableStateFlow uiState = ((StepsViewModel) target).uiState;
                        Object uiStateValue;
                        while (!uiState.compareAndSet(uiStateValue = uiState.getValue(),
                                StepUiState.copyWith$default((StepUiState) uiStateValue, false, null, null, 0, 0, null, null, 0,
                                        null, null, null, 0, 0, null, 0, false, false, false, 0, 0, 4177919))) {}
                        return result;
                    }
                case 7:
                    {
                        Database database = (Database) target;
                        TaskScope coroutineScope = database.coroutineScope;
                        // throw null is only reached if throwUninitialized returns, and then it
                        // raises NullPointerException.
                        if (coroutineScope == null) {
                            Objects2.throwUninitialized("coroutineScope");
                            throw null;
                        }
                        // The scope is cancelled and onClosed runs before the connection pool is
                        // closed, so running coroutines stop before their connections go away.
                        ComposeLayouts.cancel(coroutineScope, null);
                        database.onClosed();
                        DbConnectionManager connectionManager = database.connectionManager;
                        if (connectionManager == null) {
                            Objects2.throwUninitialized("connectionManager");
                            throw null;
                        }
                        ((AutoCloseableResourceObj) connectionManager.connectionPool).close();
                        return result;
                    }
                case 8:
                    ((StepsViewModel) target).refreshTip();
                    return result;
                case 9:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        MutableStateFlow uiState = viewModel.uiState;
                        Object expected;
                        StepUiState current;
                        do {
                            expected = uiState.getValue();
                            current = (StepUiState) expected;
                        } while (!uiState.compareAndSet(expected,
                                StepUiState.copyWith$default(current, false, null, null, 0, 0, null, null, 0, null, null, null, 0,
                                        0, null, 0, false, false, false, current.resetCounter + 1, 0, 1048575)));
                        // After resetCounter is bumped, the in-memory counters are zeroed and the
                        // baseline and hourly data dropped before updateDailyRecord runs on the
                        // cleared values.
                        viewModel.todaySteps = 0;
                        viewModel.baseline = null;
                        viewModel.hourlySteps = null;
                        viewModel.updateDailyRecord();
                        return result;
                    }
                case 10:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        SaveData save = ((StepUiState) viewModel.uiState.getValue()).save;
                        Expedition task = save.activeTask;
                        if (task != null) {
                            int remaining = task.remaining;
                            BuildOption type = task.type;
                            // The task's duration is subtracted from what remains; for example,
                            // remaining 500 and duration 120 give 380, which is stored in a new
                            // Expedition with the same type and start date.
                            int reduced = remaining - type.duration;
                            LocalDate startDate = task.startDate;
                            viewModel.setCurrentGoal(SaveData.copy(save, 0L, null, 0, 0L, null, 0L, 0L, null, null,
                                    null, new Expedition(type, startDate, reduced), null, 0, 28671));
                        }
                        return result;
                    }
                case 11:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        Context appContext = viewModel.context;
                        Size creature = ((StepUiState) viewModel.uiState.getValue()).save.creature;
                        // Nothing is shown unless the notification permission is granted and the
                        // manager reports notifications enabled.
                        if (Permissions.check(appContext, "android.permission.POST_NOTIFICATIONS") == 0
                                && new NotificationAccess(appContext).manager.areNotificationsEnabled()) {
                            NotificationsHelper.createChannels(appContext);
                            String name = NotificationsHelper.creatureName(appContext, creature);
                            String title2 = appContext.getString(2131427579);
                            String text2 = appContext.getString(2131427578, name);
                            NotificationsHelper.show(appContext, 2, title2, text2);
                            String title3 = appContext.getString(2131427584, name);
                            String text3 = appContext.getString(2131427583);
                            NotificationsHelper.show(appContext, 3, title3, text3);
                            String title4 = appContext.getString(2131427577, name);
                            // The fourth notification's text gets a fixed string argument, not a
                            // value from the save.
                            String text4 = appContext.getString(2131427576, "3,210");
                            NotificationsHelper.show(appContext, 4, title4, text4);
                        }
                        return result;
                    }
                default:
                    {
                        StepsViewModel viewModel = (StepsViewModel) target;
                        StepUiState state = (StepUiState) viewModel.uiState.getValue();
                        SaveData save = state.save;
                        LocalDate date = state.date;
                        // Only a claimable day adds 50 coins and stores an updated daily progress;
                        // the save is passed to setCurrentGoal either way.
                        if (StepRules.canClaimDaily(save, date)) {
                            DailyProgress progress = StepRules.dailyProgress(save, date);
                            save = SaveData.copy(save, 0L, null, 0, 0L, null, save.coins + 50L, 0L,
                                    DailyProgress.copy(progress, 0, false, null, 15), null, null, null, null, 0, 32127);
                        }
                        viewModel.setCurrentGoal(save);
                        return result;
                    }
            }
        } catch (Throwable thrown) {
            // Routes every failure through rethrow so that checked exceptions propagate as they
            // are, not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged while
        // the compiler treats it as unchecked.
        throw (T) thrown;
    }

    // The library types the dead tags read (0 content capture, 1 and 2 focus, 7 a Room database);
    // nothing in the app builds those tags.

    /** Tag 0: the compose host view. */
    abstract static class ComposeHostView extends View {
        ComposeHostView(android.content.Context context) {
            super(context);
        }
    }

    /** Tag 0: turns content capture on for a view (API 30). */
    static final class ViewApi30 {
        static void enableContentCapture(View view) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }

    /** Tag 0: a content-capture session with its view. */
    static final class SessionHolder {
        final ContentCaptureSession session;
        final View view;
        /**
         * Passed as 4 by the tag-0 branch.
         */
        final byte kind;

        SessionHolder(ContentCaptureSession session, View view, byte kind) {
            this.session = session;
            this.view = view;
            this.kind = kind;
        }
    }

    /** Tag 1: the focus invalidation manager's sets and owner. */
    static final class FocusInvalidator {
        NodeSet targetNodes;
        NodeSet eventNodes;
        FocusController owner;
        /**
         * Reset to false at the end of the tag-1 branch.
         */
        boolean scheduled;
    }

    /** Tag 1: a scatter set of nodes. */
    abstract static class NodeSet {
        Object[] elements;
        /**
         * Control bytes for elements, eight per long, read by the tag-1 scans.
         */
        long[] metadata;

        abstract boolean contains(Object element);

        abstract boolean remove(Object element);

        abstract void clear();
    }

    /** Tags 1 and 2: the focus owner. */
    abstract static class FocusController {
        /**
         * Its focus state is checked after the events to decide whether focus is cleared.
         */
        FocusTarget rootTarget;

        abstract FocusTarget activeTarget();

        abstract void clearFocus();

        abstract Object moveFocus(int direction);
    }

    /** Tag 1: a focus target node. */
    abstract static class FocusTarget {
        boolean isAttached;
        ChainNode node;
        LayoutNode layoutNode;

        abstract void invalidateFocus();

        abstract FocusStateKind focusState();
    }

    /** Tag 1: a node told of focus events. */
    interface FocusEventNode {
        void onFocusEvent(FocusStateKind state);
    }

    /** Tag 1: a node of a layout node's modifier chain. */
    static class ChainNode {
        ChainNode parent;
        /**
         * Bits 0x400 and 0x1000 are tested during the tag-1 ancestor walk, and 0x400 alone is
         * counted.
         */
        int kindSet;
        /**
         * Read on a chain's head to decide whether a layout node's chain is walked at all.
         */
        int aggregateKindSet;
        boolean isAttached;
    }

    /** Tag 1: a layout node and its modifier chain. */
    abstract static class LayoutNode {
        ChainNodes nodes;

        abstract LayoutNode getParent();
    }

    /** Tag 1: the head and tail of a modifier chain. */
    static final class ChainNodes {
        Object head;
        Object tail;
    }

    enum FocusStateKind { Active, ActiveParent, Captured, Inactive }

    static final class Checks {
        static void fail(String message) {
            throw new IllegalStateException(message);
        }
    }

    /** Tag 2: a view with a focus owner. */
    static final class FocusHost {
        FocusController controller;
    }

    /** Tag 7: a Room database's scope, close callback and connection manager. */
    abstract static class Database {
        TaskScope coroutineScope;
        DbConnectionManager connectionManager;

        abstract void onClosed();
    }

    interface TaskScope extends CoroutineScope {
    }

    static final class DbConnectionManager {
        Object connectionPool;
    }

    interface AutoCloseableResourceObj {
        void close();
    }

    /** Tag 1: the layout node a focus target sits in, and the tail node of a chain. */
    static final class UiUtils {
        static LayoutNode coordinatorOf(FocusTarget target) {
            // Returns the target's stored layout node as it is, which may be null and then ends
            // the walk at once.
            return target.layoutNode;
        }
    }

    static final class TailNode extends ChainNode {
    }
}
