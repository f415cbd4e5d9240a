/*
 * Builds Jetpack Compose pieces for several screens: cards, dialogs, labelled rows, a stepper, a
 * toggle row and pixel-art item icons, plus lookups from enum ordinals to string resources and
 * colours. Each show function opens a restart group, builds dirty flags from how its arguments
 * changed, runs its body or skips to the group end, and then stores a block that can rerun it with
 * the same arguments. itemShapes is built once in the static initializer and read by
 * showItemShape, which turns an item's grid and colours into a palette for pixelGrid. showSlot,
 * showVersionInfo and showDateEntries pass their content lambdas to showIconFrame, which lays them
 * out in one scrolling column. Remembered values are stored by position, so within each function
 * the rememberedValue calls must run in the same order on every composition.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.LocalDate;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Has only static members and nested classes, and being abstract it is never instantiated itself;
 * the shape map below is filled when the class is first initialised.
 */
public abstract class ShapeCatalog {
    // Each item's 7x7 pixel grid paired with its colours for the X, H and D cells.
    public static final Map itemShapes;

    static {
        // Fifteen slots, one per item. Slot 0 is filled at once and slots 1 to 14 only after every
        // entry is built, so each entry's index decides its place, not the order the entries are
        // created in. Each entry pairs an ItemShape with a Pair holding the grid rows and a
        // ShapeColors.
        Pair[] pairs = new Pair[15];
        // Each grid has seven strings of seven characters. showItemShape maps X to the outline
        // colour, H to the highlight and D to the shade, and gives '.' no palette entry.
        Pair colorPair0 = new Pair(UiUtils.listOf(new String[]{".......", "..XX...", ".XHXX..", ".XXXXX.", "..XXXD.", "...XD..", "......."}), new ShapeColors(new PackedColor(-24786909100244992L), new PackedColor(-3108370911330304L), new PackedColor(-56093355217518592L)));
        pairs[0] = new Pair(ItemShape.SEA_GLASS, colorPair0);
        Pair colorPair1 = new Pair(UiUtils.listOf(new String[]{"...X...", ".XHXHX.", "XHXHXHX", "XXXXXXX", ".XXXXX.", "..DDD..", "......."}), new ShapeColors(new PackedColor(-3722259176882176L), new PackedColor(-3108370911330304L), new PackedColor(-4647261988454400L)));
        Pair entry1 = new Pair(ItemShape.SHELL, colorPair1);
        Pair colorPair2 = new Pair(UiUtils.listOf(new String[]{".......", "......X", "..XXXXD", "XXXHXD.", "DXXXD..", "DD.....", "......."}), new ShapeColors(new PackedColor(-26889312771506176L), new PackedColor(-12749335540269056L), new PackedColor(-41858222985838592L)));
        Pair entry2 = new Pair(ItemShape.DRIFTWOOD, colorPair2);
        Pair colorPair3 = new Pair(UiUtils.listOf(new String[]{"..XXX..", ".XXXXX.", "XHXDXDX", "XXXXXXX", "XXXDXXX", ".XXXXX.", "..XXX.."}), new ShapeColors(new PackedColor(-37627280767320064L), new PackedColor(-26889312771506176L), new PackedColor(-54559854324350976L)));
        Pair entry3 = new Pair(ItemShape.COCONUT, colorPair3);
        Pair colorPair4 = new Pair(UiUtils.listOf(new String[]{"...X...", "..XHX..", "XXXXXXX", ".XXDXX.", "..XXX..", ".XX.XX.", "X.....X"}), new ShapeColors(new PackedColor(-4647261988454400L), new PackedColor(-55572581842944L), new PackedColor(-22167996956934144L)));
        Pair entry4 = new Pair(ItemShape.STARFISH, colorPair4);
        Pair colorPair5 = new Pair(UiUtils.listOf(new String[]{".X...X.", "XHX.XHX", ".XXDXX.", "..DDD..", ".XXDXX.", "XHX.XHX", ".X...X."}), new ShapeColors(new PackedColor(-3769503817138176L), new PackedColor(-3108370911330304L), new PackedColor(-6658169971408896L)));
        Pair entry5 = new Pair(ItemShape.CHERRY, colorPair5);
        Pair colorPair6 = new Pair(UiUtils.listOf(new String[]{"X.....X", ".X.X.X.", "..XXX..", ".XHDXX.", ".XXDXX.", ".XXDXX.", "..X.X.."}), new ShapeColors(new PackedColor(-55347452542189568L), new PackedColor(-53578145059569664L), new PackedColor(-68382927393652736L)));
        Pair entry6 = new Pair(ItemShape.BEETLE, colorPair6);
        Pair colorPair7 = new Pair(UiUtils.listOf(new String[]{"......X", ".....XH", "....XHX", "...XHX.", "..XHX..", ".DX....", "D......"}), new ShapeColors(new PackedColor(-3108370911330304L), new PackedColor(-30204950214606848L), new PackedColor(-47731423259394048L)));
        Pair entry7 = new Pair(ItemShape.FEATHER, colorPair7);
        Pair colorPair8 = new Pair(UiUtils.listOf(new String[]{"...X...", "..XHX..", ".XXXXX.", "..XHX..", ".XXXXX.", "XXXXXXX", "...D..."}), new ShapeColors(new PackedColor(-56093355217518592L), new PackedColor(-24786909100244992L), new PackedColor(-41858222985838592L)));
        Pair entry8 = new Pair(ItemShape.HINOKI, colorPair8);
        Pair colorPair9 = new Pair(UiUtils.listOf(new String[]{"..XXX..", ".XHXHX.", "XXXXXXX", "XHXXXHX", "..DDD..", "..DDD..", ".DDDDD."}), new ShapeColors(new PackedColor(-22167996956934144L), new PackedColor(-3108370911330304L), new PackedColor(-5950831807430656L)));
        Pair entry9 = new Pair(ItemShape.MUSHROOM, colorPair9);
        Pair colorPair10 = new Pair(UiUtils.listOf(new String[]{"X..X..X", "X.XX.X.", ".XX.XX.", "..XXX..", "...X...", "..XXX..", "......."}), new ShapeColors(new PackedColor(-146741852635136L), new PackedColor(-3108370911330304L), new PackedColor(-22167996956934144L)));
        Pair entry10 = new Pair(ItemShape.CORAL, colorPair10);
        Pair colorPair11 = new Pair(UiUtils.listOf(new String[]{".......", "..XXX..", ".XHXXX.", ".XXXXX.", ".XXXXD.", "..XDD..", "......."}), new ShapeColors(new PackedColor(-6499281951260672L), new PackedColor(-3108370911330304L), new PackedColor(-30204950214606848L)));
        Pair entry11 = new Pair(ItemShape.PEARL, colorPair11);
        Pair colorPair12 = new Pair(UiUtils.listOf(new String[]{".......", "X...XX.", "XX.XXHX", ".XXXXXX", "XX.XXXD", "X...XD.", "......."}), new ShapeColors(new PackedColor(-55347452542189568L), new PackedColor(-53578145059569664L), new PackedColor(-60457269623521280L)));
        Pair entry12 = new Pair(ItemShape.TUNA, colorPair12);
        Pair colorPair13 = new Pair(UiUtils.listOf(new String[]{"XXXXXXX", "XHHDHHX", "XHDHHHX", "XHHHDHX", "XHDHHDX", "XHHHHHX", "XXXXXXX"}), new ShapeColors(new PackedColor(-41858222985838592L), new PackedColor(-5950831807430656L), new PackedColor(-22167996956934144L)));
        Pair entry13 = new Pair(ItemShape.OLD_MAP, colorPair13);
        Pair colorPair14 = new Pair(UiUtils.listOf(new String[]{"...D...", "...X...", "..XXX..", ".XHHXX.", ".XHDXX.", ".XXXXX.", "..XXX.."}), new ShapeColors(new PackedColor(-39424127580241920L), new PackedColor(-3108370911330304L), new PackedColor(-26889312771506176L)));
        Pair entry14 = new Pair(ItemShape.BOTTLE, colorPair14);
        pairs[1] = entry1;
        pairs[2] = entry2;
        pairs[3] = entry3;
        pairs[4] = entry4;
        pairs[5] = entry5;
        pairs[6] = entry6;
        pairs[7] = entry7;
        pairs[8] = entry8;
        pairs[9] = entry9;
        pairs[10] = entry10;
        pairs[11] = entry11;
        pairs[12] = entry12;
        pairs[13] = entry13;
        pairs[14] = entry14;
        // Built once during class initialisation. showItemShape reads it through
        // MapFactory.getValue, so each ItemShape it draws needs an entry in the array above.
        itemShapes = MapFactory.mapOf(pairs);
    }

