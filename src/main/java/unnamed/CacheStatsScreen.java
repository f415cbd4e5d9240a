/*
 * Builds one Compose card from values fixed at construction: invoke() casts its three arguments to
 * a ColumnScope, a Composer and change bits, then emits content from top to bottom. In order it
 * draws a title, a row with the limit text and the confirm button, and a status line. Then come a
 * row pairing a count label with a progress box, a done-of-max caption, and a row with an icon,
 * the balance figure and the dismiss button. Every reusable node and replace group it opens is
 * closed before the next sibling starts. The two Function0 callbacks are only handed to buttons
 * and are never called here.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds the values one render of this screen needs. invoke() draws a column with a title, the limit, a
 * confirm button and a status line. It then draws a stats row with a progress bar and a balance
 * row with a dismiss button.
 */
public final class CacheStatsScreen implements Function3 {
    /**
     * When true, the status line shows the fixed paused string and the confirm button's sixth
     * argument is forced to false.
     */
    public final boolean isPaused;
    /**
     * Shown in the status line only when positive and not paused; zero or negative leaves that
     * spot empty.
     */
    public final int count;
    /**
     * Supplies count for the large label, and done and max for the bar and its caption.
     */
    public final ProgressStats stats;
    /**
     * Its sign picks both the text and the style of the limit: positive values are formatted,
     * anything else shows a fixed string.
     */
    public final long limitBytes;
    public final Function0 onConfirm;
    /**
     * Read only in the last row, where the shown figure is rawAmount / 10 + credit - debit.
     */
    public final Balance summary;
    public final Function0 onDismiss;

    public CacheStatsScreen(boolean isPaused, int count, ProgressStats stats, long limitBytes, Function0 onConfirm, Balance summary, Function0 onDismiss) {
        this.isPaused = isPaused;
        this.count = count;
        this.stats = stats;
        this.limitBytes = limitBytes;
        this.onConfirm = onConfirm;
        this.summary = summary;
        this.onDismiss = onDismiss;
    }

