/*
 * Composes a trip card's body when an outer card calls it as its content lambda. invoke gets the
 * scope, the Composer and the changed flags. It then emits, in a fixed order, a row with icon,
 * title and step count, a spacer, the progress bar, another spacer, and one of two replace groups.
 * The four fields are fixed at construction and read only during composition. onFinish is handed
 * to the claim button and is never called here.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Body of the home tab's trip card: the title with the steps walked since the trip began against
 * its target, a bar of that progress, then a claim button once the pet has arrived, or a line that
 * the trip is under way.
 */
public final class TripContent implements TriFunction {
    /**
     * Steps counted so far. It is formatted next to the plan's target and divided by that target
     * for the bar.
     */
    public final int progress;
    public final Expedition trip;
    /**
     * Picks the bar colour and chooses between the claim button and the busy line. It is not
     * derived from progress here, so a bar short of full can still show the claim button.
     */
    public final boolean arrived;
    public final Function0 onFinish;

    public TripContent(int progress, Expedition trip, boolean arrived, Function0 onFinish) {
        this.progress = progress;
        this.trip = trip;
        this.arrived = arrived;
        this.onFinish = onFinish;
    }

    @Override
    public final Object invoke(Object scope, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // The body runs when the flags are not exactly 16 (inputs may have changed) or when the
        // composer is not skipping. Otherwise skipToGroupEnd keeps the stored slots as they are.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            int target = trip.plan.target;
            // The row is built by hand. The measure policy, key hash, locals and modifier are read
            // first. The node is then created on first composition or reused after it, and its
            // slots are set before any child is emitted.
            MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.startArrangement, ComposeKeys.ROW_ALIGNMENT, composer, 48);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = UiUtils.rememberModifier(composer, ComposeLayouts.fillWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, rowLocals);
            MiscUtils.applyAndFinish(rowHash, composer, ComposeKeys.setCompositeKeyHash, composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, rowModifier);
            ComposeLayouts.icon(Icons.trips, MiscUtils.singletonIdMap(-39424127580241920L, 'X'), ComposeLayouts.size(16.0F), composer, 0);
            Spacers.spacer(composer, ComposeLayouts.width(8.0F));
            // With weight 1 and fill, the title takes all the space left over, which pushes the
            // count to the row's end.
            ComposeLayouts.text(StringResources.string(R.string.trips_title, composer), new LayoutWeightElement(1.0F, true), -3108370911330304L,
                    StringResources.sp(15), null, null, false, 0, composer, 0, 240);
            String count = StringResources.stringFormat(R.string.xp_progress, new Object[]{UiUtils.formatCount(progress), UiUtils.formatCount(target)}, composer);
            ComposeLayouts.text(count, null, -30204950214606848L, StringResources.sp(12), null, null, false, 0, composer, 0, 242);
            // This must pair with startReusableNode. After it, the spacers below sit in the outer
            // layout rather than inside the row.
            composer.endNode();
            Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 8.0F));
            // The bar is full from arrival on; a target of 0 counts as arrived.
            float fraction = target > 0 ? (float) progress / target : 1.0F;
            // For example, 1,500 of 3,000 steps gives 0.5. A progress above the target gives more
            // than 1, and that value is passed on as is. The colour follows arrived, not the
            // fraction.
            UiUtils.spacer(fraction, arrived ? -24786909100244992L : -39424127580241920L, 16, 0, composer, 0, 8);
            Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 8.0F));
            if (arrived) {
                // Each branch has its own group key. When arrived flips, the old branch's slots
                // are replaced rather than reused for the other branch.
                composer.startReplaceGroup(1470601234);
                ComposeLayouts.button(StringResources.string(R.string.claim, composer), onFinish, null, -24786909100244992L, -68382927393652736L, true, null, 0L,
                        Icons.claim, null, ButtonKind.CONFIRM, composer, 0, 0, 708);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1470609876);
                ComposeLayouts.text(StringResources.string(R.string.trip_busy, composer), null, -30204950214606848L, StringResources.sp(12), FontStyles.SUBTLE,
                        null, false, 0, composer, 0, 226);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