    /**
     * Reads the saved tint, resolves a Variant from it, and passes save, variant, callback, state
     * and view model to QuestScreenContent, which showIconFrame places in its scrolling column.
     */
    public static final void showSlot(final StepUiState stepUiState, final StepsViewModel stepsViewModel, final Evaluable evaluable, Composer composer, final int i) {
        // The getClass calls only dereference each argument, so a null argument fails with a
        // NullPointerException before any group is opened on the composer.
        stepUiState.getClass();
        stepsViewModel.getClass();
        evaluable.getClass();
        composer.startRestartGroup(-1946008532);
        // Each argument gets its own slot of bits. A changed instance sets 4, 32 or 256, and an
        // unchanged one sets 2, 16 or 128. The caller's flags i are then ORed on top.
        int dirty = (composer.changedInstance(stepUiState) ? 4 : 2) | i | (composer.changedInstance(stepsViewModel) ? 32 : 16) | (composer.changedInstance(evaluable) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each slot. The result is 146 (2+16+128) only when no
        // argument changed and the caller set neither the force bit nor those bits. Example: a new
        // evaluable gives 2|16|256, which masks to 18, not 146, so the body runs. When the test is
        // false and the composer can skip, skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            SaveData save = stepUiState.save;
            long background = save.tint;
            Variant variant = VariantResolver.fromTint(background);
            // QuestScreenContent receives the already resolved variant next to save, so it does
            // not need to derive it again from the tint.
            showIconFrame(ComposableLambdas.create(-1467318116, new QuestScreenContent(save, variant, evaluable, stepUiState, stepsViewModel), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this function can be rerun on its own. The block stored on it is
        // what runs then, with the same arguments.
        RecomposeScope endRestartGroup = RecomposeScope.of(composer.endRestartGroup());
        if (endRestartGroup != null) {
            // Kind 1 makes ScopeBlock call showSlot. It stores the original flags i, not dirty, so
            // a rerun recomputes the change bits from scratch.
            endRestartGroup.block = new ScopeBlock(stepUiState, stepsViewModel, evaluable, i, (byte) 1);
            endRestartGroup.update();
        }
    }

    /**
     * Takes no data arguments. It draws a card whose body, ContextBlock kind 1, receives the
     * Android Context read from the composition.
     */
    public static final void showBanner(int i, Composer composer) {
        composer.startRestartGroup(2014549812);
        // With no arguments to compare, the body is skipped only when the caller passes i equal to
        // zero and the composer can skip. Any set bit, including the force bit, runs it.
        if (composer.shouldExecute(i != 0, i & 1)) {
            // consume reads the Context that AndroidLocals provides at this point in the tree, so
            // the banner uses whatever that local supplies here.
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            ComposeLayouts.card(ComposeLayouts.baseModifier, -64708269339312128L, ComposableLambdas.create(-516368531, new ContextBlock(context, (byte) 1), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = RecomposeScope.of(composer.endRestartGroup());
        if (scope != null) {
            // The kind value 14 is passed but IntBlock does not store it; the block always reruns
            // showBanner.
            scope.block = new IntBlock(i, (byte) 14);
            scope.update();
        }
    }

    /**
     * Draws a card and, while a remembered Boolean is true, a dialog. The card body
     * (DayCounterLambda kind 1) receives that state, so it can open the dialog. The dialog body is
     * StateBlock, which its own comment calls the reset dialog.
     */
    public static final void showExpandable(final StepUiState stepUiState, final StepsViewModel stepsViewModel, Composer composer, final int i) {
        composer.startRestartGroup(1571449890);
        int dirty = (composer.changedInstance(stepUiState) ? 4 : 2) | i | (composer.changedInstance(stepsViewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The first remembered slot holds the expanded flag. On the first composition the slot
            // still holds the empty marker, so the flag is created as false; later compositions
            // reuse it, so it survives recomposition.
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = Resolver.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            BoolState expanded = (BoolState) remembered;
            ComposeLayouts.card(ComposeLayouts.baseModifier, -45837140818395136L, ComposableLambdas.create(-843164197, new DayCounterLambda(stepUiState, stepsViewModel, expanded, (byte) 1), composer), composer, 390);
            // Reading the state here ties it to this restart scope, so setting it reruns
            // showExpandable and shows or hides the dialog.
            if ((Boolean) expanded.getValue()) {
                // The two branches open replaceable groups with different keys. The remembered
                // dismiss action inside the dialog branch is then discarded when the dialog closes
                // instead of sharing slots with the other branch.
                composer.startReplaceableGroup(-78342685);
                Object dismiss = composer.rememberedValue();
                if (dismiss == empty) {
                    // The dismiss action captures only the remembered state object, which stays
                    // the same for this slot, so it is built once and never refreshed. Kind 14
                    // selects its behaviour inside StateSetter.
                    dismiss = new StateSetter(expanded, (byte) 14);
                    composer.updateRememberedValue(dismiss);
                }
                Surface.dialog((Evaluable) dismiss, null, ComposableLambdas.create(2026380500, new StateBlock(stepsViewModel, expanded, (byte) 0), composer), composer, 390);
                composer.endReplaceableGroup();
            } else {
                // An empty group, so the closed state still occupies a group of its own.
                composer.startReplaceableGroup(-77576768);
                composer.endReplaceableGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = RecomposeScope.of(composer.endRestartGroup());
        if (scope != null) {
            // Kind 0 makes SlotBlock call showExpandable on a rerun.
            scope.block = new SlotBlock(stepUiState, stepsViewModel, i, (byte) 0);
            scope.update();
        }
    }

    /**
     * Reads the app's version name once, keeps a remembered dialog flag, and passes both to
     * SettingsScreenContent through showIconFrame, together with the callback, state, view model
     * and Context. While the flag is true it also shows dialogHost with stepUiState.goal and an
     * action built around the view model.
     */
    public static final void showVersionInfo(final StepUiState stepUiState, final StepsViewModel stepsViewModel, final Evaluable evaluable, Composer composer, final int i) {
        stepUiState.getClass();
        stepsViewModel.getClass();
        evaluable.getClass();
        composer.startRestartGroup(1228912683);
        int dirty = i | (composer.changedInstance(stepUiState) ? 4 : 2) | (composer.changedInstance(stepsViewModel) ? 32 : 16) | (composer.changedInstance(evaluable) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // Remembered slots are read in this order: version text, then dialog flag, then, only
            // inside the dialog branch, the dismiss action and the manager. Putting another
            // remember between them would shift which stored value each read returns.
            Object cache = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cache == empty) {
                Object versionName;
                // Any Throwable from the package lookup is caught and wrapped in a Failure, so it
                // never propagates out of composition.
                try {
                    versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                } catch (Throwable th) {
                    versionName = new Failure(th);
                }
                // A Failure becomes null, and so does a null versionName from PackageInfo; both
                // then fall back to "?". The result is remembered, so the lookup runs once for
                // this slot, not on every recomposition.
                cache = (String) (versionName instanceof Failure ? null : versionName);
                if (cache == null) {
                    cache = "?";
                }
                composer.updateRememberedValue(cache);
            }
            String version = (String) cache;
            Object stateCache = composer.rememberedValue();
            if (stateCache == empty) {
                stateCache = Resolver.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(stateCache);
            }
            BoolState showDialog = (BoolState) stateCache;
            showIconFrame(ComposableLambdas.create(-1648396869, new VersionInfoContent(evaluable, stepUiState, stepsViewModel, version, showDialog, context), composer), composer, 6);
            // The dialog branch has its own group key, so its dismiss and manager slots exist only
            // while the dialog is showing.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceableGroup(-130786825);
                // goal is read fresh on every composition, while the callbacks below are cached.
                int day = stepUiState.goal;
                Object dismissCache = composer.rememberedValue();
                if (dismissCache == empty) {
                    dismissCache = new StateSetter(showDialog, (byte) 13);
                    composer.updateRememberedValue(dismissCache);
                }
                Evaluable onDismiss = (Evaluable) dismissCache;
                // Bits 4 to 6 hold the view model's flags. The first test is true when they equal
                // 32, which changedInstance set for a new instance. Otherwise changedInstance is
                // asked again only when those bits are 0 or have bit 6 set. Example: bits 16 give
                // 16 ^ 48 = 32, which is not above 32, so the cached manager is kept.
                boolean changed = (dirty & 0x70) == 32 || ((dirty & 0x70) ^ 48) > 32 && composer.changedInstance(stepsViewModel);
                Object manager = composer.rememberedValue();
                // Rebuilt whenever the view model changed, so the action never holds a previous
                // view model. The dialog flag it captures stays stable.
                if (changed || manager == empty) {
                    manager = new ActionBlock(stepsViewModel, showDialog, (byte) 18);
                    composer.updateRememberedValue(manager);
                }
                UiUtils.dialogHost(day, onDismiss, (Scope) manager, composer, 48);
            } else {
                // The closed state opens its own group; the shared endReplaceableGroup below
                // closes whichever group either branch opened.
                composer.startReplaceableGroup(240679511);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = RecomposeScope.of(composer.endRestartGroup());
        if (scope != null) {
            // Kind 0 makes ScopeBlock call showVersionInfo.
            scope.block = new ScopeBlock(stepUiState, stepsViewModel, evaluable, i, (byte) 0);
            scope.update();
        }
    }

    /**
     * Draws a card whose body, HeaderBlock, receives a launcher for Android's RequestPermission
     * contract, along with Context, state and view model. The permission result goes to an
     * EventHandler built around the view model.
     */
    public static final void showHeader(StepUiState state, StepsViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(914041780);
        int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changedInstance(viewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidLocals.localContext);
            // A new contract object is created on each composition and handed to rememberLauncher
            // together with the cached callback.
            ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
            // Uses the same test as showVersionInfo. It is true when the view model's bits 4 to 6
            // equal 32, or when they are 0 or have bit 6 set and changedInstance reports a new
            // instance.
            boolean invalid = (dirty & 0x70) == 32 || ((dirty & 0x70) ^ 48) > 32 && composer.changedInstance(viewModel);
            Object callback = composer.rememberedValue();
            if (invalid || callback == Composers.EMPTY) {
                // Kind 1 picks the EventHandler behaviour. Rebuilding it when the view model
                // changes sends the permission result to the current view model.
                callback = new EventHandler(viewModel, (byte) 1);
                composer.updateRememberedValue(callback);
            }
            Launcher launcher = Layouts.rememberLauncher(contract, (Scope) callback, composer);
            ComposeLayouts.card(ComposeLayouts.baseModifier, -64708269339312128L, ComposableLambdas.create(-924550885, new HeaderBlock(state, launcher, context, viewModel), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = RecomposeScope.of(composer.endRestartGroup());
        if (end != null) {
            // Kind 1 makes SlotBlock call showHeader.
            end.block = new SlotBlock(state, viewModel, changed, (byte) 1);
            end.update();
        }
    }

    /**
     * Works from the current date. It resets the daily progress when that progress belongs to
     * another day, adds today's value to the history, and passes both to QuestScreenContent inside
     * showIconFrame.
     */
    public static final void showDateEntries(final StepUiState stepUiState, final StepsViewModel stepsViewModel, Composer composer, final int i) {
        stepUiState.getClass();
        // The date is read before the group opens. It is used both to check the saved daily
        // progress and as the key for today's entry.
        LocalDate mDate = stepUiState.date;
        stepsViewModel.getClass();
        composer.startRestartGroup(-263505906);
        int dirty = (composer.changedInstance(stepUiState) ? 4 : 2) | i | (composer.changedInstance(stepsViewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SaveData save = stepUiState.save;
            DailyProgress schedule = save.daily;
            // When the saved DailyProgress belongs to another date, a new one for the current date
            // is shown instead; save is not written here. Example: progress saved on the previous
            // day gives new DailyProgress(today).
            if (!Objects2.areEqual(schedule.date, mDate)) {
                schedule = new DailyProgress(mDate);
            }
            Map history = stepUiState.history;
            Integer today = stepUiState.today;
            Map entries;
            // An empty history becomes a one-entry map. Collections.singletonMap is immutable, and
            // nothing here writes to it.
            if (history.isEmpty()) {
                entries = Collections.singletonMap(mDate, today);
                entries.getClass();
            } else {
                // Otherwise a LinkedHashMap copy keeps the history's iteration order and leaves
                // stepUiState.history untouched. put replaces an existing entry for the date in
                // place, or adds the date last. Example: {Mon=5000} with today 7000 on Tue gives
                // {Mon=5000, Tue=7000}.
                AbstractMap abstractMap = new LinkedHashMap(history);
                abstractMap.put(mDate, today);
                entries = abstractMap;
            }
            showIconFrame(ComposableLambdas.create(-1394280322, new QuestScreenContent(stepUiState, save, schedule, entries, stepsViewModel), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = RecomposeScope.of(composer.endRestartGroup());
        if (end != null) {
            // Kind 2 makes SlotBlock call showDateEntries; SlotBlock sends every kind other than 0
            // and 1 there.
            end.block = new SlotBlock(stepUiState, stepsViewModel, i, (byte) 2);
            end.update();
        }
    }

    /**
     * Shows a dialog for one item. The evaluable is the dialog's dismiss action, and the body is
     * ItemButtonBlock used in its three-argument form, which draws DebugPanelLambda kind 0 for the
     * item.
     */
    public static final void showItemButton(final ItemShape itemShape, final Evaluable evaluable, Composer composer, final int i) {
        itemShape.getClass();
        evaluable.getClass();
        composer.startRestartGroup(-1176945482);
        // The shape is compared by its ordinal through the int overload of changed, so passing the
        // same constant again always counts as unchanged.
        int dirty = (composer.changed(itemShape.ordinal()) ? 4 : 2) | i | (composer.changedInstance(evaluable) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty >> 3 & 0xe moves the evaluable's bits (16 or 32) down to 2 or 4, the dialog's
            // first-argument slot. The dialog can then tell whether its dismiss action changed.
            Surface.dialog(evaluable, null, ComposableLambdas.create(-499091891, new ItemButtonBlock(itemShape, evaluable), composer), composer, dirty >> 3 & 0xe | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope end = RecomposeScope.of(composer.endRestartGroup());
        if (end != null) {
            // The three-argument constructor builds the two-argument form, which serves as the
            // restart block that calls showItemButton again.
            end.block = new ItemButtonBlock(itemShape, evaluable, i);
            end.update();
        }
    }

    /**
     * Draws an item's grid through pixelGrid. When z is true it uses the item's own outline,
     * highlight and shade colours; when false, one flat colour for all three keys.
     */
    public static final void showItemShape(ItemShape itemShape, boolean z, Modifier modifier, Composer composer, int mask1) {
        // These three characters are the only palette keys. Any other grid character, such as '.',
        // gets no colour from this palette.
        Character shadeKey = 'D';
        Character highlightKey = 'H';
        Character fillKey = 'X';
        itemShape.getClass();
        composer.startRestartGroup(-252726966);
        int dirty = (composer.changed(itemShape.ordinal()) ? 4 : 2) | mask1;
        // If the caller already supplied bits 4 and 5 for z, those bits are used as given and
        // changed(z) is not called. Otherwise the comparison adds 16 or 32.
        if ((mask1 & 0x30) == 0) {
            dirty |= composer.changed(z) ? 32 : 16;
        }
        // The modifier's slot is never compared here, so bit 7 can come only from mask1. Unless
        // the caller sets it, the masked value cannot equal 146, and the body runs whenever this
        // function is called.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The value is the Pair from the static block: first is the list of grid rows, second
            // is the ShapeColors.
            Pair result = (Pair) MapFactory.getValue(itemShape, itemShapes);
            List list = (List) result.first;
            ShapeColors colors = (ShapeColors) result.second;
            Map palette;
            if (z) {
                Pair[] pairs = new Pair[3];
                // Maps X to outline, H to highlight and D to shade for a found item.
                pairs[0] = new Pair(fillKey, colors.outline);
                pairs[1] = new Pair(highlightKey, colors.highlight);
                PackedColor shade = colors.shade;
                pairs[2] = new Pair(shadeKey, shade);
                palette = MapFactory.mapOf(pairs);
            } else {
                // Locked items are drawn in a single flat colour.
                Pair[] pairs = new Pair[3];
                // Because all three keys share one colour, only the item's outline shape stays
                // visible.
                pairs[0] = new Pair(fillKey, new PackedColor(-57636025865863168L));
                pairs[1] = new Pair(highlightKey, new PackedColor(-57636025865863168L));
                pairs[2] = new Pair(shadeKey, new PackedColor(-57636025865863168L));
                palette = MapFactory.mapOf(pairs);
            }
            ComposeLayouts.pixelGrid(list, palette, modifier, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = RecomposeScope.of(composer.endRestartGroup());
        if (endRestartGroup != null) {
            // ItemShapeBlock stores mask1, the caller's original flags, so a rerun decides again
            // whether to compare z.
            endRestartGroup.block = new ItemShapeBlock(itemShape, z, modifier, mask1);
            endRestartGroup.update();
        }
    }

    /**
     * Draws a row with the label taking the spare width, a minus button, the value and unit in a
     * 96-wide text, and a plus button. Both buttons call navigatorScoped through CallbackBlock:
     * kind 1 for minus, kind 2 for plus.
     */
    public static final void showQuantityStepper(String label, int num, String numberFormat, Scope navigatorScoped, Composer composer, int pressedFlag) {
        composer.startRestartGroup(-1357897175);
        int dirty = pressedFlag | (composer.changed(label) ? 4 : 2) | (composer.changed(num) ? 32 : 16) | (composer.changed(numberFormat) ? 256 : 128) | (composer.changedInstance(navigatorScoped) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four slots. 1170 is 2+16+128+1024, the
        // value when label, num, numberFormat and navigatorScoped are all unchanged and the caller
        // added nothing.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = Layouts.insetDp(4.0F, 1, ComposeLayouts.baseModifier);
            VerticalAlign alignment = ComposeKeys.ROW_ALIGNMENT;
            // The row policy is computed before startNode and written to the node through
            // MEASURE_POLICY below.
            RowPolicy policy = RowPolicies.rowPolicy(ComposeLayouts.startArrangement, alignment, composer, 48);
            // Identifies this position in the composition; it is written to the node through
            // COMPOSITE_HASH.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier resolved = UiUtils.rememberModifier(composer, rowModifier);
            // On the first composition getInserting is true and a new layout node is created;
            // later compositions reuse the existing node. The set calls then write the policy,
            // composition locals, hash and modifier to it, and each startNode needs a matching
            // endNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.MEASURE_POLICY, composer, policy);
            ComposeSlots.set(ComposeKeys.DENSITY, composer, density);
            Integer hashKey = hashCode;
            ComposeSlots.set(ComposeKeys.COMPOSITE_HASH, composer, hashKey);
            ComposeSlots.updateNode(composer);
            ComposeSlots.set(ComposeKeys.MODIFIER, composer, resolved);
            // FlexWeight(1.0F) gives the label the width the buttons and value leave. dirty & 0xe
            // passes the label's own change bits on as the text's first-argument bits.
            ComposeLayouts.text(label, new FlexWeight(1.0F), -30204950214606848L, StringRes.sp(14), null, null, false, 0, composer, dirty & 0xe | 0xc00, 240);
            // Bits 10 to 12 hold navigatorScoped's flags; 2048 means changedInstance reported a
            // new instance.
            int callbackBits = dirty & 0x1c00;
            boolean decrementChanged = callbackBits == 2048;
            Object decrement = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both callbacks capture only navigatorScoped, so they are rebuilt only when it
            // changed and otherwise reused. The minus callback takes the first of two remembered
            // slots and the plus callback the second.
            if (decrementChanged || decrement == empty) {
                decrement = new CallbackBlock(navigatorScoped, (byte) 1);
                composer.updateRememberedValue(decrement);
            }
            ComposeLayouts.textButton("\u2212", (Evaluable) decrement, null, 0L, 0L, false, null, StringRes.sp(16), null, null, null, composer, 12582918, 0, 1916);
            // Value and unit are joined with one space. Example: num 3 and numberFormat "km" give
            // "3 km".
            ComposeLayouts.text(num + " " + numberFormat, ComposeLayouts.width(96.0F), -3108370911330304L, StringRes.sp(16), null, TextAligns.of(3), false, 0, composer, 3120, 208);
            // Same test as for the minus button, so both callbacks are refreshed together.
            boolean incrementChanged = callbackBits == 2048;
            Object increment = composer.rememberedValue();
            if (incrementChanged || increment == empty) {
                increment = new CallbackBlock(navigatorScoped, (byte) 2);
                composer.updateRememberedValue(increment);
            }
            ComposeLayouts.textButton("+", (Evaluable) increment, null, 0L, 0L, false, null, StringRes.sp(16), null, null, null, composer, 12582918, 0, 1916);
            // Closes the row node; the label, minus button, value text and plus button are its
            // children in the order they were emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = RecomposeScope.of(composer.endRestartGroup());
        if (endRestartGroup != null) {
            // QuantityBlock keeps pressedFlag, the caller's original flags, for the rerun.
            endRestartGroup.block = new QuantityBlock(label, num, numberFormat, navigatorScoped, pressedFlag);
            endRestartGroup.update();
        }
    }

    /**
     * Lays out a scrolling column with padding 16 and 12 and a gap of 14 between children, then
     * invokes the content lambda with the column scope. showSlot, showVersionInfo and
     * showDateEntries all render their screens through it.
     */
    public static final void showIconFrame(Function3 icon, Composer composer, int changed) {
        composer.startRestartGroup(986988153);
        // Only the content argument is compared. The test is false when bits 0 and 1 of changed
        // equal 2. Callers in this class pass 6, and 6 & 3 = 2, so only shouldExecute's own check,
        // or a restart that sets bit 0, makes the body run.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The scroll state comes from rememberScroll, so the scroll position is kept across
            // recomposition.
            Modifier modifier = Layouts.paddingDp(Scrolling.scrollable(ComposeLayouts.rootModifier, Scrolling.rememberScroll(composer)), 16.0F, 12.0F);
            ColumnPolicy policy = ColumnPolicies.columnPolicy(ComposeLayouts.spacedBy(14.0F), ComposeKeys.COLUMN_ALIGNMENT, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier resolved = UiUtils.rememberModifier(composer, modifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.MEASURE_POLICY, composer, policy);
            ComposeSlots.set(ComposeKeys.DENSITY, composer, density);
            Integer key = hashCode;
            ComposeSlots.set(ComposeKeys.COMPOSITE_HASH, composer, key);
            ComposeSlots.updateNode(composer);
            ComposeSlots.set(ComposeKeys.MODIFIER, composer, resolved);
            Integer contentFlags = 54;
            // ColumnScopeInstance gives the content the column receiver that column modifiers such
            // as weight need.
            icon.invoke(ColumnScopeInstance.INSTANCE, composer, contentFlags);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = RecomposeScope.of(composer.endRestartGroup());
        if (endRestartGroup != null) {
            // The kind value 21 is passed but IconBlock does not store it.
            endRestartGroup.block = new IconBlock(icon, changed, (byte) 21);
            endRestartGroup.update();
        }
    }

    /**
     * Draws a row: a 22-size pixel grid coloured by the tint, a 10-wide spacer, and the text in
     * the same tint at size 22. The parameter order (i, tint, composer, str, list) differs from
     * the flag slot order, which is str, list, tint.
     */
    public static final void showLabeledList(int i, long tint, Composer composer, String str, List list) {
        composer.startRestartGroup(-2103927983);
        // str, list and tint fill slots one, two and three. changed(list) compares by equals, so a
        // new but equal list counts as unchanged.
        int dirty = (composer.changed(str) ? 4 : 2) | i | (composer.changed(list) ? 32 : 16) | (composer.changed(tint) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            VerticalAlign alignment = ComposeKeys.ROW_ALIGNMENT;
            RowPolicy policy = RowPolicies.rowPolicy(ComposeLayouts.startArrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier resolved = UiUtils.rememberModifier(composer, EmptyModifier.INSTANCE);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.MEASURE_POLICY, composer, policy);
            ComposeSlots.set(ComposeKeys.DENSITY, composer, density);
            Integer hashKey = hashCode;
            ComposeSlots.set(ComposeKeys.COMPOSITE_HASH, composer, hashKey);
            ComposeSlots.updateNode(composer);
            ComposeSlots.set(ComposeKeys.MODIFIER, composer, resolved);
            // colorMap(tint, 'X') builds the palette for the grid. dirty >> 3 & 0xe moves the
            // list's bits into the grid's first-argument slot.
            ComposeLayouts.pixelGrid(list, MiscUtils.colorMap(tint, 'X'), ComposeLayouts.size(22.0F), composer, dirty >> 3 & 0xe | 0x180);
            Spacers.spacer(composer, ComposeLayouts.width(10.0F));
            // The text gets str's bits in its first slot and tint's bits (0x380) in its third,
            // where the colour goes, so it can skip when neither changed.
            ComposeLayouts.text(str, null, tint, StringRes.sp(22), null, null, false, 0, composer, dirty & 0xe | 0xc00 | dirty & 0x380, 242);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endOfLayout = RecomposeScope.of(composer.endRestartGroup());
        if (endOfLayout != null) {
            // DispatchFunction2 captures the three arguments and i for the rerun.
            endOfLayout.block = new DispatchFunction2(str, list, tint, i);
            endOfLayout.update();
        }
    }

    /**
     * Draws a row with a weighted column holding headline and title, a 10-wide spacer, and a
     * toggle button whose label and colours depend on z. Pressing the button runs ToggleAction,
     * which captures onToggle and the current z.
     */
    public static final void showConfirmRow(String headline, String title, boolean z, Scope onToggle, Composer composer, final int i) {
        composer.startRestartGroup(-777112473);
        // Slots in order: headline 2/4, title 16/32, z 128/256, onToggle 1024/2048. The value 1170
        // on the next line means all four are unchanged.
        int dirty = i | (composer.changed(headline) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(z) ? 256 : 128) | (composer.changedInstance(onToggle) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = Layouts.insetDp(6.0F, 1, ComposeLayouts.baseModifier);
            VerticalAlign alignment = ComposeKeys.ROW_ALIGNMENT;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ComposeLayouts.startArrangement, alignment, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowDensity = composer.getCurrentCompositionLocalMap();
            Modifier rowResolved = UiUtils.rememberModifier(composer, rowModifier);
            // The outer node is the row. It stays open until the last endNode, so the column,
            // spacer and button are all its children.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The node keys are held in locals because the inner column node reuses them.
            NodeKey policyKey = ComposeKeys.MEASURE_POLICY;
            ComposeSlots.set(policyKey, composer, rowPolicy);
            NodeKey densityKey = ComposeKeys.DENSITY;
            ComposeSlots.set(densityKey, composer, rowDensity);
            Integer rowHashKey = rowHash;
            NodeKey hashKey = ComposeKeys.COMPOSITE_HASH;
            ComposeSlots.set(hashKey, composer, rowHashKey);
            ComposeSlots.updateNode(composer);
            NodeKey modifierKey = ComposeKeys.MODIFIER;
            ComposeSlots.set(modifierKey, composer, rowResolved);
            // Weight 1 gives the text column the width left after the spacer and button.
            FlexWeight flexUi = new FlexWeight(1.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(ComposeLayouts.topArrangement, ComposeKeys.COLUMN_ALIGNMENT, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnDensity = composer.getCurrentCompositionLocalMap();
            Modifier columnResolved = UiUtils.rememberModifier(composer, flexUi);
            // The inner node is the column for the two texts; the first endNode below closes it,
            // before the spacer.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(policyKey, composer, columnPolicy);
            ComposeSlots.set(densityKey, composer, columnDensity);
            MiscUtils.setCompositeKey(columnHash, composer, hashKey, composer);
            ComposeSlots.set(modifierKey, composer, columnResolved);
            // The headline keeps its own change bits in the text's first slot. The title's bits
            // are shifted down from slot two with dirty >> 3.
            ComposeLayouts.text(headline, null, -3108370911330304L, StringRes.sp(14), null, null, false, 0, composer, dirty & 0xe | 0xc00, 242);
            ComposeLayouts.text(title, null, -30204950214606848L, StringRes.sp(12), FontStyles.SECONDARY, null, false, 0, composer, dirty >> 3 & 0xe | 0x6c00, 226);
            // Closes the column, so the spacer and button that follow are children of the row.
            composer.endNode();
            Spacers.spacer(composer, ComposeLayouts.width(10.0F));
            // The button label's resource is picked by z, so toggling changes the text as well as
            // the colours.
            String buttonLabel = StringRes.stringOf(z ? 2131427595 : 2131427593, composer);
            // Bits 10 to 12 equal to 2048 mean onToggle changed, and bits 7 to 9 equal to 256 mean
            // z changed. Either one rebuilds the action, because ToggleAction captures both.
            // Example: when z flips from false to true, dirty carries 256 and the action cached
            // with false is replaced.
            boolean invalid = (dirty & 0x1c00) == 2048 | (dirty & 0x380) == 256;
            Object cached = composer.rememberedValue();
            if (invalid || cached == Composers.EMPTY) {
                cached = new ToggleAction(onToggle, z);
                composer.updateRememberedValue(cached);
            }
            Evaluable action = (Evaluable) cached;
            long containerColor;
            long contentColor;
            // On and off states each use their own pair of container and content colours.
            if (z) {
                containerColor = -56643866945650688L;
                contentColor = -68382927393652736L;
            } else {
                containerColor = -57636025865863168L;
                contentColor = -30204950214606848L;
            }
            ComposeLayouts.textButton(buttonLabel, action, null, containerColor, contentColor, false, null, StringRes.sp(13), null, null, null, composer, 12582912, 0, 1892);
            // Closes the row node opened first.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = RecomposeScope.of(composer.endRestartGroup());
        if (scope != null) {
            scope.block = new ConfirmRowBlock(headline, title, z, onToggle, i);
            scope.update();
        }
    }

    /**
     * Turns an Achievement into its title and description strings. The ordinal picks a pair of
     * string resource ids, and both are then read through StringRes with the composer. Because it
     * switches on the ordinal, reordering the Achievement constants changes which strings each
     * constant gets.
     */
    public static final Pair resolveLabels(Achievement labelKind, Composer composer) {
        Pair ids;
        // Fourteen cases cover ordinals 0 to 13. ids holds boxed Integers, which are unboxed after
        // the switch.
        switch (labelKind.ordinal()) {
            case 0: {
                Integer titleRes = 2131427340;
                Integer bodyRes = 2131427341;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 1: {
                Integer titleRes = 2131427334;
                Integer bodyRes = 2131427335;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 2: {
                Integer titleRes = 2131427336;
                Integer bodyRes = 2131427337;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 3: {
                Integer titleRes = 2131427352;
                Integer bodyRes = 2131427353;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 4: {
                Integer titleRes = 2131427354;
                Integer bodyRes = 2131427355;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 5: {
                Integer titleRes = 2131427346;
                Integer bodyRes = 2131427349;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 6: {
                Integer titleRes = 2131427350;
                Integer bodyRes = 2131427351;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 7: {
                Integer titleRes = 2131427347;
                Integer bodyRes = 2131427348;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 8: {
                Integer titleRes = 2131427342;
                Integer bodyRes = 2131427343;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 9: {
                Integer titleRes = 2131427344;
                Integer bodyRes = 2131427345;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 10: {
                Integer titleRes = 2131427330;
                Integer bodyRes = 2131427331;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 11: {
                Integer titleRes = 2131427338;
                Integer bodyRes = 2131427339;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 12: {
                Integer titleRes = 2131427332;
                Integer bodyRes = 2131427333;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            case 13: {
                Integer titleRes = 2131427328;
                Integer bodyRes = 2131427329;
                ids = new Pair(titleRes, bodyRes);
                break;
            }
            // An ordinal outside 0 to 13 calls noWhenBranch, and if that call returns, this method
            // returns null.
            default:
                Errors.noWhenBranch();
                return null;
        }
        // ids.first is the title id and ids.second the body id. The result reuses Pair for the two
        // resolved strings, in the same order.
        int titleId = ((Number) ids.first).intValue();
        int bodyId = ((Number) ids.second).intValue();
        String title = StringRes.stringOf(titleId, composer);
        String body = StringRes.stringOf(bodyId, composer);
        return new Pair(title, body);
    }

    /**
     * Chooses one of three colours. 0 and 1 each have their own colour, and every other value,
     * negatives included, shares the third. Example: colorFor(2) and colorFor(-1) return the same
     * colour.
     */
    public static final long colorFor(int toggle) {
        switch (toggle) {
            case 0:
                return -30204950214606848L;
            case 1:
                return -53578145059569664L;
            default:
                return -55572581842944L;
        }
    }

    /**
     * Maps a Period to one of three string resources by ordinal and returns the text read through
     * the composer.
     */
    public static final String labelFor(Period rawPeriod, Composer composer) {
        rawPeriod.getClass();
        int descriptionRes;
        switch (rawPeriod.ordinal()) {
            case 0:
                descriptionRes = 2131427641;
                break;
            case 1:
                descriptionRes = 2131427642;
                break;
            case 2:
                descriptionRes = 2131427643;
                break;
            // Any ordinal past 2 reaches noWhenBranch; if that call returns, null is returned.
            default:
                Errors.noWhenBranch();
                return null;
        }
        return StringRes.stringOf(descriptionRes, composer);
    }

    /**
     * Maps an ItemShape to its name resource by ordinal, for ordinals 0 to 14. The case order
     * follows the entry order of itemShapes.
     */
    public static final String itemName(ItemShape itemShape1, Composer composer) {
        itemShape1.getClass();
        int nameRes;
        switch (itemShape1.ordinal()) {
            case 0:
                nameRes = R.string.inventory_item_sea_glass;
                break;
            case 1:
                nameRes = R.string.inventory_item_shell;
                break;
            case 2:
                nameRes = R.string.inventory_item_driftwood;
                break;
            case 3:
                nameRes = R.string.inventory_item_coconut;
                break;
            case 4:
                nameRes = R.string.inventory_item_starfish;
                break;
            case 5:
                nameRes = R.string.inventory_item_cherry;
                break;
            case 6:
                nameRes = R.string.inventory_item_beetle;
                break;
            case 7:
                nameRes = R.string.inventory_item_feather;
                break;
            case 8:
                nameRes = R.string.inventory_item_hinoki;
                break;
            case 9:
                nameRes = R.string.inventory_item_mushroom;
                break;
            case 10:
                nameRes = R.string.inventory_item_coral;
                break;
            case 11:
                nameRes = R.string.inventory_item_pearl;
                break;
            case 12:
                nameRes = R.string.inventory_item_tuna;
                break;
            case 13:
                nameRes = R.string.inventory_item_old_map;
                break;
            case 14:
                nameRes = R.string.inventory_item_bottle;
                break;
            // Reached only by an ordinal above 14. noWhenBranch is called, and null is returned if
            // it returns.
            default:
                Errors.noWhenBranch();
                return null;
        }
        return StringRes.stringOf(nameRes, composer);
    }

    // showSlot, showVersionInfo and showItemButton for a caller that holds a plain Function0, and
    // showExpandable and showLabeledList under the names the settings tab and the quest screen call
    // them by.
    public static final void showSlot(StepUiState stepUiState, StepsViewModel stepsViewModel, Function0 onOpen, Composer composer, int i) {
        // Converts the Function0 with evaluable() and forwards the flags i unchanged. The restart
        // block that showSlot registers therefore holds the converted callback.
        showSlot(stepUiState, stepsViewModel, evaluable(onOpen), composer, i);
    }

    public static final void showVersionInfo(StepUiState stepUiState, StepsViewModel stepsViewModel, Function0 onOpen, Composer composer, int i) {
        // Same conversion as in the showSlot overload.
        showVersionInfo(stepUiState, stepsViewModel, evaluable(onOpen), composer, i);
    }

    public static final void showItemButton(ItemShape itemShape, Function0 onDismiss, Composer composer, int i) {
        // The converted callback becomes the dialog's dismiss action.
        showItemButton(itemShape, evaluable(onDismiss), composer, i);
    }

    public static final void showDebugPanel(StepUiState stepUiState, StepsViewModel stepsViewModel, Composer composer, int i) {
        // Forwards the call unchanged; the restart block that gets registered belongs to
        // showExpandable.
        showExpandable(stepUiState, stepsViewModel, composer, i);
    }

    public static final void sectionHeader(int i, long tint, Composer composer, String str, List list) {
        // Forwards every argument in the same order.
        showLabeledList(i, tint, composer, str, list);
    }

    /**
     * A Function0 that already implements Evaluable is returned as it is; any other is wrapped in
     * a new anonymous Evaluable whose invoke delegates to it. The wrapper is a new object on each
     * call, so the target's changedInstance compares it with the previous wrapper, not with the
     * wrapped function.
     */
    private static Evaluable evaluable(Function0 function) {
        if (function instanceof Evaluable) {
            return (Evaluable) function;
        }
        return new Evaluable() {
            @Override
            public Object invoke() {
                // Returns the wrapped function's result as it is.
                return function.invoke();
            }
        };
    }

    /** Two values: an item's grid and colours, a palette entry, or a title and its description. */
    public static final class Pair {
        /**
         * Both fields are untyped, so every reader casts them. Example: showItemShape casts first
         * to List and second to ShapeColors.
         */
        public final Object first;
        public final Object second;

        public Pair(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    // The restart blocks: each calls its function again with the arguments it captured and the
    // caller's flags, forced to run (bit 0 set). The byte picks the function where one class serves
    // several.

    static final class ScopeBlock implements Function2 {
        final StepUiState state;
        final StepsViewModel viewModel;
        final Evaluable action;
        final int changed;
        final byte kind;

        ScopeBlock(StepUiState state, StepsViewModel viewModel, Evaluable action, int changed, byte kind) {
            this.state = state;
            this.viewModel = viewModel;
            this.action = action;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // changed | 1 sets the force bit so the rerun executes its body even when no argument
            // changed; updateChangedFlags is applied before the flags are passed on.
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Kind 1 reruns showSlot. Any other value reruns showVersionInfo, which registers kind
            // 0.
            if (kind == 1) {
                showSlot(state, viewModel, action, (Composer) composer, flags);
            } else {
                showVersionInfo(state, viewModel, action, (Composer) composer, flags);
            }
            return Unit.INSTANCE;
        }
    }

    static final class SlotBlock implements Function2 {
        final StepUiState state;
        final StepsViewModel viewModel;
        final int changed;
        final byte kind;

        SlotBlock(StepUiState state, StepsViewModel viewModel, int changed, byte kind) {
            this.state = state;
            this.viewModel = viewModel;
            this.changed = changed;
            this.kind = kind;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
            // Kind 0 reruns showExpandable and kind 1 showHeader. Any other value, such as the 2
            // that showDateEntries registers, reruns showDateEntries.
            switch (kind) {
                case 0:
                    showExpandable(state, viewModel, (Composer) composer, flags);
                    break;
                case 1:
                    showHeader(state, viewModel, (Composer) composer, flags);
                    break;
                default:
                    showDateEntries(state, viewModel, (Composer) composer, flags);
                    break;
            }
            return Unit.INSTANCE;
        }
    }

    static final class IntBlock implements Function2 {
        final int changed;

        /**
         * The kind value is accepted but not stored; only showBanner is ever rerun.
         */
        IntBlock(int changed, byte kind) {
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            showBanner(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
            return Unit.INSTANCE;
        }
    }

    static final class IconBlock implements Function2 {
        final Function3 icon;
        final int changed;

        /**
         * The kind value is accepted but not stored; only showIconFrame is rerun.
         */
        IconBlock(Function3 icon, int changed, byte kind) {
            this.icon = icon;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            showIconFrame(icon, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class ItemShapeBlock implements Function2 {
        final ItemShape itemShape;
        /**
         * found is showItemShape's z: true draws the item's colours, false the flat colour.
         */
        final boolean found;
        final Modifier modifier;
        final int changed;

        ItemShapeBlock(ItemShape itemShape, boolean found, Modifier modifier, int changed) {
            this.itemShape = itemShape;
            this.found = found;
            this.modifier = modifier;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            showItemShape(itemShape, found, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class QuantityBlock implements Function2 {
        final String label;
        /**
         * value and unit carry showQuantityStepper's num and numberFormat.
         */
        final int value;
        final String unit;
        final Scope onChange;
        final int changed;

        QuantityBlock(String label, int value, String unit, Scope onChange, int changed) {
            this.label = label;
            this.value = value;
            this.unit = unit;
            this.onChange = onChange;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            showQuantityStepper(label, value, unit, onChange, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    static final class ConfirmRowBlock implements Function2 {
        final String headline;
        final String title;
        /**
         * on is showConfirmRow's z, which picks the button label, the colours and what
         * ToggleAction captures.
         */
        final boolean on;
        final Scope onToggle;
        final int changed;

        ConfirmRowBlock(String headline, String title, boolean on, Scope onToggle, int changed) {
            this.headline = headline;
            this.title = title;
            this.on = on;
            this.onToggle = onToggle;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            showConfirmRow(headline, title, on, onToggle, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
    }

    /**
     * With two arguments the souvenir dialog's body (DebugPanelLambda kind 0); with three the
     * restart block of showItemButton. Its arity (3 or 2) tells Kotlin's casts which it is.
     */
    static final class ItemButtonBlock extends kotlin.jvm.internal.Lambda implements Function2, Function3 {
        final ItemShape itemShape;
        final Evaluable onDismiss;
        final int changed;

        ItemButtonBlock(ItemShape itemShape, Evaluable onDismiss) {
            // Arity 3 is the dialog-body form. Its changed is 0 because that form never reruns
            // showItemButton.
            this(itemShape, onDismiss, 0, 3);
        }

        ItemButtonBlock(ItemShape itemShape, Evaluable onDismiss, int changed) {
            // Arity 2 is the restart form, which keeps the caller's flags.
            this(itemShape, onDismiss, changed, 2);
        }

        private ItemButtonBlock(ItemShape itemShape, Evaluable onDismiss, int changed, int arity) {
            super(arity);
            this.itemShape = itemShape;
            this.onDismiss = onDismiss;
            this.changed = changed;
        }

        @Override
        public Object invoke(Object composer, Object force) {
            // The two-argument call reruns showItemButton with the force bit set.
            showItemButton(itemShape, onDismiss, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // A new DebugPanelLambda is created on each invocation, and the scope, composer and
            // flags are passed to it unchanged.
            return new DebugPanelLambda(itemShape, onDismiss, (byte) 0).invoke(scope, composer, changed);
        }
    }

    /** The reset dialog's body: DebugPanelLambda kind 1. */
    static final class StateBlock implements Function3 {
        final DebugPanelLambda body;

        /**
         * The kind argument is ignored. The body is always DebugPanelLambda kind 1, built around
         * the view model and the dialog flag.
         */
        StateBlock(StepsViewModel viewModel, MutableState expanded, byte kind) {
            this.body = new DebugPanelLambda(viewModel, expanded, (byte) 1);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Every call goes to the one DebugPanelLambda built in the constructor.
            return body.invoke(scope, composer, changed);
        }
    }

    /** The settings tab's body: SettingsScreenContent. */
    static final class VersionInfoContent implements Function3 {
        final SettingsScreenContent body;

        VersionInfoContent(Evaluable onOpenDev, StepUiState state, StepsViewModel viewModel, String version, SettingsStore showGoal, Context context) {
            // Built once per block. showVersionInfo passes its remembered dialog flag as showGoal.
            this.body = new SettingsScreenContent(onOpenDev, state, viewModel, version, showGoal, context);
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            // Every call goes to the SettingsScreenContent built in the constructor.
            return body.invoke(scope, composer, changed);
        }
    }
}