    /** As the stats card builds it: the callbacks as Function0 and the coin figures from the save data. */
    public CacheStatsScreen(boolean isPaused, int count, ProgressStats stats, long limitBytes, Function0 onConfirm, SaveData summary, Function0 onDismiss) {
        this(isPaused, count, stats, limitBytes, onConfirm, new Balance(summary), onDismiss);
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        ColumnScope modifier1 = (ColumnScope) modifier;
        Composer composer1 = (Composer) composer;
        // Compose change flags; only bits 0 and 4 are read here.
        int changedBits = ((Integer) changed).intValue();
        // Throws NullPointerException at once if no scope was passed.
        modifier1.getClass();
        // When this check fails, nothing is drawn and skipToGroupEnd() is called instead.
        if (composer1.shouldExecute((changedBits & 17) != 16, changedBits & 1)) {
            // Title line at 13 sp, with no modifier.
            ComposeLayouts.text(StringResources.string(2131427454, composer1), null, -30204950214606848L, StringResources.sp(13), null, null, false, 0, composer1, 3072, 242);
            Alignment.Vertical textStyle = ComposeKeys.ROW_ALIGNMENT;
            Arrangement.Horizontal fontFamily = ComposeLayouts.startArrangement;
            // The same start arrangement and vertical alignment build the policy for all three
            // rows.
            MeasurePolicy rowPolicy = Rows.measurePolicy(fontFamily, textStyle, composer1, 48);
            // Long.hashCode folds the 64-bit composite key into the int that the hash setter
            // takes.
            int hashCode = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density = composer1.getCurrentCompositionLocalMap();
            Modifier palette = Modifier.Companion;
            Modifier padding = UiUtils.rememberModifier(composer1, palette);
            // Each node here and below follows the same order: startReusableNode(), then createNode()
            // or useNode() depending on inserting, then the measure-policy, density, hash and modifier
            // setters. A matching endNode() later closes the node.
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
            ComposeSlots.set(setMeasurePolicy, composer1, rowPolicy);
            Function2 setDensity = ComposeKeys.setLocalMap;
            ComposeSlots.set(setDensity, composer1, density);
            Integer integer = hashCode;
            Function2 setHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.set(setHash, composer1, integer);
            ComposeSlots.applyHash(composer1);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposeSlots.set(setModifier, composer1, padding);
            long limitBytes = this.limitBytes;
            String limitText;
            Modifier textModifier;
            long textSize;
            FontWeight weight;
            long colorValue;
            // A positive limit is shown formatted, large and bold. Zero or negative falls
            // back to a fixed string at size 13 in normal weight.
            if (limitBytes > 0L) {
                // Every startReplaceGroup(key) is closed by endReplaceGroup(). Each branch keeps its own
                // key so the groups stay balanced.
                composer1.startReplaceGroup(-1634516662);
                composer1.endReplaceGroup();
                // The positive branch formats the limit only after its empty group has closed.
                limitText = UiUtils.formatCount(limitBytes);
            } else {
                composer1.startReplaceGroup(-1634516002);
                limitText = StringResources.string(2131427453, composer1);
                composer1.endReplaceGroup();
            }
            // Weight 1 is given in both cases; only the size, the font weight and the color
            // differ.
            textModifier = WeightModifiers.weight(1.0F);
            if (limitBytes > 0L) {
                textSize = StringResources.sp(30);
                weight = FontWeight.Companion.getBold();
                colorValue = -24786909100244992L;
            } else {
                textSize = StringResources.sp(13);
                weight = FontWeight.Companion.getNormal();
                colorValue = -30204950214606848L;
            }
            ComposeLayouts.text(limitText, textModifier, colorValue, textSize, weight, null, false, 0, composer1, 0, 224);
            String confirmText = StringResources.string(2131427452, composer1);
            boolean paused = this.isPaused;
            // True only when the limit is positive and not paused: limit 500 with isPaused false
            // gives true, while limit 0 gives false whatever isPaused is.
            boolean showRemaining = limitBytes > 0L && !paused;
            long buttonAccent = -56093355217518592L;
            long iconTint = -68382927393652736L;
            // showRemaining goes in as the sixth argument, and onConfirm is handed over without
            // being called.
            ComposeLayouts.button(confirmText, onConfirm, null, buttonAccent, iconTint, showRemaining, null, 0L, PixelIcons.confirmIcon, null, ClickFeedback.CONFIRM, composer1, 0, 6, 708);
            // Closes the column opened at startReusableNode() above.
            composer1.endNode();
            // Emitted after the row is closed, so the status text sits below it in the column.
            if (paused) {
                composer1.startReplaceGroup(1541506370);
                ComposeLayouts.text(StringResources.string(2131427450, composer1), null, -4647261988454400L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, composer1, 27648, 226);
                composer1.endReplaceGroup();
            } else {
                int count = this.count;
                if (count > 0) {
                    composer1.startReplaceGroup(1541510602);
                    // With count 3, the value 3 is passed as the single format argument.
                    ComposeLayouts.text(StringResources.stringFormat(2131427451, new Object[]{Integer.valueOf(count)}, composer1), null, -55572581842944L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, composer1, 27648, 226);
                    composer1.endReplaceGroup();
                } else {
                    // Drawing nothing still opens and closes a group with its own key, so each of
                    // the three status cases stays a distinct group.
                    composer1.startReplaceGroup(542307882);
                    composer1.endReplaceGroup();
                }
            }
            // Fixed gap of 14 before the stats row.
            Spacers.spacer(composer1, ComposeLayouts.height(palette, 14.0F));
            MeasurePolicy rowPolicy2 = Rows.measurePolicy(fontFamily, textStyle, composer1, 48);
            int hashCode1 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density1 = composer1.getCurrentCompositionLocalMap();
            Modifier padding1 = UiUtils.rememberModifier(composer1, palette);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer1, rowPolicy2);
            ComposeSlots.set(setDensity, composer1, density1);
            // Called at the point where the first row sets the hash and then calls applyHash.
            MiscUtils.applyAndFinish(hashCode1, composer1, setHash, composer1);
            ComposeSlots.set(setModifier, composer1, padding1);
            ProgressStats stats = this.stats;
            int total = stats.count;
            long done = stats.done;
            long max = stats.max;
            Object[] args = {Integer.valueOf(total)};
            // Large label at 20 sp, with stats.count as its format argument.
            ComposeLayouts.text(StringResources.stringFormat(2131427490, args, composer1), null, -55572581842944L, StringResources.sp(20), null, null, false, 0, composer1, 3072, 242);
            Spacers.spacer(composer1, ComposeLayouts.width(10.0F));
            Modifier textModifier2 = WeightModifiers.weight(1.0F);
            // A box with top-start alignment, weighted 1 through padding2, holds the progress bar.
            MeasurePolicy o3 = Boxes.measurePolicy(ComposeKeys.boxTopStart);
            int hashCode2 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density2 = composer1.getCurrentCompositionLocalMap();
            Modifier padding2 = UiUtils.rememberModifier(composer1, textModifier2);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer1, o3);
            ComposeSlots.set(setDensity, composer1, density2);
            MiscUtils.applyAndFinish(hashCode2, composer1, setHash, composer1);
            ComposeSlots.set(setModifier, composer1, padding2);
            float ratio;
            // max 0 counts as full, so the division is skipped; otherwise done 3 of max 12 gives
            // 0.25.
            if (max == 0L) {
                ratio = 1.0F;
            } else {
                ratio = (float) done / max;
            }
            // ratio is the first argument of the bar.
            UiUtils.spacer(ratio, -39424127580241920L, 16, 0, composer1, 384, 8);
            // The first endNode closes the box and the second closes the stats row, so the caption
            // below lands in the column.
            composer1.endNode();
            composer1.endNode();
            String countLabel;
            if (max == 0L) {
                // Both branches open a group with their own key and share the single
                // endReplaceGroup after the if.
                composer1.startReplaceGroup(1541529626);
                countLabel = StringResources.string(2131427491, composer1);
            } else {
                composer1.startReplaceGroup(1541530936);
                // For done 3 and max 12, each number is formatted separately and passed as one of
                // two arguments.
                Object[] args1 = {UiUtils.formatCount(done), UiUtils.formatCount(max)};
                countLabel = StringResources.stringFormat(2131427749, args1, composer1);
            }
            composer1.endReplaceGroup();
            ComposeLayouts.text(countLabel, Palette2.padding(4.0F, 13, ComposeLayouts.fillWidth), -30204950214606848L, StringResources.sp(12), FontWeight.Companion.getNormal(), TextAligns.of(6), false, 0, composer1, 27696, 192);
            Spacers.spacer(composer1, ComposeLayouts.height(palette, 12.0F));
            MeasurePolicy rowPolicy3 = Rows.measurePolicy(fontFamily, textStyle, composer1, 48);
            int hashCode3 = Long.hashCode(composer1.getCompositeKeyHashCode());
            CompositionLocalMap density3 = composer1.getCurrentCompositionLocalMap();
            Modifier padding3 = UiUtils.rememberModifier(composer1, palette);
            composer1.startReusableNode();
            if (composer1.getInserting()) {
                composer1.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer1.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer1, rowPolicy3);
            ComposeSlots.set(setDensity, composer1, density3);
            MiscUtils.applyAndFinish(hashCode3, composer1, setHash, composer1);
            ComposeSlots.set(setModifier, composer1, padding3);
            ComposeLayouts.icon(PixelIcons.pointsIcon, MiscUtils.singletonIdMap(-55572581842944L, 'X'), ComposeLayouts.size(20.0F), composer1, 384);
            Spacers.spacer(composer1, ComposeLayouts.width(8.0F));
            Balance summary = this.summary;
            // Example: rawAmount 250, credit 40 and debit 15 give 25 + 40 - 15 = 50 before
            // formatting.
            Object[] args2 = {UiUtils.formatCount((summary.rawAmount / 10) + summary.credit - summary.debit)};
            ComposeLayouts.text(StringResources.stringFormat(2131427405, args2, composer1), WeightModifiers.weight(1.0F), -55572581842944L, StringResources.sp(16), null, null, false, 0, composer1, 3072, 240);
            String dismissText = StringResources.string(2131427375, composer1);
            long dismissSize = StringResources.sp(14);
            List footerItems = PixelIcons.dismissIcon;
            // Dismiss gets a fixed false sixth argument and a 14 sp size, so unlike confirm it
            // does not depend on the limit or the pause state.
            ComposeLayouts.button(dismissText, onDismiss, null, -4647261988454400L, -68382927393652736L, false, null, dismissSize, footerItems, null, null, composer1, 12582912, 0, 1636);
            // Closes the balance row; no node for the column itself is opened in this method.
            composer1.endNode();
        } else {
            composer1.skipToGroupEnd();
        }
        // Unit is returned whether or not anything was drawn.
        return Unit.INSTANCE;
    }
}
