/*
 * Draws a step's progress card. A header row holds an icon, a label that takes the spare width and
 * a button showing the target. Below it, a full-width box holds a 236-unit progress bar with a
 * centred column drawn over it giving the current count, a label and the percentage. A status line
 * and a row of three stats spread across the width follow. The step's current, target, multiplier
 * and factor feed every number, and isSelected switches the colours and the status text.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProgressContent implements TriFunction {
    public final boolean isSelected;
    public final StepUiState step;
    /**
     * Read only by the click action, which is built once and then kept.
     */
    public final StepHandler handler;
    /**
     * Taken as a fraction: the percentage line multiplies it by 100 and truncates, so 0.537 shows
     * 53.
     */
    public final float progress;

    public ProgressContent(boolean isSelected, StepUiState step, StepHandler handler, float progress) {
        this.isSelected = isSelected;
        this.step = step;
        this.handler = handler;
        this.progress = progress;
    }

    /** As the goal card builds it, with the dialog flag as a plain MutableState. */
    public ProgressContent(boolean isSelected, StepUiState step, MutableState handler, float progress) {
        this(isSelected, step, new StepHandler(handler), progress);
    }

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // The body runs unless the change bits report nothing changed; otherwise skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            VerticalAlignment alignment = ComposeKeys.CENTER_VERTICALLY;
            RowPolicy rowPolicy = MeasurePolicies.row(ComposeLayouts.ARRANGE_START, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = UiUtils.materialize(composer, empty);
            composer.startReusableNode();
            // On first composition a new UI node is created; later compositions reuse it and only
            // the setters update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.SET_MEASURE_POLICY;
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
            Function2 setLocals = ComposeKeys.SET_LOCALS;
            ComposeSlots.set(setLocals, composer, locals);
            // For this node the key hash is stored and then finished in two calls; the later nodes
            // use MiscUtils.setKeyHash instead.
            Integer keyHash = hashCode;
            Function2 setKeyHash = ComposeKeys.SET_KEY_HASH;
            ComposeSlots.set(setKeyHash, composer, keyHash);
            ComposeSlots.finishKeyHash(composer);
            Function2 setModifier = ComposeKeys.SET_MODIFIER;
            ComposeSlots.set(setModifier, composer, rowModifier);
            ComposeLayouts.pixelArt(IconPatterns.TITLE_ICON, MiscUtils.paletteOf(-56643866945650688L, 'X'),
                    ComposeLayouts.size(16.0F), composer, 384);
            SpacerHelper.spacer(composer, ComposeLayouts.width(8.0F));
            // Weight 1 on the label pushes the target button to the row's end.
            ComposeLayouts.text(StringResources.string(2131427723, composer), new Spacing(1.0F), -30204950214606848L,
                    StringResources.sp(13), null, null, false, 0, composer, 3072, 240);
            Object[] targetArgs = new Object[1];
            StepUiState step = this.step;
            int target = step.target;
            int multiplier = step.multiplier;
            int current = step.current;
            targetArgs[0] = UiUtils.formatNumber(target);
            String targetText = StringResources.stringFormat(2131427459, targetArgs, composer);
            Object onClick = composer.rememberedValue();
            // The click action is created only when the slot is empty, so it keeps the handler
            // seen at first composition and is reused on every recomposition.
            if (onClick == SlotMarkers.EMPTY) {
                onClick = new LambdaHolder(handler, (byte) 1);
                composer.updateRememberedValue(onClick);
            }
            ComposeLayouts.button(targetText, (Evaluable) onClick, null, -57636025865863168L, 0L, false, null,
                    StringResources.sp(12), IconPatterns.ACTION_ICON, null, null, composer, 12582960, 0, 1652);
            // Closes the header row.
            composer.endNode();
            SpacerHelper.spacer(composer, ComposeLayouts.height(empty, 8.0F));
            FillModifier fillWidth = ComposeLayouts.FILL_WIDTH;
            // The box aligns its children to the top centre, so the bar and the column share one
            // origin.
            BoxPolicy boxPolicy = FlagHelper.boxPolicy(ComposeKeys.TOP_CENTER);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier boxModifier = UiUtils.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.set(setLocals, composer, boxLocals);
            MiscUtils.setKeyHash(boxHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, boxModifier);
            UiModifier barModifier = ComposeLayouts.size(236.0F);
            float progress = this.progress;
            // The bar is emitted before the column, so the count column is drawn on top of it.
            UiUtils.progressBar(progress, barModifier, composer, 48);
            HorizontalAlignment centerHorizontally = ComposeKeys.CENTER_HORIZONTALLY;
            ColumnPolicy columnPolicy = Panes.column(ComposeLayouts.ARRANGE_TOP, centerHorizontally, composer, 48);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = UiUtils.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(setLocals, composer, columnLocals);
            MiscUtils.setKeyHash(columnHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, columnModifier);
            String currentText = UiUtils.formatNumber(current);
            boolean isSelected = this.isSelected;
            long currentColor = isSelected ? -55572581842944L : -3108370911330304L;
            long currentSize = StringResources.sp(44);
            Object[] percentArgs = new Object[1];
            ComposeLayouts.text(currentText, null, currentColor, currentSize, null, null, false, 0, composer, 3072, 242);
            ComposeLayouts.text(StringResources.string(2131427696, composer), null, -30204950214606848L,
                    StringResources.sp(14), null, null, false, 0, composer, 3072, 242);
            SpacerHelper.spacer(composer, ComposeLayouts.height(empty, 4.0F));
            // The fraction is truncated, not rounded. For example, 0.999 gives 99.
            percentArgs[0] = (int) (progress * 100.0F);
            ComposeLayouts.text(StringResources.stringFormat(2131427640, percentArgs, composer), null,
                    isSelected ? -55572581842944L : -56643866945650688L, StringResources.sp(13), null, null, false, 0,
                    composer, 3072, 242);
            // The first endNode closes the count column and the second closes the box.
            composer.endNode();
            composer.endNode();
            SpacerHelper.spacer(composer, ComposeLayouts.height(empty, 6.0F));
            String status;
            // Selected steps show a fixed message; otherwise the message carries how much is left
            // to the target.
            if (isSelected) {
                composer.startReplaceGroup(1160710015);
                status = StringResources.string(2131427456, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1160711326);
                Object[] remainingArgs = new Object[1];
                // For example, target 10,000 and current 7,250 give 2,750.
                remainingArgs[0] = UiUtils.formatNumber(step.target - current);
                status = StringResources.stringFormat(2131427458, remainingArgs, composer);
                composer.endReplaceGroup();
            }
            long statusColor = isSelected ? -55572581842944L : -56643866945650688L;
            ComposeLayouts.text(status, fillWidth, statusColor, StringResources.sp(14), null, TextAligns.of(3), false,
                    0, composer, 3120, 208);
            SpacerHelper.spacer(composer, ComposeLayouts.height(empty, 12.0F));
            // Space-between puts the first stat at the left edge, the last at the right edge and
            // the middle one between them.
            RowPolicy statsPolicy = MeasurePolicies.row(ComposeLayouts.ARRANGE_SPACE_BETWEEN, ComposeKeys.TOP, composer, 6);
            int statsHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
            UiModifier statsModifier = UiUtils.materialize(composer, fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, statsPolicy);
            ComposeSlots.set(setLocals, composer, statsLocals);
            MiscUtils.setKeyHash(statsHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, statsModifier);
            Object[] ratioArgs = new Object[1];
            // Formatted with two decimals in the default locale, so 1.5 shows as 1.50, or 1,50 in
            // locales that use a decimal comma.
            ratioArgs[0] = Ratios.ratio(current, Ratios.rateFor(multiplier));
            UiUtils.statRow(String.format("%.2f", Arrays.copyOf(ratioArgs, 1)), StringResources.string(2131427683, composer),
                    composer, 0);
            UiUtils.statRow(UiUtils.formatNumber(Ratios.scaled(current, multiplier, step.factor)),
                    StringResources.string(2131427682, composer), composer, 0);
            // Integer division drops the remainder. For example, 7,250 shows 72 and any value
            // below 100 shows 0.
            UiUtils.statRow(UiUtils.formatNumber(current / 100), StringResources.string(2131427684, composer), composer, 0);
            // Closes the stats row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
