/*
 * Emits a Row by hand. Its first child is a weighted Column that holds the tier, the step target
 * and any lock text. Its second child is the start button, present only when the destination is
 * unlocked. Each node is opened, given its measure policy, locals, key hash and modifier, then
 * closed with endNode. Those calls must stay paired and in this order.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One trip destination's card: the tier of the souvenir it brings, in that tier's colour, and the
 * steps it takes, then the lock reason or the button that starts the trip.
 */
public final class BuildCardContent implements TriFunction {
    public final String lockReason;
    public final BuildOption build;
    public final SaveData save;
    public final StepsViewModel viewModel;

    public BuildCardContent(String lockReason, BuildOption build, SaveData save, StepsViewModel viewModel) {
        this.lockReason = lockReason;
        this.build = build;
        this.save = save;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        // Throws on a null scope before anything is emitted.
        scope.getClass();
        // The body runs unless the flags say nothing changed and the composer may skip; otherwise
        // skipToGroupEnd keeps what was emitted before.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.startArrangement, ComposeKeys.ROW_ALIGNMENT, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.rememberModifier(composer, ComposeLayouts.fillWidth);
            composer.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node at this
            // position is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // These setters apply to the node just opened, so they must follow createNode or
            // useNode.
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, locals);
            MiscUtils.applyAndFinish(keyHash, composer, ComposeKeys.setCompositeKeyHash, composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            MeasurePolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // Weight 1 with fill lets the column take whatever width the button leaves.
            Modifier columnMaterialized = UiUtils.rememberModifier(composer, new LayoutWeightElement(1.0F, true));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, columnLocals);
            MiscUtils.applyAndFinish(columnKeyHash, composer, ComposeKeys.setCompositeKeyHash, composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, columnMaterialized);
            byte tier = build.tier;
            // Tiers 0 and 1 have their own label; every other tier value takes the third.
            int tierRes = tier == 0 ? 2131427625 : tier == 1 ? 2131427626 : 2131427627;
            ComposeLayouts.text(StringResources.string(tierRes, composer), null, ShapeCatalog.colorFor(tier), StringResources.sp(15), FontStyles.EMPHASIZED, null, false, 0, composer, 0, 226);
            ComposeLayouts.text(StringResources.stringFormat(2131427695, new Object[]{UiUtils.formatCount(build.target)}, composer), null, -3108370911330304L, StringResources.sp(12), null, null, false, 0,
                    composer, 0, 242);
            // The lock text goes in the column and the button goes after it in the row. lockReason
            // decides both, so a card shows one or the other.
            if (lockReason != null) {
                composer.startReplaceGroup(-1609744120);
                ComposeLayouts.text(lockReason, null, -4647261988454400L, StringResources.sp(12), null, null, false, 0, composer, 0, 242);
                composer.endReplaceGroup();
            } else {
                // The empty groups give each branch its own key, so switching between locked and
                // unlocked replaces the group instead of misreading slots.
                composer.startReplaceGroup(-1609623513);
                composer.endReplaceGroup();
            }
            // Closes the column; the later endNode closes the row.
            composer.endNode();
            if (lockReason == null) {
                composer.startReplaceGroup(-1609512894);
                // The start task is rebuilt when the view model or the destination changes.
                boolean changed = composer.changedInstance(viewModel) | composer.changed(build.ordinal());
                Object task = composer.rememberedValue();
                // A new StateTask is built on first composition or when either input changed;
                // otherwise the remembered one is reused.
                if (changed || task == Composer.Companion.getEmpty()) {
                    task = new StateTask(viewModel, build, (byte) 23);
                    composer.updateRememberedValue(task);
                }
                ComposeLayouts.button(StringResources.string(R.string.trip_go, composer), (Function0) task, null, -56643866945650688L, -68382927393652736L, true, null, StringResources.sp(13),
                        null, null, ButtonKind.CONFIRM, composer, 0, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1609297349);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
