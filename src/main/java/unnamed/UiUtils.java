/*
 * Gathers static helpers and the Compose screens of a step-counting pet app. The helpers cover
 * argument and state checks, list and scatter-map factories, a multi-valued scatter map where each
 * key holds either one value or a MutableScatterSet bucket, flow buffering and coroutine
 * resumption, WorkManager cancellation and the content-URI worker limit, baseline-profile
 * installation, ellipsis offsets, 4x4 matrix inversion and modifier-node lookups. mainScreen
 * collects the view model's state and picks what to draw; its first zone shows petCard, which
 * stacks dateHeader, summaryRow, tripCard, then permissionPrompt or goalBar, peakBar, statsCard,
 * footerCounter and statusLabel, with stateChips as the tab bar underneath. The composables that
 * open a restart group share one protocol: start the group, fold parameter changes into a dirty
 * mask, run the body or skip it, and register a restart object that calls them again with the same
 * arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.util.Log;
import android.view.DragEvent;
import android.window.BackEvent;

import androidx.activity.BackEventCompat;
import androidx.collection.MutableScatterMap;
import androidx.collection.MutableScatterSet;
import androidx.collection.ScatterMapKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.IntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDrop_androidKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutModifierNode;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.semantics.SemanticsPropertiesAndroid;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;
import androidx.profileinstaller.ProfileVerifier;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao;
import androidx.work.impl.model.WorkSpecDao;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.builders.ListBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.random.Random;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl;
import kotlinx.coroutines.flow.internal.FusibleFlow;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class UiUtils {
    /**
     * A composable lambda built once with a fixed key, tracking off, and the kind-2 KindedFunction
     * as its body; the key is a group identity for the composer, not a value to tune.
     */
    public static final ComposableLambdaImpl defaultConfig = new ComposableLambdaImpl(210148896, false, new KindedFunction((byte) 2));
    /**
     * Marker symbols that code tests by identity, so two symbols with the same name are still
     * different markers.
     */
    public static final Symbol undefinedMarker = new Symbol("UNDEFINED");
    public static final Symbol reusableClaimedMarker = new Symbol("REUSABLE_CLAIMED");
    /**
     * A sentinel instance: Object.equals is identity, so no other value equals it and a field
     * holding it can be told apart from one holding null.
     */
    public static final Object unsetValue = new Object();
    /**
     * The two Android semantics keys are read from the library's object once and kept as statics,
     * so every use reads the same key instance.
     */
    public static final SemanticsPropertyKey testTagsAsResourceId = SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId();
    public static final SemanticsPropertyKey accessibilityClassName = SemanticsPropertiesAndroid.INSTANCE.getAccessibilityClassName();
    /**
     * A semantics key made once here and shared, so every reader and writer of this property uses
     * the same instance.
     */
    public static final SemanticsPropertyKey credentialRequest = new SemanticsPropertyKey("CredentialRequest", false);
    /**
     * A Saver from autoSaver stores the value as it is, so it suits only values that saved state
     * can already hold.
     */
    public static final Saver keyedPair = SaverKt.autoSaver();

    /**
     * Applies a buffer to a flow. The capacity must be zero or more, or -1 or -2, which the error
     * text calls CONFLATED and BUFFERED; anything else goes to Preconditions.reportError and null
     * is returned. For example -5 fails, 64 stays 64 with SUSPEND, and -1 becomes capacity 0 with
     * DROP_OLDEST, so a slow collector sees only the newest value.
     */
    public static Flow bufferedChannel(Flow flow, int capacity) {
        if (capacity < 0 && capacity != -2 && capacity != -1) {
            Preconditions.reportError(Strings.concatStringAndInt("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was ", capacity));
            return null;
        }
        BufferOverflow suspendPolicy = BufferOverflow.SUSPEND;
        BufferOverflow bufferPolicy;
        if (capacity == -1) {
            capacity = 0;
            bufferPolicy = BufferOverflow.DROP_OLDEST;
        } else {
            bufferPolicy = suspendPolicy;
        }
        // A fusible flow folds the request into its own channel settings instead of gaining a
        // stage. The two constant tests in the call always select capacity and bufferPolicy, so
        // capacity 64 reaches fuse as (empty context, 64, SUSPEND).
        boolean fusible = flow instanceof FusibleFlow;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        if (fusible) {
            return ((FusibleFlow) flow).fuse(context, (1 & 2) != 0 ? -3 : capacity, (1 & 4) == 0 ? bufferPolicy : suspendPolicy);
        }
        // Any other flow is wrapped in a channel operator in the empty context with the same
        // capacity and policy.
        return new ChannelFlowOperatorImpl(flow, context, capacity, bufferPolicy);
    }

    public static List retainIfActive(ListBuilder counter) {
        // The counter is sealed even when it is then dropped. With a count of zero or less, the
        // shared empty builder is returned in its place, so callers cannot rely on getting the
        // same instance back. The builder's own build() does this on its private fields.
        return counter.build();
    }

    /**
     * Cancels a work item together with the work that depends on it. Ids are gathered first, then
     * kept only when their stored state exists and is not finished, so finished or unknown ids
     * keep their state. The kept ids are marked cancelled in the work-spec table before the
     * processor and the schedulers are told.
     */
    public static final void cancelWork(WorkManagerImpl target, String id) {
        WorkDatabase database = target.getWorkDatabase();
        // getClass() here, as in the other helpers, only forces a null check: a null reference
        // throws NullPointerException at this line rather than later.
        database.getClass();
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();
        ArrayList ids = arrayListOf(new String[]{id});
        // Dependents come from the dependency table through SharedKt.dependentsOf and are appended
        // after the id, so the id itself is checked first.
        ids.addAll(SharedKt.dependentsOf(dependencyDao, id));
        ArrayList pending = new ArrayList<>();
        int size = ids.size();
        int index = 0;
        while (index < size) {
            Object candidate = ids.get(index);
            index++;
            WorkInfo.State state = workSpecDao.getState((String) candidate);
            // A null state means the table has no row for that id; the ternary turns it into
            // false, so the id is left out.
            if (state != null ? !state.isFinished() : false) {
                pending.add(candidate);
            }
        }
        // The DAO is fetched again from the same database; each pending id gets setCancelledState
        // in list order.
        WorkSpecDao dao = target.getWorkDatabase().workSpecDao();
        int pendingSize = pending.size();
        int pendingIndex = 0;
        while (pendingIndex < pendingSize) {
            Object entry = pending.get(pendingIndex);
            pendingIndex++;
            String pendingId = (String) entry;
            dao.getClass();
            pendingId.getClass();
            dao.setCancelledState(pendingId);
        }
        // Only the given id, not its dependents, goes to the processor and the schedulers below.
        Processor processor = target.getProcessor();
        processor.getClass();
        // Recording the id as cancelled and removing its worker happen under one hold of the
        // processor's private lock, so code taking the same lock sees both changes or neither.
        // The worker is interrupted only after the lock is released.
        processor.stopAndCancelWork(id, 1);
        // Every scheduler in the manager's list is asked to cancel the id; the list is read from
        // the manager on each call.
        for (Scheduler scheduler : (List<Scheduler>) target.getSchedulers()) {
            scheduler.cancel(id);
        }
        // Reading the configuration here only checks that it is non-null.
        target.getConfiguration().getClass();
    }

    /**
     * The message is formatted only when the check fails; a format string that does not match its
     * arguments throws IllegalFormatException from String.format instead of the intended
     * exception.
     */
    public static void checkArgument(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalArgumentException(String.format(format, args));
        }
    }

    /**
     * Throws IllegalArgumentException when enqueuing this continuation would push the number of
     * non-finished workers with content-URI triggers past 8. Work requests are counted, not URIs:
     * a request with three trigger URIs adds one. The scheduler parameter is only null-checked.
     */
    public static final void checkContentUriLimit(WorkDatabase database, Configuration scheduler, WorkContinuationImpl request) {
        database.getClass();
        scheduler.getClass();
        ArrayList requests = arrayListOf(new WorkContinuationImpl[]{request});
        int count = 0;
        // requests starts with the one continuation and each pass removes the last element;
        // nothing is added back, so the body runs once per element in the list.
        while (!requests.isEmpty()) {
            List work = ((WorkContinuationImpl) CollectionsKt.removeLast(requests)).getWork();
            work.getClass();
            int triggerCount;
            if (work.isEmpty()) {
                triggerCount = 0;
            } else {
                Iterator iterator = work.iterator();
                triggerCount = 0;
                while (iterator.hasNext()) {
                    // A request counts when its constraints hold a non-empty set of content-URI
                    // triggers. The counter is an int, and if ++ ever wraps it below zero the loop
                    // throws through throwOnCountOverflow.
                    if (!((Collection) ((WorkRequest) iterator.next()).getWorkSpec().constraints.getContentUriTriggers()).isEmpty() && ++triggerCount < 0) {
                        throwOnCountOverflow();
                        throw null;
                    }
                }
            }
            count += triggerCount;
        }
        // The database is queried only when this enqueue adds at least one such worker, so
        // ordinary enqueues cost no extra query.
        if (count != 0) {
            int enqueued = database.workSpecDao().countNonFinishedContentUriTriggerWorkers();
            // The limit is inclusive at 8: with 6 already enqueued, adding 2 gives 8 and passes,
            // while adding 3 gives 9 and throws with both counts in the message.
            if (enqueued + count > 8) {
                throw new IllegalArgumentException("Too many workers with contentUriTriggers are enqueued:\ncontentUriTrigger workers limit: 8;\nalready enqueued count: "
                        + enqueued + ";\ncurrent enqueue operation count: " + count
                        + ".\nTo address this issue you can: \n1. enqueue less workers or batch some of workers with content uri triggers together;\n2. increase limit via Configuration.Builder.setContentUriTriggerWorkersLimit;\nPlease beware that workers with content uri triggers immediately occupy slots in JobScheduler so no updates to content uris are missed.");
            }
        }
    }

    /**
     * Throws IllegalStateException unless the calling thread's Looper is the handler's. A calling
     * thread with no Looper is named in the message by the text null current looper.
     */
    public static void checkOnLooper(Handler handler) {
        Looper looper = Looper.myLooper();
        if (looper != handler.getLooper()) {
            String name = looper != null ? looper.getThread().getName() : "null current looper";
            throw new IllegalStateException("Must be called on " + handler.getLooper().getThread().getName()
                    + " thread, but got " + name + ".");
        }
    }

    public static void requireNonNullRef(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static void requireNonNullWith(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Does nothing when the condition holds; otherwise the message goes to Preconditions.fail.
     */
    public static void ensureTrue(String message, boolean condition) {
        if (condition) {
            return;
        }
        Preconditions.fail(message);
    }

    /**
     * Same contract as checkArgument, but the failure is an IllegalStateException, and the message
     * is formatted only on failure.
     */
    public static void checkStateFormat(boolean condition, String format, Object... args) {
        if (!condition) {
            throw new IllegalStateException(String.format(format, args));
        }
    }

    /**
     * Returns a new, empty MutableScatterMap with the library's default capacity.
     */
    public static MutableScatterMap newObjectMap() {
        long[] emptyGroup = ScatterMapKt.EmptyGroup;
        return new MutableScatterMap();
    }

    /**
     * Returns a new ListBuilder with room for 10 elements before it grows; seal it with build() as
     * retainIfActive does.
     */
    public static ListBuilder newLongList() {
        return new ListBuilder(10);
    }

    /**
     * Walks a directory depth-first. listFiles gives null when the directory cannot be listed, and
     * then false is returned without visiting anything. A directory's result is true only when
     * every child call returned true. A path that is not a directory gets delete() and a true
     * result.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files == null) {
                return false;
            }
            boolean deleted = true;
            for (File child : files) {
                // The recursive call sits first in the condition so it runs for every child even
                // after an earlier failure; with the operands swapped, && would skip the remaining
                // children once deleted was false.
                if (deleteRecursively(child) && deleted) {
                    deleted = true;
                } else {
                    deleted = false;
                }
            }
            return deleted;
        }
        file.delete();
        return true;
    }

    /**
     * Converts to long and formats with the default locale's grouping separator, so fractions are
     * cut off: 1234567 gives 1,234,567 in an English locale and 12.9 gives 12.
     */
    public static final String formatCount(Number number) {
        number.getClass();
        return String.format("%,d", Arrays.copyOf(new Object[]{Long.valueOf(number.longValue())}, 1));
    }

    /**
     * Combines two coroutine contexts. Each is folded with the kind-11 KindedFunction into a
     * Boolean; when both give false the contexts are just added, the second's elements replacing
     * the first's on shared keys. Otherwise the first is folded with kind 12 from the empty
     * context, and the second is either folded with kind 13 or taken as it is, depending on its
     * own Boolean, before the two are added.
     */
    public static final CoroutineContext mergeEffects(CoroutineContext first, CoroutineContext second, boolean flag) {
        Object fallback = second;
        Boolean no = Boolean.FALSE;
        boolean firstMatches = (Boolean) first.fold(no, new KindedFunction((byte) 11));
        boolean secondMatches = (Boolean) second.fold(no, new KindedFunction((byte) 11));
        if (!firstMatches && !secondMatches) {
            return first.plus(second);
        }
        KindedFunction folder = new KindedFunction((byte) 12);
        EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
        return ((CoroutineContext) first.fold(empty, folder)).plus((CoroutineContext) (secondMatches ? second.fold(empty, new KindedFunction((byte) 13)) : fallback));
    }

    /**
     * Gives how far an ellipsized left-to-right line has to shift when the layout placed it left
     * of zero. It returns 0 unless the line has an ellipsis, its paragraph direction is 1 and
     * getLineLeft is negative. The visible width is the text up to the ellipsis, measured from the
     * line's left edge, plus the measured width of the ellipsis character.
     */
    public static final float ellipsisLeftOffset(Layout layout, int line, Paint paint) {
        float lineLeft = layout.getLineLeft(line);
        if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0F) {
            int lineStart = layout.getLineStart(line);
            float ellipsisStart = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft;
            float visibleWidth = paint.measureText("\u2026") + ellipsisStart;
            Layout.Alignment alignment = layout.getParagraphAlignment(line);
            float overflow;
            float offset;
            // A centred line splits the free width in half, others take all of it, and both add
            // back the overflow. With width 100, line left -20 and visible width 60, a centred
            // line gives (100 - 60) / 2 + 20 = 40 and any other gives 40 + 20 = 60. A null
            // alignment maps to -1 and takes the non-centred path.
            if ((alignment == null ? -1
                    : alignment == Layout.Alignment.ALIGN_CENTER ? 1 : 0) == 1) {
                overflow = Math.abs(lineLeft);
                offset = (layout.getWidth() - visibleWidth) / 2.0F;
            } else {
                overflow = Math.abs(lineLeft);
                offset = layout.getWidth() - visibleWidth;
            }
            return offset + overflow;
        }
        return 0.0F;
    }

    /**
     * The right-to-left counterpart: non-zero only for an ellipsized line with paragraph direction
     * -1 whose right edge lies past the layout width. The visible width runs from the ellipsis
     * start to the line's right edge, plus the ellipsis character.
     */
    public static final float ellipsisRightOffset(Layout layout, int line, Paint paint) {
        if (layout.getEllipsisCount(line) > 0) {
            int paragraphDirection = layout.getParagraphDirection(line);
            int noAlignment = -1;
            if (paragraphDirection == -1 && layout.getWidth() < layout.getLineRight(line)) {
                int lineStart = layout.getLineStart(line);
                float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart);
                float ellipsisWidth = layout.getLineRight(line) - primaryHorizontal;
                float visibleWidth = paint.measureText("\u2026") + ellipsisWidth;
                Layout.Alignment alignment = layout.getParagraphAlignment(line);
                float overflow;
                float offset;
                // overflow is width minus line right, negative on this path, and the result is
                // overflow minus offset. With width 100, line right 120 and visible width 60, a
                // centred line gives -20 - 20 = -40 and any other -20 - 40 = -60. A null alignment
                // is treated as not centred.
                if ((alignment != null
                        ? alignment == Layout.Alignment.ALIGN_CENTER ? 1 : 0 : noAlignment) == 1) {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = (layout.getWidth() - visibleWidth) / 2.0F;
                } else {
                    overflow = layout.getWidth() - layout.getLineRight(line);
                    offset = layout.getWidth() - visibleWidth;
                }
                return overflow - offset;
            }
        }
        return 0.0F;
    }

    /**
     * Returns size minus one, so an empty list gives -1 and callers looping to this index do
     * nothing.
     */
    public static int listLastIndex(List list) {
        list.getClass();
        return list.size() - 1;
    }

    public static final Paint nativePaint(AndroidPaint androidPaint) {
        if (androidPaint == null) {
            InlineErrors.throwIllegalArgument("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                    + ClassRefs.of(androidPaint.getClass()).getSimpleName());
        }
        // Returns the framework Paint held by the AndroidPaint.
        return androidPaint.asFrameworkPaint();
    }

    /**
     * Packs the drag point into one long the way Compose packs an Offset: the raw bits of x in the
     * high 32 bits and of y in the low 32. The mask keeps y's sign bit from filling the high half;
     * x = 1.0 and y = 2.0 give 0x3F80000040000000.
     */
    public static final long dragPosition(DragAndDropEvent store) {
        DragEvent event = DragAndDrop_androidKt.toAndroidDragEvent(store);
        float x = event.getX();
        float y = event.getY();
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Climbs from the delegate's layout node to the outermost lookahead root. While the current
     * node's parent has a lookahead root, it jumps straight to that root instead of stepping one
     * parent at a time; once the parent has none, or there is no parent, the loop stops and the
     * node's inner coordinator supplies the lookahead delegate, which must be non-null.
     */
    public static final LookaheadDelegate outermostCoordinator(LookaheadDelegate delegate) {
        LayoutNode node = delegate.getCoordinator().getLayoutNode();
        while (true) {
            LayoutNode parent = node.getParent$ui_release();
            LayoutNode parentRoot = null;
            // The parent is read three times per pass, and the getClass calls only assert that
            // each read is non-null, which the check above already ensures.
            if ((parent != null ? parent.getLookaheadRoot$ui_release() : null) == null) {
                break;
            }
            LayoutNode parentAgain = node.getParent$ui_release();
            if (parentAgain != null) {
                parentRoot = parentAgain.getLookaheadRoot$ui_release();
            }
            parentRoot.getClass();
            LayoutNode currentParent = node.getParent$ui_release();
            currentParent.getClass();
            node = currentParent.getLookaheadRoot$ui_release();
            node.getClass();
        }
        LookaheadDelegate result = ((NodeCoordinator) node.getNodes$ui_release().getInnerCoordinator$ui_release()).getLookaheadDelegate();
        result.getClass();
        return result;
    }

    /**
     * Runs SQLite's changes(), the number of rows changed by the connection's most recent INSERT,
     * UPDATE or DELETE, and narrows the long to int.
     */
    public static final int changesCount(SQLiteConnection database) {
        database.getClass();
        SQLiteStatement statement = database.prepare("SELECT changes()");
        long changes;
        // The statement is closed on both paths: on failure closeFinally receives the error before
        // it is rethrown, on success it receives null after the value was read.
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CommonKt.closeFinally(statement, e);
            }
        }
        CommonKt.closeFinally(statement, null);
        return (int) changes;
    }

    /**
     * Asks the node's layout node to remeasure; ownerOf throws IllegalStateException when the
     * modifier node has no coordinator.
     */
    public static final void invalidateNode(LayoutModifierNode node) {
        ownerOf(node).invalidateMeasurements$ui_release();
    }

    // Inverts a 4x4 matrix given in row order; returns false when it is singular.
    public static final boolean invertMatrix(float[] source, float[] target) {
        // Both arrays need at least 16 entries, or false is returned and target is left alone. All
        // sixteen inputs are copied into locals before any write, so source and target may be the
        // same array.
        if (source.length >= 16 && target.length >= 16) {
            float m00 = source[0];
            float m01 = source[1];
            float m02 = source[2];
            float m03 = source[3];
            float m10 = source[4];
            float m11 = source[5];
            float m12 = source[6];
            float m13 = source[7];
            float m20 = source[8];
            float m21 = source[9];
            float m22 = source[10];
            float m23 = source[11];
            float m30 = source[12];
            float m31 = source[13];
            float m32 = source[14];
            float m33 = source[15];
            // b00 to b05 are the six 2x2 minors of the top two rows and b06 to b11 those of the
            // bottom two; pairing them gives the determinant by Laplace expansion, b00*b11 -
            // b01*b10 + b02*b09 + b03*b08 - b04*b07 + b05*b06.
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Each output is an entry of the adjugate, built from the same minors, scaled by 1 /
            // det. For the identity, b00 and b11 are 1 and every other minor is 0, so det is 1 and
            // target becomes the identity. A zero determinant leaves target untouched and returns
            // false.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                target[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                target[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                target[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                target[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                target[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                target[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                target[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                target[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                target[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                target[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                target[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                target[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                target[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                target[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                target[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                target[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * Returns an immutable one-element list; set, add or remove on it throw
     * UnsupportedOperationException.
     */
    public static List singletonList(Object element) {
        List list = Collections.singletonList(element);
        list.getClass();
        return list;
    }

    /**
     * With elements, returns a fixed-size list backed by the array, so writes to the array show
     * through and add or remove throw; with none, returns the shared EmptyList.
     */
    public static List listOf(Object... elements) {
        if (elements.length > 0) {
            List list = Arrays.asList(elements);
            list.getClass();
            return list;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Draws the zone tab bar: a padded row with one chip per Zone in enum order. The dirty mask
     * has one slot per parameter: selected by ordinal at 4 changed or 2 unchanged, highlighted at
     * 32 or 16, onSelect at 256 or 128. The mask 0x93 keeps bit 0 and each slot's unchanged bit,
     * and 146 means all three unchanged with bit 0 clear, the only value that lets the body be
     * skipped.
     */
    public static final void stateChips(Zone selected, LinkedHashSet highlighted, Callback1 onSelect, Composer composer, int changed) {
        Function2 setModifier = ComposeKeys.setModifier;
        Function2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
        Function2 setLocalMap = ComposeKeys.setLocalMap;
        Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        composer.startRestartGroup(1000825397);
        int dirty = changed | (composer.changed(selected.ordinal()) ? 4 : 2) | (composer.changed(highlighted) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The handler from EffectHooks.rememberHandler goes into every chip's click object
            // below.
            Callback1 handler = EffectHooks.rememberHandler(composer);
            Modifier rowModifier = Helpers.paddingXY(ComposeLayouts.styledBox(ComposeLayouts.fillWidth, -68382927393652736L, 0L, false, 0.0F, 10), 4.0F, 4.0F);
            RowPolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.arrangeStart, ComposeKeys.rowTop, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, rowModifier);
            // A reusable node is created on first composition and reused after; the four setters
            // that follow update measure policy, composition locals, key hash and modifier. Each
            // startReusableNode must be matched by one endNode, in nesting order.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(setLocalMap, composer, localMap);
            Strings.updateHash(keyHash, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, materialized);
            // The replace group around the loop bounds the chips' slots so that the row's own
            // slots keep their positions.
            composer.startReplaceGroup(-576683627);
            EnumEntries entries = Zone.entries;
            entries.getClass();
            EntryIterator iterator = new EntryIterator(entries, (byte) 0);
            while (iterator.hasNext()) {
                Zone zone = (Zone) iterator.next();
                boolean isSelected;
                if (zone == selected) {
                    isSelected = true;
                } else {
                    isSelected = false;
                }
                // Ordinals 0 to 4 each pick an icon list and a label string id; any other ordinal
                // goes to Preconditions.unreachable, so a new Zone entry needs its own case here.
                int ordinal = zone.ordinal();
                Pair labelled;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    Preconditions.unreachable();
                                    return;
                                }
                                List icons = Icons.fifthZoneIcon;
                                Integer labelId = 2131427717;
                                labelled = new Pair(icons, labelId);
                            } else {
                                List icons = Icons.fourthZoneIcon;
                                Integer labelId = 2131427715;
                                labelled = new Pair(icons, labelId);
                            }
                        } else {
                            List icons = Icons.questIcon;
                            Integer labelId = 2131427718;
                            labelled = new Pair(icons, labelId);
                        }
                    } else {
                        List icons = Icons.secondZoneIcon;
                        Integer labelId = 2131427719;
                        labelled = new Pair(icons, labelId);
                    }
                } else {
                    List icons = Icons.firstZoneIcon;
                    Integer labelId = 2131427716;
                    labelled = new Pair(icons, labelId);
                }
                List zoneIcons = (List) labelled.first;
                String label = Text.string(((Number) labelled.second).intValue(), composer);
                // Each chip starts from FillModifier(1.0F) and a SizeSpec; the selected chip also
                // gets a styledBox layer.
                Modifier chipModifier = new FillModifier(1.0F).then(new SizeSpec(0.0F, 52.0F, 0.0F, Float.NaN, 5));
                if (isSelected) {
                    chipModifier = ComposeLayouts.styledBox(chipModifier, -60457269623521280L, -56643866945650688L, false, 2.0F, 16);
                }
                // Remembered values are read by position, so every pass must call rememberedValue
                // in the same order; the interaction source is created once per chip and kept
                // across recompositions.
                Object interaction = composer.rememberedValue();
                Object empty = Composition.EMPTY;
                if (interaction == empty) {
                    interaction = new InteractionSource();
                    composer.updateRememberedValue(interaction);
                }
                InteractionSource interactionSource = (InteractionSource) interaction;
                RoleValue role = new RoleValue(4);
                // The click object is rebuilt when selection, the handler or the zone's ordinal
                // change, or when the caller marked onSelect changed, the 256 pattern in its slot;
                // otherwise the remembered instance is reused so the clickable modifier sees the
                // same object.
                boolean clickChanged = composer.changed(isSelected) | composer.changed(handler) | (dirty & 0x380) == 256 | composer.changed(zone.ordinal());
                Object onClick = composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new ZoneClick(isSelected, handler, onSelect, zone);
                    composer.updateRememberedValue(onClick);
                }
                Modifier clickable = Rules.clickable(chipModifier, interactionSource, false, role, (Callback0) onClick, 12);
                // The chip's semantics depend only on selection and label text, so they are
                // rebuilt only when one of those changes.
                boolean semanticsChanged = composer.changed(isSelected) | composer.changed(label);
                Object semantics = composer.rememberedValue();
                if (semanticsChanged || semantics == empty) {
                    semantics = new ChipSemantics(isSelected, label);
                    composer.updateRememberedValue(semantics);
                }
                Modifier chip = Helpers.paddingVertical(6.0F, 1, Semantics.modifier(clickable, (Callback1) semantics));
                HorizontalAlign center = ComposeKeys.columnCenter;
                // Each chip is a centred column holding a box of icons, with an optional dot, and
                // the label under it; the box node nests inside the column node.
                ColumnPolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, center, composer, 48);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = rememberModifier(composer, chip);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
                ComposeSlots.set(setLocalMap, composer, columnLocals);
                Strings.updateHash(columnHash, composer, setCompositeKeyHash, composer);
                ComposeSlots.set(setModifier, composer, columnModifier);
                BoxPolicy boxPolicy = Boxes.measurePolicy(ComposeKeys.boxTopStart);
                int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = rememberModifier(composer, EmptyModifier.INSTANCE);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, composer, boxPolicy);
                ComposeSlots.set(setLocalMap, composer, boxLocals);
                Strings.updateHash(boxHash, composer, setCompositeKeyHash, composer);
                ComposeSlots.set(setModifier, composer, boxModifier);
                ComposeLayouts.iconStack(zoneIcons, Strings.tint(isSelected ? -56643866945650688L : -30204950214606848L, 'X'), ComposeLayouts.sizeOf(20.0F), composer, 384);
                // Zones in highlighted get a small dot in the box. The two branches open replace
                // groups with different keys, so the composer keeps the dot's slots apart from the
                // case without it.
                if (highlighted.contains(zone)) {
                    composer.startReplaceGroup(662947498);
                    Boxes.box(ComposeLayouts.styledBox(Lambdas.circle(ComposeLayouts.sizeOf(8.0F)), -22167996956934144L, 0L, false, 1.0F, 2), composer, 0);
                } else {
                    composer.startReplaceGroup(-923353525);
                }
                composer.endReplaceGroup();
                // Closes the box; the label that follows lands in the column, and the next endNode
                // closes the column.
                composer.endNode();
                ComposeLayouts.label(label, null, isSelected ? -3108370911330304L : -30204950214606848L, Text.sp(11), null, null, false, 1, composer,
                        14158848, 50);
                composer.endNode();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // When skipped, the composer keeps the previous output and moves past this group.
            composer.skipToGroupEnd();
        }
        // A non-null scope receives the restart object, here SwitchFunction kind 3 holding the
        // original arguments and flags, which the composer uses when this call has to recompose.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwitchFunction(selected, highlighted, onSelect, changed, (byte) 3));
        }
    }

    /**
     * Returns the modifier unchanged when every element passes the kind-13 ElementCheck; otherwise
     * rebuilds it by folding each element, from Modifier.Companion, through materializeModifier.
     * The outer replace group is always opened so both paths have the same slot shape, and the
     * inner group holds the fold's slots.
     */
    public static final Modifier rememberModifier(Composer composer, Modifier modifier) {
        composer.startReplaceGroup(439770924);
        if (!modifier.all(new ElementCheck((byte) 13))) {
            composer.startReplaceableGroup(1219399079);
            modifier = (Modifier) modifier.foldIn(Modifier.Companion, (Modifier acc, Modifier.Element element) -> acc.then(ComposedModifierKt.materializeModifier(composer, element)));
            composer.endReplaceableGroup();
        }
        composer.endReplaceGroup();
        return modifier;
    }

    // rememberModifier, formatCount, goalDialog and the overflow throws under the names the
    // screens call them by.
    public static final UiModifier materialize(Composer composer, Modifier modifier) {
        // Wraps the materialized modifier in UiModifier for callers that take that type.
        return new UiModifier(rememberModifier(composer, modifier));
    }

    public static final ModifierChain materializeModifier(Composer composer, Modifier modifier) {
        // Wraps the materialized modifier in ModifierChain for callers that take that type.
        return new ModifierChain(rememberModifier(composer, modifier));
    }

    public static final String formatNumber(Number number) {
        return formatCount(number);
    }

    // paddedBox and titleBody under the names the goal card calls them by.
    public static final void progressBar(float width, Modifier modifier, Composer composer, int changed) {
        paddedBox(width, modifier, composer, changed);
    }

    public static final void statRow(String title, String subtitle, Composer composer, int changed) {
        titleBody(title, subtitle, composer, changed);
    }

    public static final void dialogHost(int goal, Function0 onDismiss, Function1 onConfirm, Composer composer, int changed) {
        // The function types are converted with callback0 and callback1 before reaching
        // goalDialog; goal and flags pass through unchanged.
        goalDialog(goal, callback0(onDismiss), callback1(onConfirm), composer, changed);
    }

    // labelFor, stateChips, statsCard and tripCard for callers that hold the species as a
    // Category or the callbacks as plain function types.
    public static final String labelFor(Category category, Composer composer) {
        // The Category is cast to Size, so any Category passed here must also be a Size or
        // ClassCastException is thrown.
        return labelFor((Size) category, composer);
    }

    public static final void stateChips(Zone selected, LinkedHashSet highlighted, Function1 onSelect, Composer composer, int changed) {
        // Converts onSelect with callback1 and calls the Callback1 overload; the other arguments
        // pass through.
        stateChips(selected, highlighted, callback1(onSelect), composer, changed);
    }

    public static final void statsCard(DayRecordBundle bundle, Function0 onFeed, Function0 onOpen, Composer composer, int changed) {
        statsCard(bundle, callback0(onFeed), callback0(onOpen), composer, changed);
    }

    public static final void tripCard(DayRecordBundle bundle, Function0 onFinish, Composer composer, int changed) {
        tripCard(bundle, callback0(onFinish), composer, changed);
    }

    /**
     * Returns the argument itself when it already is a Callback0; otherwise a method reference
     * adapts its invoke.
     */
    private static Callback0 callback0(Function0 function) {
        return function instanceof Callback0 ? (Callback0) function : function::invoke;
    }

    /**
     * Returns the argument itself when it already is a Callback1; otherwise a method reference
     * adapts its invoke.
     */
    private static Callback1 callback1(Function1 function) {
        return function instanceof Callback1 ? (Callback1) function : function::invoke;
    }

    /** Two values taken together, as the tab bar pairs each tab's icon with its label. */
    private static final class Pair {
        final Object first;
        final Object second;

        Pair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Never returns normally: it always throws the ArithmeticException from throwOnCountOverflow.
     */
    public static void countOverflow() {
        throwOnCountOverflow();
    }

    /**
     * Draws a padded row: an icon stack tinted with color, a spacer 6 wide, then one line of text
     * in the same color. Its parameter order differs from the slot order in the dirty mask: icons
     * take slot 0 at 4 or 2, color slot 1 at 32 or 16, and text slot 2 at 256 or 128.
     */
    public static final void infoRow(int changed, long color, Composer composer, String text, List icons) {
        composer.startRestartGroup(1458692037);
        int dirty = changed | (composer.changed(icons) ? 4 : 2) | (composer.changed(color) ? 32 : 16) | (composer.changed(text) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier rowModifier = Helpers.paddingXY(ComposeLayouts.styledBox(EmptyModifier.INSTANCE, -64708269339312128L, 0L, false, 2.0F, 18), 10.0F, 6.0F);
            VerticalAlign center = ComposeKeys.rowCenter;
            RowPolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.arrangeStart, center, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            // dirty & 0xe forwards the icons slot unchanged as iconStack's first slot, and 0x180
            // sets fixed bits for its third slot.
            ComposeLayouts.iconStack(icons, Strings.tint(color, 'X'), ComposeLayouts.sizeOf(14.0F), composer, dirty & 0xe | 0x180);
            Spacing.spacer(composer, ComposeLayouts.widthSpacer(6.0F));
            // The text slot, bits 7 to 9, shifts down 6 into label's first slot, and the color
            // slot, bits 4 to 6, shifts up 3 into label's third slot, matching label's order of
            // text, modifier, color.
            ComposeLayouts.label(text, null, color, Text.sp(13), null, null, false, 1, composer, dirty >> 6 & 0xe | 0xc00c00 | dirty << 3 & 0x380, 114);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new DispatchFunction2(icons, color, text, changed, (byte) 0));
        }
    }

    /**
     * Returns a new mutable ArrayList. With elements, the ArrayList constructor copies them out of
     * the ArrayIterable, so later writes to the array do not reach the list.
     */
    public static ArrayList arrayListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayIterable(elements));
    }

    /**
     * Shows the goal-editing dialog. The edited value is an IntState remembered on first
     * composition from goal, with no key, so a later change of goal does not reset the remembered
     * value. The dirty mask holds goal at 4 or 2 and onConfirm at 256 or 128.
     */
    public static final void goalDialog(int goal, Callback0 onDismiss, Callback1 onConfirm, Composer composer, int changed) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(1905299188);
        int dirty = (composer.changed(goal) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object state = composer.rememberedValue();
            if (state == Composition.EMPTY) {
                state = SnapshotIntStateKt.mutableIntStateOf(goal);
                composer.updateRememberedValue(state);
            }
            IntState goalState = (IntState) state;
            // The dialog body is a composable lambda keyed 1072124547 that receives the IntState
            // and both callbacks; onDismiss is also given to the dialog itself.
            Rules.dialog(onDismiss, null, Lambdas.composable(-1072124547, new ComposeLambda(goalState, onDismiss, onConfirm, (byte) 0), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart passes changed | 1; bit 0 is inside the skip mask, so the masked value
            // differs from the all-unchanged pattern on that call.
            scope.updateScope((c, i) -> {
                goalDialog(goal, onDismiss, onConfirm, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Writes the package's lastUpdateTime as one 8-byte big-endian long into the marker file that
     * installProfile reads back. An IOException is dropped, so a failed write only means the next
     * install call does the work again.
     */
    public static void writeProfileMarker(PackageInfo info, File directory) {
        File markerFile = new File(directory, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        try (DataOutputStream stream = new DataOutputStream(new FileOutputStream(markerFile))) {
            stream.writeLong(info.lastUpdateTime);
        } catch (IOException e) {
            // ignored
        }
    }

    /**
     * Fills the stats card: steps from stepsFor over the history and record, distance from total
     * steps, whether a trip is active and the goal score, all handed with both callbacks to the
     * StatsContent body. The three slots use 4/2, 32/16 and 256/128 as elsewhere.
     */
    public static final void statsCard(DayRecordBundle bundle, Callback0 onFeed, Callback0 onOpen, Composer composer, int changed) {
        composer.startRestartGroup(-1217614223);
        int dirty = changed | (composer.changedInstance(bundle) ? 4 : 2) | (composer.changedInstance(onFeed) ? 32 : 16) | (composer.changedInstance(onOpen) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SaveData record = bundle.record;
            Map history = bundle.history;
            long steps = ComposeLayouts.stepsFor(history, record);
            ProgressStats distance = Utils.distanceFor(record.totalSteps);
            boolean onTrip = record.trip != null;
            int score = Rules.goalScore(record, history, bundle.date, bundle.goal);
            ComposeLayouts.card(ComposeLayouts.fillWidth, -60457269623521280L, Lambdas.composable(1409423704, new StatsContent(onTrip, score, distance, steps, onFeed, record, onOpen), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwitchFunction(bundle, onFeed, onOpen, changed, (byte) 4));
        }
    }

    /**
     * Appends a CallbackElement holding the callback after the elements already in modifier.
     */
    public static final Modifier callbackModifier(Modifier modifier, Callback1 callback) {
        return modifier.then(new CallbackElement(callback));
    }

    /**
     * Draws the header row: a weighted column with the title and the date, then a steps row and a
     * distance row. The dirty mask has only bundle's slot, so mask 3 keeps bit 0 and its unchanged
     * bit 2, and 2 is the skip pattern.
     */
    public static final void dateHeader(DayRecordBundle bundle, Composer composer, int changed) {
        composer.startRestartGroup(-1118197777);
        int dirty = (composer.changedInstance(bundle) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ProgressStats distance = Utils.distanceFor(bundle.record.totalSteps);
            FillWidthModifier fillWidth = ComposeLayouts.fillWidth;
            VerticalAlign center = ComposeKeys.rowCenter;
            RowPolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.arrangeStart, center, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = rememberModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocalMap = ComposeKeys.setLocalMap;
            ComposeSlots.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            Function2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.set(setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposeSlots.set(setModifier, composer, rowModifier);
            FillModifier weight = new FillModifier(1.0F);
            ColumnPolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = rememberModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(setLocalMap, composer, columnLocals);
            Strings.updateHash(columnHash, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, columnModifier);
            String title = Text.string(2131427363, composer);
            long titleSize = Text.sp(24);
            Object[] formatArgs = new Object[1];
            ComposeLayouts.label(title, null, -56643866945650688L, titleSize, null, null, false, 0, composer, 3072, 242);
            composer.startReplaceGroup(904436477);
            LocalDate date = bundle.date;
            // The date text is month and day numbers without zero padding, joined by a slash, then
            // the short weekday name in the composition's locale; it sits in its own replace
            // group.
            String dateText = date.getMonthValue() + "/" + date.getDayOfMonth() + " "
                    + date.getDayOfWeek().getDisplayName(TextStyle.SHORT, CommonKt.currentLocale(composer));
            composer.endReplaceGroup();
            ComposeLayouts.label(dateText, null, -30204950214606848L, Text.sp(13), FontStyles.SUBTLE, null, false, 0, composer, 27648, 226);
            composer.endNode();
            List stepsIcon = Icons.stepsIcon;
            SaveData record = bundle.record;
            // The shown count is total steps divided by 10 with integer division, plus bonus,
            // minus spent: 12345 steps, bonus 50 and spent 200 give 1234 + 50 - 200 = 1084, shown
            // as 1,084.
            infoRow(0, -55572581842944L, composer, formatCount(record.totalSteps / 10L + record.bonus - record.spent), stepsIcon);
            Spacing.spacer(composer, ComposeLayouts.widthSpacer(8.0F));
            List detailIcon = Icons.detailIcon;
            // formatArgs was allocated before the title; the distance value is stored in it only
            // now, just before the format call.
            formatArgs[0] = distance.value;
            infoRow(0, -39424127580241920L, composer, Text.format(2131427490, formatArgs, composer), detailIcon);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart casts bundle to StepUiState for ModeAction, so the bundle passed in must
            // be of that subtype.
            scope.updateScope((Function2) new ModeAction((StepUiState) bundle, changed, (byte) 0));
        }
    }

    /**
     * Normalises small lists: empty gives the shared EmptyList, one element gives a new immutable
     * singleton list, and two or more return the same list object.
     */
    public static final List compactList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                return list;
            }
            return singletonList(list.get(0));
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Finds the hour with the most steps and passes it with the array to the PeakContent card. The
     * scan replaces the peak only on a strictly larger value, so the first maximum wins: [3, 9, 9,
     * 2] gives hour 1. An empty array makes the range 0 to -1, which yields nothing, so the hour
     * falls back to 0.
     */
    public static final void peakBar(int[] hourlySteps, Composer composer, int changed) {
        composer.startRestartGroup(1741837902);
        int dirty = (composer.changedInstance(hourlySteps) ? 4 : 2) | changed;
        int noPeak = 0;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            IntRangeIterator iterator = new IntRangeIterator(0, hourlySteps.length - 1, 1);
            Object peak;
            if (!iterator.hasNext) {
                peak = null;
            } else {
                peak = iterator.next();
                if (iterator.hasNext) {
                    int peakValue = hourlySteps[((Number) peak).intValue()];
                    do {
                        Object candidate = iterator.next();
                        int value = hourlySteps[((Number) candidate).intValue()];
                        if (peakValue < value) {
                            peak = candidate;
                            peakValue = value;
                        }
                    } while (iterator.hasNext);
                }
            }
            Integer peakIndex = (Integer) peak;
            int peakHour = peakIndex != null ? peakIndex.intValue() : noPeak;
            ComposeLayouts.card(ComposeLayouts.fillWidth, -64708269339312128L, Lambdas.composable(-1168940217, new PeakContent(peakHour, hourlySteps), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                peakBar(hourlySteps, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps the three size ordinals to string ids; any other ordinal reaches
     * Preconditions.unreachable and null is returned.
     */
    public static final String labelFor(Size category, Composer composer) {
        category.getClass();
        int ordinal = category.ordinal();
        int textId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Preconditions.unreachable();
                    return null;
                }
                textId = 2131427604;
            } else {
                textId = 2131427606;
            }
        } else {
            textId = 2131427608;
        }
        return Text.string(textId, composer);
    }

    /**
     * Composes the pet tab: it derives mood, hour, hunger and trip status from the bundle, wires
     * the permission and label effects, then lays out a scrolling column of cards. The dirty mask
     * has five slots, bundle, category, view model, onOpenStats and onSelectZone; 0x2493 keeps bit
     * 0 and each slot's unchanged bit, and 9362 is all five unchanged.
     */
    public static final void petCard(DayRecordBundle bundle, Category category, StepsViewModel viewModel, Callback0 onOpenStats, Callback1 onSelectZone, Composer composer, int changed) {
        composer.startRestartGroup(-786731216);
        int dirty = changed | (composer.changedInstance(bundle) ? 4 : 2) | (composer.changed(((Size) category).ordinal()) ? 32 : 16) | (composer.changedInstance(viewModel) ? 256 : 128)
                | (composer.changedInstance(onOpenStats) ? 2048 : 1024) | (composer.changedInstance(onSelectZone) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            SaveData record = bundle.record;
            boolean hasPermission = bundle.hasPermission;
            LocalDate date = bundle.date;
            Map history = bundle.history;
            Variant.Companion variantLookup = Variant.Companion;
            long totalSteps = record.totalSteps;
            Trip trip = record.trip;
            variantLookup.getClass();
            Variant variant = Variant.variantFor(totalSteps);
            int goal = bundle.goal;
            Integer todaySteps = (Integer) history.get(date);
            Mood mood;
            // Reaching the goal today settles it: mood is HAPPY whatever the history holds. A
            // missing history entry for today counts as 0 steps.
            if ((todaySteps != null ? todaySteps.intValue() : 0) >= goal) {
                mood = Mood.HAPPY;
            } else {
                // Otherwise the latest day on or before today with at least 2000 steps decides: 0
                // or 1 days back keeps NORMAL, 2 or 3 gives LONELY, 4 or more gives SAD, and no
                // such day keeps NORMAL. A last active day 3 days back gives LONELY; 5 days back
                // gives SAD.
                LinkedHashMap activeDays = new LinkedHashMap<>();
                for (Map.Entry entry : (Set<Map.Entry>) history.entrySet()) {
                    if (((Number) entry.getValue()).intValue() >= 2000
                            && ((LocalDate) entry.getKey()).compareTo(date) <= 0) {
                        activeDays.put(entry.getKey(), entry.getValue());
                    }
                }
                LocalDate lastActive = (LocalDate) Iterables.maxOrNull((Iterable) activeDays.keySet());
                mood = Mood.NORMAL;
                if (lastActive != null) {
                    long daysSince = ChronoUnit.DAYS.between(lastActive, date);
                    if (0L > daysSince || daysSince >= 2L) {
                        mood = 2L <= daysSince && daysSince < 4L ? Mood.LONELY : Mood.SAD;
                    }
                }
            }
            Integer hourOverride = bundle.hourOverride;
            // A non-null hourOverride replaces the device's current hour.
            int hour = hourOverride != null ? hourOverride.intValue() : LocalTime.now().getHour();
            boolean hungry;
            // Hungry needs at least 1000 steps from stepsFor and a feed log for today whose done
            // flag is false; a log dated another day is swapped for a new FeedLog for today before
            // done is read.
            if (ComposeLayouts.stepsFor(history, record) >= 1000L) {
                FeedLog feedLog = record.feedLog;
                if (!(!Utils.areEqual(feedLog.date, date) ? new FeedLog(date, 30) : feedLog).done) {
                    hungry = true;
                } else {
                    hungry = false;
                }
            } else {
                hungry = false;
            }
            boolean onTrip;
            if (trip != null) {
                onTrip = true;
            } else {
                onTrip = false;
            }
            Resources resources = ((Context) composer.consume(AndroidLocals.context)).getResources();
            Callback1 handler = EffectHooks.rememberHandler(composer);
            KeyedInstance contract = new KeyedInstance((byte) 4);
            int viewModelBits = dirty & 0x380;
            // When the caller marked the view model changed, 256 in its slot, the comparison is
            // skipped and the callback rebuilt; otherwise changedInstance decides.
            int resultChanged = viewModelBits != 256 && !composer.changedInstance(viewModel) ? 0 : 1;
            Object permissionResult = composer.rememberedValue();
            Object empty = Composition.EMPTY;
            if (resultChanged != 0 || permissionResult == empty) {
                permissionResult = new ViewModelCallback(viewModel, (byte) 0);
                composer.updateRememberedValue(permissionResult);
            }
            Launcher launcher = Helpers.rememberLauncher(contract, (Callback1) permissionResult, composer);
            Boolean permissionKey = hasPermission;
            Boolean refreshKey = bundle.refreshKey;
            int bundleBits = dirty & 0xe;
            // For bundle's slot, 4 means the caller saw a change; 2 (unchanged) and 6 XOR with 6
            // to 4 and 0, so no comparison is made; 0 (unknown) gives 6, above 4, so
            // changedInstance compares. The view-model term applies the same rule to 0, 128, 256
            // and 384 with 384 and 256.
            boolean effectChanged = (bundleBits == 4 || (bundleBits ^ 6) > 4 && composer.changedInstance(bundle)) | composer.changedInstance(launcher) | (viewModelBits == 256 || (viewModelBits ^ 384) > 256 && composer.changedInstance(viewModel));
            Object permissionEffect = composer.rememberedValue();
            if (effectChanged || permissionEffect == empty) {
                permissionEffect = new PermissionEffect(bundle, launcher, viewModel, null);
                composer.updateRememberedValue(permissionEffect);
            }
            // ComposeLayouts.launchedEffect receives hasPermission and refreshKey as keys and the
            // remembered permission block.
            ComposeLayouts.launchedEffect(permissionKey, refreshKey, (SuspendBlock) permissionEffect, composer);
            Object labelState = composer.rememberedValue();
            if (labelState == empty) {
                // The pet's speech label is remembered state starting at null; the label effect,
                // the tap handler and the label updater all receive this one state, and the
                // caption below reads it.
                labelState = States.mutableStateOf(null);
                composer.updateRememberedValue(labelState);
            }
            MutableState petLabel = (MutableState) labelState;
            boolean labelChanged = composer.changed(variant.ordinal()) | composer.changedInstance(resources) | composer.changed(hungry) | composer.changed(mood.ordinal());
            Object labelEffect = composer.rememberedValue();
            if (labelChanged || labelEffect == empty) {
                labelEffect = new LabelEffect(variant, hungry, mood, petLabel, resources, null);
                composer.updateRememberedValue(labelEffect);
            }
            SuspendBlock labelBlock = (SuspendBlock) labelEffect;
            int shifted = dirty >> 3;
            // The label effect gets category and variant as keys; its block is rebuilt when
            // variant, resources, hunger or mood change.
            ComposeLayouts.launchedEffect(category, variant, labelBlock, composer);
            Modifier columnModifier = Helpers.paddingXY(CommonKt.verticalScroll(ComposeLayouts.fillSize, CommonKt.rememberScrollState(composer)), 16.0F, 12.0F);
            Arrangement.HorizontalOrVertical spacing = ComposeLayouts.spacedBy(14.0F);
            HorizontalAlign start = ComposeKeys.columnStart;
            ColumnPolicy columnPolicy = Columns.measurePolicy(spacing, start, composer, 6);
            // categoryBits moves the category slot, bits 4 to 6, down to slot 0, the position
            // petScene and summaryRow use for their first argument, category.
            int categoryBits = shifted & 0xe;
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            Function2 setLocalMap = ComposeKeys.setLocalMap;
            ComposeSlots.set(setLocalMap, composer, localMap);
            Integer hash = keyHash;
            Function2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.set(setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposeSlots.set(setModifier, composer, materialized);
            // This replace group is not closed after the pet scene; each branch of the permission
            // check further down ends it, so each branch must end it exactly once.
            composer.startReplaceGroup(456328239);
            // bundleFlags adds a fixed bit to bundle's own slot bits; it goes to every child that
            // takes bundle as its first argument.
            int bundleFlags = 8 | bundleBits;
            dateHeader(bundle, composer, bundleFlags);
            FillWidthModifier fillWidth = ComposeLayouts.fillWidth;
            Modifier petBoxModifier = Helpers.paddingAll(ComposeLayouts.styledBox(fillWidth, -68382927393652736L, 0L, false, 3.0F, 6), 6.0F);
            ColumnPolicy petColumnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, start, composer, 0);
            int petHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap petLocals = composer.getCurrentCompositionLocalMap();
            Modifier petModifier = rememberModifier(composer, petBoxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, petColumnPolicy);
            ComposeSlots.set(setLocalMap, composer, petLocals);
            Strings.updateHash(petHash, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, petModifier);
            Set tags = record.tags;
            int level = bundle.level;
            // The tap handler is rebuilt when the view model, variant, resources or handler
            // change; it receives petLabel alongside them.
            boolean tapChanged = (viewModelBits == 256 || (viewModelBits ^ 384) > 256 && composer.changedInstance(viewModel)) | composer.changed(variant.ordinal()) | composer.changedInstance(resources) | composer.changed(handler);
            Object tapHandler = composer.rememberedValue();
            if (tapChanged || tapHandler == empty) {
                tapHandler = new TapHandler(viewModel, handler, variant, resources, petLabel, (byte) 1);
                composer.updateRememberedValue(tapHandler);
            }
            Callback1 onTap = (Callback1) tapHandler;
            boolean updaterChanged = composer.changed(variant.ordinal()) | composer.changedInstance(resources);
            Object labelUpdater = composer.rememberedValue();
            if (updaterChanged || labelUpdater == empty) {
                labelUpdater = new LabelUpdater(variant, resources, petLabel, (byte) 2);
                composer.updateRememberedValue(labelUpdater);
            }
            PetView.petScene(category, variant, mood, tags, hour, level, null, hungry, onTrip, onTap, (Callback1) labelUpdater, composer, categoryBits);
            composer.endNode();
            // Caption and hint are drawn only when there is no trip; the caption appears only once
            // the label state is non-null, and the hint only for variants other than EGG.
            if (!onTrip) {
                composer.startReplaceGroup(456771290);
                String labelText = (String) petLabel.getValue();
                if (labelText == null) {
                    composer.startReplaceGroup(456782294);
                } else {
                    composer.startReplaceGroup(456782295);
                    captionText(Text.format(2131427659, new Object[]{labelFor(category, composer), labelText}, composer), composer, 0);
                }
                composer.endReplaceGroup();
                if (variant != Variant.EGG) {
                    composer.startReplaceGroup(-1786376864);
                    ComposeLayouts.label(Text.string(2131427721, composer), fillWidth, -47731423259394048L, Text.sp(11), FontStyles.SUBTLE, new TextAlignValue(3), false, 0, composer,
                            1600560, 128);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(457101564);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(457111484);
                composer.endReplaceGroup();
            }
            summaryRow(category, variant, mood, record.totalSteps, record.lastFed, composer, categoryBits);
            if (trip == null) {
                composer.startReplaceGroup(457202344);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(457202345);
                int finishChanged = viewModelBits != 256 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object finishTrip = composer.rememberedValue();
                if (finishChanged != 0 || finishTrip == empty) {
                    // The finish action is a bound method reference to finishTrip on the view
                    // model, remembered until the view model changes; onPermissionResult, setGoal
                    // and feed below are built the same way.
                    MethodRef0 reference = new MethodRef0(0, viewModel, StepsViewModel.class, "finishTrip", "finishTrip()V", 0, (byte) 3);
                    composer.updateRememberedValue(reference);
                    finishTrip = reference;
                }
                tripCard(bundle, (Callback0) (FunctionRef) finishTrip, composer, bundleFlags);
                composer.endReplaceGroup();
            }
            // Without permission only the prompt follows; with it come the goal bar, the peak bar
            // when hourly data exists, stats, the quest footer, the status text and a spacer 4
            // tall.
            if (!hasPermission) {
                composer.startReplaceGroup(457290354);
                int permissionChanged = viewModelBits != 256 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object onPermission = composer.rememberedValue();
                if (permissionChanged != 0 || onPermission == empty) {
                    MethodRef0 reference = new MethodRef0(0, viewModel, StepsViewModel.class, "onPermissionResult", "onPermissionResult()V", 0, (byte) 4);
                    composer.updateRememberedValue(reference);
                    onPermission = reference;
                }
                permissionPrompt(bundle, (Callback0) (FunctionRef) onPermission, composer, bundleFlags);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(457392220);
                composer.endReplaceGroup();
                int goalChanged = viewModelBits != 256 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object setGoal = composer.rememberedValue();
                if (goalChanged != 0 || setGoal == empty) {
                    MethodRef1 reference = new MethodRef1(1, viewModel, StepsViewModel.class, "setGoal", "setGoal(I)V", 0, (byte) 1);
                    composer.updateRememberedValue(reference);
                    setGoal = reference;
                }
                goalBar(bundle, (Callback1) (FunctionRef) setGoal, composer, bundleFlags);
                // hours is read from the StepUiState subtype, so the bundle must be one; a null
                // array leaves out the peak bar.
                int[] hourlySteps = ((StepUiState) bundle).hours;
                if (hourlySteps == null) {
                    composer.startReplaceGroup(457453413);
                } else {
                    composer.startReplaceGroup(457453414);
                    peakBar(hourlySteps, composer, 0);
                }
                composer.endReplaceGroup();
                int feedChanged = viewModelBits != 256 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object feed = composer.rememberedValue();
                if (feedChanged != 0 || feed == empty) {
                    MethodRef0 reference = new MethodRef0(0, viewModel, StepsViewModel.class, "feed", "feed()V", 0, (byte) 5);
                    composer.updateRememberedValue(reference);
                    feed = reference;
                }
                // shifted & 0x380 moves onOpenStats's slot, bits 10 to 12, down 3 into statsCard's
                // third slot, onOpen.
                statsCard(bundle, (Callback0) (FunctionRef) feed, onOpenStats, composer, bundleFlags | shifted & 0x380);
                // 16384 in bits 13 to 15 is the caller's changed mark for onSelectZone; the
                // ZoneJump is rebuilt only on that mark or on first use.
                int zoneChanged = (dirty & 0xe000) == 16384 ? 1 : 0;
                Object openQuests = composer.rememberedValue();
                if (zoneChanged != 0 || openQuests == empty) {
                    openQuests = new ZoneJump(onSelectZone, (byte) 0);
                    composer.updateRememberedValue(openQuests);
                }
                footerCounter(bundle, (Callback0) openQuests, composer, bundleFlags);
                statusLabel(bundle.status, composer, 0);
                Spacing.spacer(composer, ComposeLayouts.height(EmptyModifier.INSTANCE, 4.0F));
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                petCard(bundle, category, viewModel, onOpenStats, onSelectZone, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the last node in the vector, or null for a null or empty vector.
     */
    public static final Modifier.Node lastNode(MutableVector vector) {
        if (vector != null) {
            int size = vector.getSize();
            if (size != 0) {
                size--;
                return (Modifier.Node) vector.get(size);
            }
        }
        return null;
    }

    /**
     * Picks one entry of a string-array resource at a uniform index below its length; an empty
     * array goes to Preconditions.noSuchElement, and null is returned if that call returns.
     */
    public static final String stringArrayRandom(Resources resources, int arrayId) {
        String[] stringArray = resources.getStringArray(arrayId);
        stringArray.getClass();
        Random random = RandomHolder.DEFAULT;
        if (stringArray.length != 0) {
            int length = stringArray.length;
            return stringArray[RandomHolder.DEFAULT.nextInt(length)];
        }
        Preconditions.noSuchElement("Array is empty.");
        return null;
    }

    /**
     * Closes groups in the slot writer until index falls inside the current parent, strictly after
     * the parent's start and before the current group's end, or until both parent and index are 0.
     * Each pass skips to the end of the current group, moves the applier up when that group is a
     * node, and then ends it, so the applier's depth follows the node groups being left.
     */
    public static final void drainTo(SlotWriter timeline, Applier sink, int index) {
        while (true) {
            int parent = timeline.getParent();
            if (index > parent && index < timeline.getCurrentGroupEnd() || parent == 0 && index == 0) {
                return;
            }
            timeline.skipToGroupEnd();
            if (timeline.isNode(timeline.getParent())) {
                sink.up();
            }
            timeline.endGroup();
        }
    }

    /**
     * Picks a new speech line. Eggs draw from one array whatever the emotion; other variants map
     * emotion ordinals 0 to 9 to one array each. Ordinal 0 keeps the current label and draws from
     * the array used for ordinal 3 only when there is none. The chosen text is written to the
     * state.
     */
    public static final void updateLabel(Variant variant, Resources resources, MutableState label, Emotion emotion) {
        String text;
        if (variant == Variant.EGG) {
            text = stringArrayRandom(resources, 2130771970);
        } else {
            switch (emotion.ordinal()) {
                case 0:
                    text = (String) label.getValue();
                    if (text == null) {
                        text = stringArrayRandom(resources, 2130771971);
                    }
                    break;
                case 1:
                    text = stringArrayRandom(resources, 2130771973);
                    break;
                case 2:
                    text = stringArrayRandom(resources, 2130771974);
                    break;
                case 3:
                    text = stringArrayRandom(resources, 2130771971);
                    break;
                case 4:
                    text = stringArrayRandom(resources, 2130771968);
                    break;
                case 5:
                    text = stringArrayRandom(resources, 2130771976);
                    break;
                case 6:
                    text = stringArrayRandom(resources, 2130771977);
                    break;
                case 7:
                    text = stringArrayRandom(resources, 2130771975);
                    break;
                case 8:
                    text = stringArrayRandom(resources, 2130771972);
                    break;
                case 9:
                    text = stringArrayRandom(resources, 2130771969);
                    break;
                default:
                    Preconditions.unreachable();
                    return;
            }
        }
        label.setValue(text);
    }

    /**
     * Removes one value from a multi-map entry. A bucket loses the value, and the key is dropped
     * once the bucket is empty; a single value is removed only when equals matches. With k holding
     * {a, b}, removing a leaves {b} and returns true; removing b afterwards drops the key too.
     */
    public static final boolean removeIfEquals(MutableScatterMap map, Object key, Object value) {
        Object existing = map.get(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof MutableScatterSet) {
            MutableScatterSet bucket = (MutableScatterSet) existing;
            boolean removed = bucket.remove(value);
            if (removed && bucket.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        if (existing.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Flags 7 combine ANTI_ALIAS_FLAG, FILTER_BITMAP_FLAG and DITHER_FLAG, which are 1, 2 and 4.
     */
    public static final AndroidPaint newPaint() {
        return new AndroidPaint(new Paint(7));
    }

    // Walks the map's control bytes and drops every value (or bucket entry) equal to the given one.
    public static final void removeAllKeys(MutableScatterMap map, Object value) {
        // metadata packs 8 control bytes per long, and a byte below 0x80 marks a full slot. The
        // test gives the all-0x80 pattern only when every byte of the group is empty or deleted,
        // so such groups are skipped. A metadata array shorter than 2 means nothing is scanned.
        long[] metadata = map.metadata;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long control = metadata[group];
                if ((~control << 7 & control & 0x8080808080808080L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before the last and 7 for the last: before
                    // it, group - lastGroup is negative and its complement has a clear sign bit;
                    // at it, the difference is 0 and the complement -1 shifts down to 1. Only the
                    // last group has 7, hence the return below.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        // The low byte of control belongs to the current slot, and below 128 means
                        // full. index is group * 8 + slot, and shifting control right by 8 after
                        // each slot brings the next byte down.
                        if ((0xffL & control) < 128L) {
                            int index = (group << 3) + slot;
                            Object key = map.keys[index];
                            Object stored = map.values[index];
                            boolean remove;
                            if (stored instanceof MutableScatterSet) {
                                MutableScatterSet bucket = (MutableScatterSet) stored;
                                bucket.remove(value);
                                remove = bucket.isEmpty();
                            } else {
                                // A single value is compared by identity here, while
                                // removeIfEquals uses equals.
                                remove = stored == value;
                            }
                            if (remove) {
                                map.removeValueAt(index);
                            }
                        }
                        control >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    /**
     * Shows the activity-recognition permission card. permanentlyDenied holds only when the
     * permission was requested before, an Activity is available, and
     * shouldShowRequestPermissionRationale returns false. That call also returns false before any
     * request, so the prior-request check keeps a first-time user out of the denied state.
     */
    public static final void permissionPrompt(DayRecordBundle bundle, Callback0 onResult, Composer composer, int changed) {
        composer.startRestartGroup(-1462227859);
        int dirty = (composer.changedInstance(bundle) ? 4 : 2) | changed | (composer.changedInstance(onResult) ? 32 : 16);
        boolean notDenied = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Activity activity = (Activity) composer.consume(ActivityLocal.LOCAL);
            Context context = (Context) composer.consume(AndroidLocals.context);
            KeyedInstance contract = new KeyedInstance((byte) 4);
            // The result callback is rebuilt only when the caller marked onResult changed, 32 in
            // its slot.
            int resultChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object callback = composer.rememberedValue();
            if (resultChanged != 0 || callback == Composition.EMPTY) {
                callback = new ResultCallback(onResult, (byte) 14);
                composer.updateRememberedValue(callback);
            }
            Launcher launcher = Helpers.rememberLauncher(contract, (Callback1) callback, composer);
            boolean permanentlyDenied = bundle.permissionRequested && activity != null
                    && !activity.shouldShowRequestPermissionRationale("android.permission.ACTIVITY_RECOGNITION") ? true
                    : notDenied;
            ComposeLayouts.card(ComposeLayouts.fillWidth, -57636025865863168L, Lambdas.composable(-1862954860, new PermissionContent(permanentlyDenied, context, launcher), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                permissionPrompt(bundle, onResult, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final NodeCoordinator coordinatorFor(DelegatableNode modifierNode, int kind) {
        NodeCoordinator coordinator = modifierNode.getNode().getCoordinator$ui_release();
        coordinator.getClass();
        // When this node is the tail of its coordinator and the kind matches, the wrapped
        // coordinator is returned instead of the node's own. A kind includes the node itself in
        // the traversal when it has the layout-aware bit, 128.
        if (coordinator.getTail() == modifierNode && (kind & 128) != 0) {
            NodeCoordinator wrapped = coordinator.getWrapped$ui_release();
            wrapped.getClass();
            return wrapped;
        }
        return coordinator;
    }

    /**
     * Passes category, variant, mood, total steps and the last-fed value to the SummaryContent
     * card. 0x2493 and 9362 are the mask and the all-unchanged pattern for these five slots.
     */
    public static final void summaryRow(Category category, Variant variant, Mood mood, long totalSteps, long lastFed, Composer composer, int changed) {
        composer.startRestartGroup(-395730268);
        int dirty = changed | (composer.changed(((Size) category).ordinal()) ? 4 : 2) | (composer.changed(variant.ordinal()) ? 32 : 16) | (composer.changed(mood.ordinal()) ? 256 : 128)
                | (composer.changed(totalSteps) ? 2048 : 1024) | (composer.changed(lastFed) ? 16384 : 8192);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            ComposeLayouts.card(ComposeLayouts.fillWidth, -60457269623521280L, Lambdas.composable(-2051722677, new SummaryContent(variant, totalSteps, category, mood, lastFed), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                summaryRow(category, variant, mood, totalSteps, lastFed, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Requires both the modifier node and the tail of its coordinator to be attached; kind 2 has
     * no 128 bit, so coordinatorFor returns the node's own coordinator.
     */
    public static final NodeCoordinator requireCoordinates(DelegatableNode modifierNode) {
        if (!modifierNode.getNode().isAttached()) {
            InlineChecks.illegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        NodeCoordinator coordinator = coordinatorFor(modifierNode, 2);
        if (!coordinator.getTail().isAttached()) {
            InlineChecks.illegalState("LayoutCoordinates is not attached.");
        }
        return coordinator;
    }

    /**
     * Draws a full-width canvas of the given height with an ArcDrawer built from style, fraction
     * and color. When defaults & 8 is set, height was not given: its slot gets fixed bits 0xc00
     * and height becomes 16. Otherwise, when the caller left the height slot at 0, the composer
     * compares height.
     */
    public static final void spacer(float fraction, long color, int style, int height, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(573101133);
        int dirty = (composer.changed(fraction) ? 4 : 2) | changed | (composer.changed(color) ? 32 : 16);
        int heightDefault = defaults & 8;
        if (heightDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(height) ? 2048 : 1024;
        }
        int colorChangedFlag = 1;
        // 1170 is the pattern with every slot under mask 0x493 unchanged and bit 0 clear; only
        // then may the body be skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (heightDefault != 0) {
                height = 16;
            }
            Modifier canvasModifier = ComposeLayouts.height(ComposeLayouts.fillWidth, height);
            // The drawer is rebuilt when fraction or color is marked changed, 4 and 32 in their
            // slots; colorChangedFlag is the constant 1.
            int drawChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) != 32 ? 0 : colorChangedFlag);
            Object drawer = composer.rememberedValue();
            if (drawChanged != 0 || drawer == Composition.EMPTY) {
                drawer = new ArcDrawer(style, fraction, color);
                composer.updateRememberedValue(drawer);
            }
            SharedKt.canvas(canvasModifier, (Callback1) drawer, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart captures the resolved height; with defaults & 8 still set, it is reset to 16
        // again on that call.
        int restartHeight = height;
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                spacer(fraction, color, style, restartHeight, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the layout node of the modifier node's coordinator; a null coordinator throws
     * IllegalStateException with a message asking whether the node is attached.
     */
    public static final LayoutNode ownerOf(DelegatableNode modifierNode) {
        NodeCoordinator coordinator = modifierNode.getNode().getCoordinator$ui_release();
        if (coordinator == null) {
            throw Strings.illegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.getLayoutNode();
    }

    /**
     * Draws on a canvas with a WidthDrawer that is rebuilt only when width is marked changed, 4 in
     * its slot.
     */
    public static final void paddedBox(float width, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(450098034);
        int dirty = (composer.changed(width) ? 4 : 2) | changed;
        int unchanged = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int widthChanged = (dirty & 0xe) == 4 ? 1 : unchanged;
            Object drawer = composer.rememberedValue();
            if (widthChanged != 0 || drawer == Composition.EMPTY) {
                drawer = new WidthDrawer(width);
                composer.updateRememberedValue(drawer);
            }
            SharedKt.canvas(modifier, (Callback1) drawer, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                paddedBox(width, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns the Owner of the node's layout node; a layout node without one throws
     * IllegalStateException.
     */
    public static final Owner coordinatorOf(DelegatableNode modifierNode) {
        Owner owner = ownerOf(modifierNode).getOwner$ui_release();
        if (owner == null) {
            throw Strings.illegalState("This node does not have an owner.");
        }
        return owner;
    }

    /**
     * Shows the daily quest footer: a quest icon, a title, the done count over the total and a
     * chevron, the whole row clickable. The first two quests come from the epoch-day seed: seed %
     * 3 indexes the first list and (seed / 3) % 3 the second, so a seed of 7 gives WALK_5K and
     * PET_10. mainScreen repeats the same choice to highlight the quest tab, so the two must
     * change together.
     */
    public static final void footerCounter(DayRecordBundle bundle, Callback0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-917426129);
        int dirty = (composer.changedInstance(bundle) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            QuestKind[] quests = new QuestKind[3];
            // Math.abs keeps the seed non-negative for days before the epoch, so both modulo
            // indexes stay between 0 and 2.
            int seed = Math.abs((int) bundle.date.toEpochDay());
            quests[0] = (QuestKind) listOf(new QuestKind[]{QuestKind.WALK_3K, QuestKind.WALK_5K, QuestKind.WALK_8K}).get(seed % 3);
            quests[1] = (QuestKind) listOf(new QuestKind[]{QuestKind.FEED, QuestKind.PET_3, QuestKind.PET_10}).get(seed / 3 % 3);
            quests[2] = QuestKind.GOAL;
            List questList = listOf(quests);
            int completed;
            if (questList.isEmpty()) {
                completed = 0;
            } else {
                Iterator iterator = questList.iterator();
                completed = 0;
                while (iterator.hasNext()) {
                    // A quest counts when Rules.checkQuest holds for the record, date, steps and
                    // goal; whether it was claimed is not read here.
                    if (Rules.checkQuest((QuestKind) iterator.next(), bundle.record, bundle.date, bundle.steps, bundle.goal) && ++completed < 0) {
                        throwOnCountOverflow();
                        throw null;
                    }
                }
            }
            Modifier rowModifier = Helpers.paddingAll(Rules.clickableWith(ComposeLayouts.styledBox(ComposeLayouts.fillWidth, -57636025865863168L, 0L, false, 0.0F, 30), false, new RoleValue(0), onClick, 11),
                    14.0F);
            VerticalAlign center = ComposeKeys.rowCenter;
            RowPolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.arrangeStart, center, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            ComposeLayouts.iconStack(Icons.questIcon, Strings.tint(-4647261988454400L, 'X'), ComposeLayouts.sizeOf(18.0F), composer, 384);
            Spacing.spacer(composer, ComposeLayouts.widthSpacer(10.0F));
            ComposeLayouts.label(Text.string(2131427622, composer), new FillModifier(1.0F), -3108370911330304L, Text.sp(15), null, null, false, 0, composer, 3072,
                    240);
            // The counter reads completed, a fullwidth slash, then the list size; its colour
            // switches once every quest counts.
            ComposeLayouts.label(completed + "\uff0f" + questList.size(), null, completed == questList.size() ? -24786909100244992L : -55572581842944L,
                    Text.sp(15), null, null, false, 0, composer, 3072, 242);
            Spacing.spacer(composer, ComposeLayouts.widthSpacer(6.0F));
            ComposeLayouts.label("\u203a", null, -30204950214606848L, Text.sp(18), null, null, false, 0, composer, 3078, 242);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                footerCounter(bundle, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Resumes a continuation, taking the dispatcher path for a DispatchedContinuation and calling
     * resumeWith directly otherwise. A failed Result becomes a CompletedExceptionally, the state a
     * dispatched task reads.
     */
    public static final void resumeWith(Continuation continuation, Object result) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation dispatched = (DispatchedContinuation) continuation;
            CoroutineDispatcher dispatcher = dispatched.dispatcher;
            Continuation delegate = dispatched.continuation;
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            Object state;
            if (failure == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(failure, false);
            }
            // When the dispatcher needs to dispatch for the context, the state and resume mode 1
            // are stored on the continuation and it is queued as a task, so the value is read when
            // the task runs.
            if (dispatcher.isDispatchNeeded(delegate.getContext())) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                dispatcher.dispatch(delegate.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // If an unconfined event loop is already running on this thread, the resume is queued
            // on it rather than run nested, so repeated resumes do not deepen the stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatched._state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // Otherwise the resume runs here inside the loop: its use count goes up first and
                // down at the end, including when a fatal error is rethrown.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) delegate.getContext().get(ComposeKeys.jobKey);
                    // A Job in the context that is no longer active turns the resume into a
                    // failure carrying the job's cancellation exception.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        CoroutineContext context = delegate.getContext();
                        // The context's thread elements are installed for the call and restored
                        // after it; when findOwnerFlow finds an UndispatchedCoroutine, restoring
                        // here happens only if its clearThreadContext returns true.
                        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                            undispatched = findOwnerFlow(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextKt.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Events queued during the resume run before returning.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable e) {
                    try {
                        dispatched.handleFatalException$kotlinx_coroutines_core(e);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation.resumeWith(result);
    }

    /**
     * Unpacks two packed float pairs in the layout dragPosition uses: offset gives left and top,
     * size gives width and height, which are added to reach right and bottom. Offset (10, 20) with
     * size (30, 40) gives Rect(10, 20, 40, 60).
     */
    public static final Rect rectFromBits(long offset, long size) {
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Maps the five variant ordinals to string ids; any other ordinal reaches
     * Preconditions.unreachable and null is returned.
     */
    public static final String labelForBuild(Variant variant, Composer composer) {
        int ordinal = variant.ordinal();
        int textId;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            Preconditions.unreachable();
                            return null;
                        }
                        textId = 2131427677;
                    } else {
                        textId = 2131427671;
                    }
                } else {
                    textId = 2131427676;
                }
            } else {
                textId = 2131427672;
            }
        } else {
            textId = 2131427673;
        }
        return Text.string(textId, composer);
    }

    /**
     * Shows one line for the step source: its four ordinals pick the text, and the NONE value of
     * PlayerStepData gets a colour of its own.
     */
    public static final void statusLabel(StepSource status, Composer composer, int changed) {
        composer.startRestartGroup(1060088479);
        int dirty = (composer.changed(status.ordinal()) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int ordinal = status.ordinal();
            int textId;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            Preconditions.unreachable();
                            return;
                        }
                        textId = 2131427663;
                    } else {
                        textId = 2131427665;
                    }
                } else {
                    textId = 2131427664;
                }
            } else {
                textId = 2131427662;
            }
            ComposeLayouts.label(Text.string(textId, composer), ComposeLayouts.fillWidth, status == PlayerStepData.NONE ? -4647261988454400L : -47731423259394048L, Text.sp(12), FontStyles.SUBTLE,
                    new TextAlignValue(3), false, 0, composer, 1600560, 128);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                statusLabel(status, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always throws ArithmeticException; the counting loops here call it when an int counter wraps
     * below zero.
     */
    public static void throwOnCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    /**
     * Draws the text inside a padded, styled full-width box; the text's slot is forwarded to label
     * with dirty & 0xe.
     */
    public static final void captionText(String text, Composer composer, int changed) {
        composer.startRestartGroup(1773377896);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            FillWidthModifier fillWidth = ComposeLayouts.fillWidth;
            BoxPolicy boxPolicy = Boxes.measurePolicy(ComposeKeys.boxTopStart);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            ComposeLayouts.label(text, Helpers.paddingXY(ComposeLayouts.styledBox(fillWidth, -3108370911330304L, 0L, false, 3.0F, 22), 14.0F, 10.0F), -64708269339312128L,
                    Text.sp(14), null, null, false, 0, composer, dirty & 0xe | 0x180c00, 176);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                captionText(text, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Always throws ArithmeticException with the index-overflow message.
     */
    public static void throwOnIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** The name IslandSceneRenderer and GameOverContent call throwOnIndexOverflow by. */
    public static void throwIndexOverflow() {
        throwOnIndexOverflow();
    }

    /**
     * Stacks a title and a smaller subtitle in a centred column. The subtitle's slot, bits 4 to 6,
     * shifts down 3 into label's first slot.
     */
    public static final void titleBody(String title, String subtitle, Composer composer, int changed) {
        composer.startRestartGroup(1695155620);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(subtitle) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            HorizontalAlign center = ComposeKeys.columnCenter;
            ColumnPolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, center, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = rememberModifier(composer, EmptyModifier.INSTANCE);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, localMap);
            Integer hash = keyHash;
            ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            ComposeLayouts.label(title, null, -3108370911330304L, Text.sp(20), null, null, false, 0, composer, dirty & 0xe | 0xc00, 242);
            ComposeLayouts.label(subtitle, null, -30204950214606848L, Text.sp(12), FontStyles.SUBTLE, null, false, 0, composer, dirty >> 3 & 0xe | 0x6c00, 226);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                titleBody(title, subtitle, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final BackEventCompat toBackEvent(BackEvent event) {
        float touchX = event.getTouchX();
        float touchY = event.getTouchY();
        float progress = event.getProgress();
        int swipeEdge = event.getSwipeEdge();
        // getFrameTimeMillis exists only from API 36, which this build's SDK and the BackEventCompat
        // of activity 1.10 lack, so the frame time is not carried over.
        return new BackEventCompat(touchX, touchY, progress, swipeEdge);
    }

    /**
     * The root composable. It turns the view model's state flow into State, collecting with the
     * lifecycle and STARTED among its keys, observes the lifecycle owner, keeps the selected zone
     * and overlay in saveable state, and chooses what to draw: the adopt screen with no pet, the
     * dev panel, the build screen, or the zone content above the tab bar. A souvenir dialog can be
     * drawn over any of them.
     */
    public static final void mainScreen(StepsViewModel viewModel, Composer composer, int changed) {
        viewModel.getClass();
        composer.startRestartGroup(2033361864);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            Object[] keys = new Object[4];
            StateFlow state = viewModel.stateStore;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            StateFlow flow = state;
            keys[0] = state;
            // The State starts from the flow's current value, so the first frame has data before
            // collection begins.
            Object initial = flow.getValue();
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();
            keys[1] = lifecycle;
            keys[2] = LifecycleState.STARTED;
            EmptyCoroutineContext collectContext = (EmptyCoroutineContext) (keys[3] = EmptyCoroutineContext.INSTANCE);
            // composer.changed(3) compares a constant; the collector is rebuilt when lifecycle,
            // context or flow change.
            boolean collectChanged = composer.changedInstance(lifecycle) | composer.changed(3) | composer.changedInstance(collectContext) | composer.changedInstance(state);
            Object collector = composer.rememberedValue();
            Object empty = Composition.EMPTY;
            if (collectChanged || collector == empty) {
                collector = new FlowCollectTask(lifecycle, state, null, (byte) 5);
                composer.updateRememberedValue(collector);
            }
            SuspendBlock collectBlock = (SuspendBlock) collector;
            Object holder = composer.rememberedValue();
            if (holder == empty) {
                holder = States.mutableStateOf(initial);
                composer.updateRememberedValue(holder);
            }
            State bundleState = (MutableState) holder;
            Object[] effectKeys = Arrays.copyOf(keys, 4);
            boolean blockChanged = composer.changedInstance(collectBlock);
            Object producer = composer.rememberedValue();
            if (blockChanged || producer == empty) {
                producer = new FlowCollectTask(collectBlock, bundleState, null, (byte) 15);
                composer.updateRememberedValue(producer);
            }
            SuspendBlock produceBlock = (SuspendBlock) producer;
            CoroutineContext applyContext = composer.getApplyCoroutineContext();
            Object[] effectKeysCopy = Arrays.copyOf(effectKeys, effectKeys.length);
            // The launch check folds in the key count and each of the four keys, so a change in
            // flow, lifecycle, state or context stores a new EffectLauncher with the produce
            // block.
            boolean keysChanged = composer.changed(effectKeysCopy.length);
            for (Object key : effectKeysCopy) {
                keysChanged |= composer.changed(key);
            }
            Object launched = composer.rememberedValue();
            if (keysChanged || launched == empty) {
                composer.updateRememberedValue(new EffectLauncher(applyContext, produceBlock));
            }
            LifecycleOwner observedOwner = (LifecycleOwner) composer.consume(LifecycleLocals.owner);
            boolean ownerChanged = composer.changedInstance(observedOwner);
            int viewModelBits = dirty & 0xe;
            // The same XOR rule as in petCard, applied to slot 0: 4 counts as changed, 2 and 6
            // skip the comparison, 0 compares.
            boolean observerChanged = ownerChanged | (viewModelBits == 4 || (viewModelBits ^ 6) > 4 && composer.changedInstance(viewModel));
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == empty) {
                observer = new LifecycleTask(observedOwner, viewModel, null, (byte) 7);
                composer.updateRememberedValue(observer);
            }
            ComposeLayouts.lifecycleEffect((SuspendBlock) observer, composer, observedOwner);
            Object[] zoneInputs = new Object[0];
            Object zoneFactory = composer.rememberedValue();
            if (zoneFactory == empty) {
                zoneFactory = new SavedStateFactory((byte) 17);
                composer.updateRememberedValue(zoneFactory);
            }
            // Zone and overlay each come from Helpers.rememberSaveable with no inputs; their
            // SavedStateFactory objects are remembered once and build the initial state.
            MutableState zoneState = (MutableState) Helpers.rememberSaveable(zoneInputs, (Callback0) zoneFactory, composer);
            Object[] overlayInputs = new Object[0];
            Object overlayFactory = composer.rememberedValue();
            if (overlayFactory == empty) {
                overlayFactory = new SavedStateFactory((byte) 18);
                composer.updateRememberedValue(overlayFactory);
            }
            MutableState overlayState = (MutableState) Helpers.rememberSaveable(overlayInputs, (Callback0) overlayFactory, composer);
            // Back is intercepted only while an overlay other than NONE is set or the zone is not
            // ISLE; BackPress receives both states.
            boolean backEnabled = (Overlay) overlayState.getValue() != Overlay.NONE || (Zone) zoneState.getValue() != Zone.ISLE;
            boolean backChanged = composer.changed(overlayState) | composer.changed(zoneState);
            Object onBack = composer.rememberedValue();
            if (backChanged || onBack == empty) {
                onBack = new BackPress(overlayState, zoneState, (byte) 14);
                composer.updateRememberedValue(onBack);
            }
            Rules.backHandler(backEnabled, (Callback0) onBack, composer, 0);
            Modifier fillSize = ComposeLayouts.fillSize;
            fillSize.getClass();
            Modifier background = SharedKt.drawModifier(fillSize, new BackgroundDraw((byte) 23));
            Alignment topStart = ComposeKeys.boxTopStart;
            BoxPolicy outerPolicy = Boxes.measurePolicy(topStart);
            int outerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composer.getCurrentCompositionLocalMap();
            Modifier outerModifier = rememberModifier(composer, background);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer, outerPolicy);
            Function2 setLocalMap = ComposeKeys.setLocalMap;
            ComposeSlots.set(setLocalMap, composer, outerLocals);
            Integer hash = outerHash;
            Function2 setCompositeKeyHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.set(setCompositeKeyHash, composer, hash);
            ComposeSlots.applyHash(composer);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposeSlots.set(setModifier, composer, outerModifier);
            Modifier insets = fillSize.then(new InsetsElement());
            BoxPolicy innerPolicy = Boxes.measurePolicy(topStart);
            int innerHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = rememberModifier(composer, insets);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, innerPolicy);
            ComposeSlots.set(setLocalMap, composer, innerLocals);
            Strings.updateHash(innerHash, composer, setCompositeKeyHash, composer);
            ComposeSlots.set(setModifier, composer, innerModifier);
            // The state value is cast to DayRecordBundle on each read; a null pet sends the whole
            // screen to the adopt branch.
            Category pet = ((DayRecordBundle) bundleState.getValue()).record.pet;
            int enabledFlag;
            if (pet == null) {
                composer.startReplaceGroup(1656015098);
                int adoptChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object adopt = composer.rememberedValue();
                if (adoptChanged != 0 || adopt == empty) {
                    MethodRef1 reference = new MethodRef1(1, viewModel, StepsViewModel.class, "adopt", "adopt(Ltw/handshake/stridling/game/Pet;)V", 0, (byte) 2);
                    composer.updateRememberedValue(reference);
                    adopt = reference;
                }
                CoreKt.adoptScreen((Callback1) (FunctionRef) adopt, composer, 0);
                composer.endReplaceGroup();
                enabledFlag = 1;
            } else if ((Overlay) overlayState.getValue() == Overlay.DEV) {
                composer.startReplaceGroup(1656017456);
                boolean overlayChanged = composer.changed(overlayState);
                Object close = composer.rememberedValue();
                if (overlayChanged || close == empty) {
                    close = new OverlaySetter(overlayState, (byte) 2);
                    composer.updateRememberedValue(close);
                }
                DevPanel.show((Callback0) close, composer, 0);
                composer.endReplaceGroup();
                enabledFlag = 1;
            } else if ((Overlay) overlayState.getValue() != Overlay.BUILD) {
                composer.startReplaceGroup(1656024450);
                ColumnPolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, ComposeKeys.columnStart, composer, 0);
                int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = rememberModifier(composer, fillSize);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
                ComposeSlots.set(setLocalMap, composer, columnLocals);
                Strings.updateHash(columnHash, composer, setCompositeKeyHash, composer);
                ComposeSlots.set(setModifier, composer, columnModifier);
                FillModifier weight = new FillModifier(1.0F);
                BoxPolicy contentPolicy = Boxes.measurePolicy(topStart);
                int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = rememberModifier(composer, weight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(ComposeUiNode.Companion.getConstructor());
                } else {
                    composer.useNode();
                }
                ComposeSlots.set(setMeasurePolicy, composer, contentPolicy);
                ComposeSlots.set(setLocalMap, composer, contentLocals);
                Strings.updateHash(contentHash, composer, setCompositeKeyHash, composer);
                ComposeSlots.set(setModifier, composer, contentModifier);
                // Zone ordinals 0 to 4 map to the pet card, the overview, the zone view, the zone
                // panel and the zone sheet, each inside a replace group with its own key.
                int ordinal = ((Zone) zoneState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    composer.startReplaceGroup(-1167942646);
                                    composer.endReplaceGroup();
                                    Preconditions.unreachable();
                                    return;
                                }
                                composer.startReplaceGroup(-1167930086);
                                DayRecordBundle current = (DayRecordBundle) bundleState.getValue();
                                boolean closeChanged = composer.changed(overlayState);
                                Object close = composer.rememberedValue();
                                if (closeChanged || close == empty) {
                                    close = new OverlaySetter(overlayState, (byte) 6);
                                    composer.updateRememberedValue(close);
                                }
                                ZoneScreens.zoneSheet(current, viewModel, (Callback0) close, composer, 0x48 | dirty << 3 & 0x70);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(-1167933379);
                                DayRecordBundle current = (DayRecordBundle) bundleState.getValue();
                                boolean closeChanged = composer.changed(overlayState);
                                Object close = composer.rememberedValue();
                                if (closeChanged || close == empty) {
                                    close = new OverlaySetter(overlayState, (byte) 5);
                                    composer.updateRememberedValue(close);
                                }
                                ZoneScreens.zonePanel(current, viewModel, (Callback0) close, composer, 0x48 | dirty << 3 & 0x70);
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1167935502);
                            ZoneScreens.zoneView((DayRecordBundle) bundleState.getValue(), viewModel, composer, 0x48 | dirty << 3 & 0x70);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.startReplaceGroup(-1167937361);
                        CommonKt.zoneOverview((DayRecordBundle) bundleState.getValue(), composer, 8);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1167941357);
                    DayRecordBundle current = (DayRecordBundle) bundleState.getValue();
                    boolean statsChanged = composer.changed(overlayState);
                    Object openStats = composer.rememberedValue();
                    if (statsChanged || openStats == empty) {
                        openStats = new OverlaySetter(overlayState, (byte) 4);
                        composer.updateRememberedValue(openStats);
                    }
                    Callback0 onOpenStats = (Callback0) openStats;
                    boolean pickerChanged = composer.changed(zoneState);
                    Object picker = composer.rememberedValue();
                    if (pickerChanged || picker == empty) {
                        picker = new ZonePicker(zoneState, (byte) 1);
                        composer.updateRememberedValue(picker);
                    }
                    // 0x208 sets fixed bits in petCard's first and third slots, and dirty << 6 &
                    // 0x380 moves the view model's slot, bits 1 to 3, into the third.
                    petCard(current, pet, viewModel, onOpenStats, (Callback1) picker, composer, 0x208 | dirty << 6 & 0x380);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                Zone selectedZone = (Zone) zoneState.getValue();
                // The quest choice repeats footerCounter's seed rule; both must stay in step for
                // the highlight to match the footer.
                QuestKind[] quests = new QuestKind[3];
                DayRecordBundle current = (DayRecordBundle) bundleState.getValue();
                SaveData record = current.record;
                LocalDate date = current.date;
                LinkedHashSet highlighted = new LinkedHashSet<>();
                int seed = Math.abs((int) date.toEpochDay());
                quests[0] = (QuestKind) listOf(new QuestKind[]{QuestKind.WALK_3K, QuestKind.WALK_5K, QuestKind.WALK_8K}).get(seed % 3);
                quests[1] = (QuestKind) listOf(new QuestKind[]{QuestKind.FEED, QuestKind.PET_3, QuestKind.PET_10}).get(seed / 3 % 3);
                quests[2] = QuestKind.GOAL;
                List questList = listOf(quests);
                // The quest tab is highlighted when a quest is done but unclaimed, or a reward is waiting.
                questCheck: {
                    questScan: {
                        // The scan stops at the first quest that is not in the day's done set and
                        // whose checkQuest holds; reaching the end without one leaves questScan
                        // and tries pending rewards, then badges.
                        if (!questList.isEmpty()) {
                            Iterator iterator = questList.iterator();
                            QuestKind quest;
                            do {
                                if (!iterator.hasNext()) {
                                    break questScan;
                                }
                                quest = (QuestKind) iterator.next();
                            } while (Rules.questState(record, date).done.contains(quest) || !Rules.checkQuest(quest, record, date, current.steps, current.goal));
                            highlighted.add(Zone.QUEST);
                            break questCheck;
                        }
                    }
                    if (!Rules.hasPendingReward(record, date)) {
                        EnumEntries badges = Badge.entries;
                        // A badge counts when it is unlocked but not yet claimed; the first one
                        // found highlights the quest tab.
                        if (badges == null || !badges.isEmpty()) {
                            Iterator iterator = badges.iterator();
                            Badge badge;
                            do {
                                if (!iterator.hasNext()) {
                                    break questCheck;
                                }
                                badge = (Badge) iterator.next();
                            } while (!record.unlocked.contains(badge) || record.claimed.contains(badge));
                            highlighted.add(Zone.QUEST);
                        }
                    } else {
                        highlighted.add(Zone.QUEST);
                    }
                }
                Map history = current.history;
                Expedition trip = record.trip;
                // The adventure tab is highlighted once the trip's progress reaches its plan
                // target.
                if (trip != null && Rules.tripProgress(trip, history) >= trip.plan.target) {
                    highlighted.add(Zone.ADVENTURE);
                }
                boolean selectChanged = composer.changed(zoneState);
                Object selectZone = composer.rememberedValue();
                if (selectChanged || selectZone == empty) {
                    selectZone = new ZonePicker(zoneState, (byte) 0);
                    composer.updateRememberedValue(selectZone);
                }
                stateChips(selectedZone, highlighted, (Callback1) selectZone, composer, 0);
                enabledFlag = 1;
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1656020584);
                DayRecordBundle current = (DayRecordBundle) bundleState.getValue();
                int buildChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : 1;
                Object build = composer.rememberedValue();
                if (buildChanged != 0 || build == empty) {
                    MethodRef1 reference = new MethodRef1(1, viewModel, StepsViewModel.class, "build", "build(Ltw/handshake/stridling/game/Building;)V", 0,
                            (byte) 3);
                    composer.updateRememberedValue(reference);
                    build = reference;
                }
                Callback1 onBuild = (Callback1) (FunctionRef) build;
                boolean closeChanged = composer.changed(overlayState);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new OverlaySetter(overlayState, (byte) 3);
                    composer.updateRememberedValue(close);
                }
                CoreKt.buildScreen(current, onBuild, (Callback0) close, composer, 8);
                composer.endReplaceGroup();
                enabledFlag = 1;
            }
            composer.endNode();
            composer.endNode();
            // souvenirGot is read from the StepUiState subtype; when non-null the dialog is drawn
            // last, on top, with dismissSouvenir on the view model as its close action.
            ItemShape souvenir = ((StepUiState) bundleState.getValue()).souvenirGot;
            if (souvenir == null) {
                composer.startReplaceGroup(-333654018);
            } else {
                composer.startReplaceGroup(-333654017);
                // enabledFlag is 1 on every branch that reaches here, so this uses the same rule
                // as the other view-model references.
                int dismissChanged = viewModelBits != 4 && !composer.changedInstance(viewModel) ? 0 : enabledFlag;
                Object dismiss = composer.rememberedValue();
                if (dismissChanged != 0 || dismiss == empty) {
                    dismiss = new MethodRef0(0, viewModel, StepsViewModel.class, "dismissSouvenir", "dismissSouvenir()V", 0, (byte) 6);
                    composer.updateRememberedValue(dismiss);
                }
                ZoneScreens.souvenirDialog(souvenir, (Callback0) (FunctionRef) dismiss, composer, 0);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                mainScreen(viewModel, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    public static final UndispatchedCoroutine findOwnerFlow(Continuation continuation, CoroutineContext context, Object oldValue) {
        // The search runs only when the continuation is a stack frame and the context holds the
        // undispatched marker, whose key kotlinx.coroutines keeps private; otherwise the result is
        // null. It walks caller frames until it reaches a DispatchedCoroutine, the end of the
        // chain, or the first UndispatchedCoroutine. Only that one records the context and old
        // value.
        return CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
    }

    /**
     * Shows progress toward the daily goal and opens goalDialog on request. progress is steps over
     * goal as a float: 4500 of 6000 gives 0.75, and reached is true from 6000 steps on.
     */
    public static final void goalBar(DayRecordBundle bundle, Callback1 onGoalChange, Composer composer, int changed) {
        composer.startRestartGroup(-1169952764);
        int dirty = (composer.changedInstance(bundle) ? 4 : 2) | changed | (composer.changedInstance(onGoalChange) ? 32 : 16);
        int changedFlag = 1;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int steps = bundle.steps;
            int goal = bundle.goal;
            boolean reached = steps >= goal;
            float progress = (float) steps / goal;
            // Whether the dialog is open is a remembered Boolean state starting false;
            // GoalContent, OverlaySetter and GoalSetter all receive it.
            Object dialogState = composer.rememberedValue();
            Object empty = Composition.EMPTY;
            if (dialogState == empty) {
                dialogState = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogState);
            }
            MutableState showDialog = (MutableState) dialogState;
            ComposeLayouts.card(ComposeLayouts.fillWidth, -64708269339312128L, Lambdas.composable(1963216765, new GoalContent(reached, bundle, showDialog, progress), composer), composer, 390);
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(956900135);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    dismiss = new OverlaySetter(showDialog, (byte) 0);
                    composer.updateRememberedValue(dismiss);
                }
                Callback0 onDismiss = (Callback0) dismiss;
                int goalChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
                Object confirm = composer.rememberedValue();
                if (goalChanged != 0 || confirm == empty) {
                    confirm = new GoalSetter(onGoalChange, showDialog, (byte) 7);
                    composer.updateRememberedValue(confirm);
                }
                // The flags 48 give goalDialog's second slot, onDismiss, fixed bits; the dismiss
                // object is remembered without keys, so it stays the same instance.
                goalDialog(goal, onDismiss, (Callback1) confirm, composer, 48);
            } else {
                composer.startReplaceGroup(-400771746);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                goalBar(bundle, onGoalChange, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Installs the baseline profile bundled in the app's assets into the system's current-profile
     * location unless the marker shows it was already written for this package update, then writes
     * the verification status.
     */
    public static void installProfile(Context context, Executor executor, ProfileInstaller.DiagnosticsCallback callbacks, boolean forceInstall) {
        Context applicationContext = context.getApplicationContext();
        String packageName = applicationContext.getPackageName();
        ApplicationInfo applicationInfo = applicationContext.getApplicationInfo();
        AssetManager assets = applicationContext.getAssets();
        String apkName = new File(applicationInfo.sourceDir).getName();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        try {
            // A package that cannot be found reports result 7 with the exception and still writes
            // the verification status before returning.
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            callbacks.onResultReceived(7, e);
            ProfileVerifier.writeProfileVerification(context);
            return;
        }
        File filesDir = context.getFilesDir();
        if (!forceInstall) {
            // Skip the work when the profile was already written for this package update.
            File markerFile = new File(filesDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            boolean alreadyInstalled = false;
            if (markerFile.exists()) {
                try (DataInputStream stream = new DataInputStream(new FileInputStream(markerFile))) {
                    long readLong = stream.readLong();
                    // Only the first 8 bytes are read; they must equal the package's
                    // lastUpdateTime, so each app update changes the time and triggers a new
                    // install, and an unreadable marker counts as no match.
                    alreadyInstalled = readLong == packageInfo.lastUpdateTime;
                } catch (IOException e) {
                    alreadyInstalled = false;
                }
                if (alreadyInstalled) {
                    // Result 2 is reported only when the marker matched.
                    callbacks.onResultReceived(2, null);
                }
            }
            if (alreadyInstalled) {
                Log.d("ProfileInstaller", "Skipping profile installation for " + context.getPackageName());
                ProfileVerifier.writeProfileVerification(context);
                return;
            }
        }
        Log.d("ProfileInstaller", "Installing profile for " + context.getPackageName());
        // The destination is primary.prof in this package's folder under the current-profiles
        // directory for user 0.
        File curProfile = new File(new File("/data/misc/profiles/cur/0", packageName), "primary.prof");
        DeviceProfileWriter writer = new DeviceProfileWriter(assets, executor, callbacks, apkName, "dexopt/baseline.prof", "dexopt/baseline.profm", curProfile);
        // The writer keeps its state private, so the steps go through its public methods. With no
        // profile version chosen for this SDK, or a current-profile file that is neither writable
        // nor creatable, it reports the result and nothing is written.
        if (!writer.deviceAllowsProfileInstallerAotWrites()) {
            ProfileVerifier.writeProfileVerification(context);
            return;
        }
        // read() checks the asset's magic and version and parses it; transcodeIfNeeded() merges
        // the metadata file on API 31 and up and transcodes the profile; write() copies the bytes
        // under a file lock. Each step reports its failures through callbacks, and a failed step
        // leaves nothing to write.
        boolean written = writer.read().transcodeIfNeeded().write();
        // The marker is written only after a successful write, so a failed attempt is tried again
        // on the next call.
        if (written) {
            writeProfileMarker(packageInfo, filesDir);
        }
        // The verification status records no forced run: its forced form is internal to the
        // library.
        ProfileVerifier.writeProfileVerification(context);
    }

    /**
     * Shows the active trip's card, or nothing when the record has no trip; in that case the
     * restart group is ended early with a kind-2 restart object, so every path ends the group
     * exactly once. arrived is true once progress reaches the plan target and picks the card
     * colour.
     */
    public static final void tripCard(DayRecordBundle bundle, Callback0 onFinish, Composer composer, int changed) {
        bundle.getClass();
        onFinish.getClass();
        composer.startRestartGroup(-985810621);
        int dirty = (composer.changedInstance(bundle) ? 4 : 2) | changed | (composer.changedInstance(onFinish) ? 32 : 16);
        boolean arrived = false;
        ScopeUpdateScope scope;
        BundleActionRestart restart;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Expedition trip = bundle.record.trip;
            if (trip == null) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restart = new BundleActionRestart(bundle, onFinish, changed, (byte) 2);
                    scope.updateScope(restart);
                    return;
                }
                return;
            }
            int progress = Rules.tripProgress(trip, bundle.history);
            if (progress >= trip.plan.target) {
                arrived = true;
            }
            ComposeLayouts.card(ComposeLayouts.fillWidth, arrived ? -61518255394652160L : -57636025865863168L,
                    Lambdas.composable(1470564010, new TripContent(progress, trip, arrived, onFinish), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new BundleActionRestart(bundle, onFinish, changed, (byte) 3);
        scope.updateScope(restart);
    }

    /**
     * Adds a value under a key in the multi-map. A new key gets the value alone; the same instance
     * again leaves the entry as it is; a different value turns a single into a MutableScatterSet
     * holding both; a bucket gets the value added. Putting a, then b, under k gives {a, b}, and
     * putting a again changes nothing because the set keeps one copy.
     */
    public static final void putValue(MutableScatterMap map, Object key, Object value) {
        int index = map.findInsertIndex(key);
        boolean absent;
        // findInsertIndex returns a negative value when the key is new, and its complement ~index
        // is the slot to fill.
        if (index < 0) {
            absent = true;
        } else {
            absent = false;
        }
        Object existing;
        if (absent) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        if (existing != null) {
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                MutableScatterSet bucket = new MutableScatterSet();
                bucket.add(existing);
                bucket.add(value);
                value = bucket;
            } else {
                value = existing;
            }
        }
        if (absent) {
            int insertAt = ~index;
            map.keys[insertAt] = key;
            map.values[insertAt] = value;
            return;
        }
        map.values[index] = value;
    }

    /**
     * Appends the head modifier node of each child layout node to target, last child first, so
     * taking items from target's end yields the children first to last.
     */
    public static final void addChildNodes(MutableVector target, Modifier.Node node) {
        MutableVector children = ownerOf(node).get_children$ui_release();
        int index = children.getSize() - 1;
        Object[] content = children.getContent();
        if (index < content.length) {
            for (; index >= 0; index--) {
                target.add(((LayoutNode) content[index]).getNodes$ui_release().getHead$ui_release());
            }
        }
    }

    /**
     * Gives the same result as arrayListOf: a new mutable ArrayList holding a copy of the
     * elements.
     */
    public static ArrayList mutableListOf(Object... elements) {
        if (elements.length == 0) {
            return new ArrayList<>();
        }
        return new ArrayList<>(new ArrayIterable(elements));
    }

    /**
     * Finds the first layout modifier reachable from a node: the node itself when it is one, else
     * the first one in its delegate chain. Only a node whose kind set has the layout bit 2 is
     * searched; a delegating delegate with that bit is entered, and any other delegate is passed
     * over through its child link. No match gives null.
     */
    public static final LayoutModifierNode findNearestOwner(Modifier.Node node) {
        if ((node.getKindSet$ui_release() & 2) != 0) {
            if (node instanceof LayoutModifierNode) {
                return (LayoutModifierNode) node;
            }
            if (node instanceof DelegatingNode) {
                Modifier.Node delegate = ((DelegatingNode) node).getDelegate$ui_release();
                while (delegate != null) {
                    if (delegate instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) delegate;
                    }
                    if (delegate instanceof DelegatingNode && (delegate.getKindSet$ui_release() & 2) != 0) {
                        delegate = ((DelegatingNode) delegate).getDelegate$ui_release();
                        continue;
                    }
                    delegate = delegate.getChild$ui_release();
                }
            }
        }
        return null;
    }
}
