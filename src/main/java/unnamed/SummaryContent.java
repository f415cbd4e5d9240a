/*
 * A Compose content lambda that emits its row and column layout nodes by hand. For each node it
 * gets a measure policy, the composite key hash, the current composition locals and a remembered
 * modifier, then starts a reusable node, creates or reuses it, and sets those four values on it.
 * The column is weighted to take the row's spare width and holds the title and the step count; the
 * mood dot, a spacer and the heart text follow it in the row. Every value shown comes from the
 * five fields fixed at construction.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

/**
 * Body of the home tab's summary card: the species and growth stage over the total steps walked,
 * then a dot in the colour of the pet's mood and its affection (the save's experience) after a
 * heart.
 */
public final class SummaryContent implements TriFunction {
    public final Variant variant;
    public final long totalSteps;
    public final Category size;
    public final Mood mood;
    public final long lastFed;

    public SummaryContent(Variant variant, long totalSteps, Category size, Mood mood, long lastFed) {
        this.variant = variant;
        this.totalSteps = totalSteps;
        this.size = size;
        this.mood = mood;
        this.lastFed = lastFed;
    }

    @Override
    public final Object invoke(Object scope, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // The body runs unless changed & 0x11 equals 16 and the composer allows a skip; in that
        // case the else branch jumps to the group end.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.startArrangement, ComposeKeys.ROW_ALIGNMENT, composer, 48);
            // The hash is read before the node starts and is stored on the node by applyAndFinish
            // once the node exists.
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = UiUtils.rememberModifier(composer, ComposeLayouts.fillWidth);
            composer.startReusableNode();
            // getInserting is true the first time this spot is composed, when a fresh node must be
            // created; on later compositions the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, rowLocals);
            MiscUtils.applyAndFinish(rowHash, composer, ComposeKeys.setCompositeKeyHash, composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, rowModifier);
            MeasurePolicy columnPolicy = Columns.measurePolicy(ComposeLayouts.arrangeTop, ComposeKeys.columnStart, composer, 0);
            int columnHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            // With weight 1 and fill set, the column takes all the width the dot, spacer and heart
            // text leave, which pushes those three to the row's end.
            Modifier columnModifier = UiUtils.rememberModifier(composer, new LayoutWeightElement(1.0F, true));
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, columnLocals);
            MiscUtils.applyAndFinish(columnHash, composer, ComposeKeys.setCompositeKeyHash, composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, columnModifier);
            // The size label and the variant label are joined with a middle dot; UiUtils looks up
            // both through the composer.
            String title = UiUtils.labelFor(size, composer) + " \u00b7 " + UiUtils.labelForBuild(variant, composer);
            ComposeLayouts.text(title, null, -3108370911330304L, StringResources.sp(16), null, null, false, 0, composer, 0, 242);
            String steps = StringResources.stringFormat(R.string.step_count, new Object[]{UiUtils.formatCount(totalSteps)}, composer);
            ComposeLayouts.text(steps, null, -30204950214606848L, StringResources.sp(12), FontStyles.SUBTLE, null, false, 0, composer, 0, 226);
            // Closes the column.
            composer.endNode();
            long moodColor;
            // Green for a happy pet, grey for a neutral one, blue for a sad one, orange for a lonely
            // one.
            switch (mood) {
                case HAPPY:
                    moodColor = -24786909100244992L;
                    break;
                case SAD:
                    moodColor = -53578145059569664L;
                    break;
                case LONELY:
                    moodColor = -4647261988454400L;
                    break;
                // The default arm also takes any Mood not listed above, so a Mood added later gets
                // this colour until it gets its own case.
                default:
                    moodColor = -30204950214606848L;
                    break;
            }
            // The 12 dp box is clipped to a circle before the colour is applied, so the fill stays
            // round.
            Boxes.box(ComposeLayouts.styledBox(ClipKt.clip(ComposeLayouts.size(12.0F), RoundedCornerShapeKt.getCircleShape()), moodColor, 0L, false, 1.0F, 2), composer, 0);
            Spacers.spacer(composer, ComposeLayouts.width(8.0F));
            // Uses the same formatCount as the step count, so both numbers are formatted alike.
            ComposeLayouts.text("\u2665 " + UiUtils.formatCount(lastFed), null, -3108370911330304L, StringResources.sp(13), null, null, false, 0, composer, 0, 242);
            // Closes the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
