/*
 * Composable body for the hourly step card, called with a ColumnScope, a Composer and change
 * flags. When it runs, it emits a node laid out with a horizontal arrangement and vertical
 * alignment, holding a title and, only if the selected hour has steps, a formatted subtitle. After
 * a spacer comes an 80-high full-width canvas whose drawer is remembered per hour-array and
 * current hour. After another spacer comes a full-width node with the labels 0, 6, 12 and 18. Each
 * node is opened with startReusableNode and closed with endNode, and the replace groups are
 * started and ended in matching pairs.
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

import java.time.LocalTime;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders the hourly chart card: a title, a line for the selected hour when it
 * has steps, a canvas chart and the hour labels below it.
 */
public final class ComposeHourlyChart implements TriFunction {

    /**
     * Used as an index into hourValues at invoke time, so it must lie in 0 to length-1 or the
     * subtitle check throws ArrayIndexOutOfBoundsException.
     */
    public final int selectedHour;
    public final int[] hourValues;

    /**
     * Creates the hourly chart composable configuration.
     *
     * @param selectedHour index of the hour shown in the subtitle
     * @param hourValues array of step counts per hour
     */
    public ComposeHourlyChart(int selectedHour, int[] hourValues) {
        this.hourValues = hourValues;
        this.selectedHour = selectedHour;
    }

    @Override
    public final Object invoke(Object nested, Object other, Object element) {
        ColumnScope scope = (ColumnScope) nested;
        Composer composer = (Composer) other;
        int flags = (Integer) element;
        // Dereferences the scope only to fail fast on null; the scope is not otherwise used.
        scope.getClass();
        // The first argument is false only when the masked bits equal 16 (bit 0x10 set, bit 0x01
        // clear). For example, flags 16 give false and flags 17 give true; when shouldExecute
        // declines, the else branch skips the group.
        if (composer.shouldExecute((flags & 0x11) != 16, flags & 1)) {
            Alignment.Vertical alignment = ComposeKeys.ROW_ALIGNMENT;
            Arrangement.Horizontal arrangement = ComposeLayouts.startArrangement;
            MeasurePolicy policy = ColumnLayouts.measurePolicy(arrangement, alignment, composer, 48);
            int hash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            final Modifier modifier = UiUtils.rememberModifier(composer, emptyModifier);
            // Creates a fresh layout node while inserting and reuses the existing one otherwise;
            // the node stays open until endNode below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }

            Function2 setPolicy = ComposeKeys.setMeasurePolicy;
            // The measure policy, locals, composite key hash and modifier are written to the node
            // in this order, with finishUpdate between the hash and the modifier.
            ComposeSlots.update(setPolicy, composer, policy);
            Function2 setLocalMap = ComposeKeys.setLocalMap;
            ComposeSlots.update(setLocalMap, composer, density);
            Integer hashValue = hash;
            Function2 setHash = ComposeKeys.setCompositeKeyHash;
            ComposeSlots.update(setHash, composer, hashValue);
            ComposeSlots.finishUpdate(composer);
            Function2 setModifier = ComposeKeys.setModifier;
            ComposeSlots.update(setModifier, composer, modifier);

            ComposeLayouts.text(StringResources.stringResource(2131427476, composer), ComposeConstants.textModifier(),
                    -3108370911330304L, StringResources.sp(15), null, null, false, 0, composer, 3072, 240);
            int[] values = this.hourValues;
            int selected = this.selectedHour;
            // A zero count skips the subtitle. For example, with values[3] = 0 and selected 3,
            // only the title is emitted in this node.
            if (values[selected] > 0) {
                // The two branches use distinct group keys so the composer can tell a
                // subtitle-present composition from an absent one; either group is closed by the
                // shared endReplaceGroup.
                composer.startReplaceGroup(1292765893);
                ComposeLayouts.text(StringResources.formattedString(2131427475,
                                new Object[]{selected, UiUtils.formatCount(values[selected])}, composer),
                        null, -30204950214606848L, StringResources.sp(12), FontWeights.labelWeight,
                        null, false, 0, composer, 27648, 226);
            } else {
                composer.startReplaceGroup(1421161951);
            }
            composer.endReplaceGroup();
            // Closes the title node, so the spacer and chart that follow are siblings of it, not
            // children.
            composer.endNode();
            Spacers.spacer(composer, ComposeLayouts.height(emptyModifier, 10.0F));

            // The wall-clock hour is read on every composition and acts as a key for the
            // remembered drawer, so the chart is rebuilt when the hour changes.
            int hour = LocalTime.now().getHour();
            FillModifier fill = ComposeLayouts.fillMaxWidth;
            Modifier chartModifier = ComposeLayouts.height(fill, 80.0F);
            // The non-short-circuit | makes both changed calls always run, keeping the composer's
            // recorded slots in the same order on every pass.
            boolean changed = composer.changed(values) | composer.changed(hour);
            Object chartDrawer = composer.rememberedValue();
            // A new ChartLambda is built on first composition (empty slot) or when the array or
            // the hour changed; otherwise the stored drawer is reused.
            if (changed || chartDrawer == EmptySlot.VALUE) {
                chartDrawer = new ChartLambda(values, hour, (byte) 3);
                composer.updateRememberedValue(chartDrawer);
            }
            CanvasComposable.canvas(chartModifier, (Scope) chartDrawer, composer, 6);
            Spacers.spacer(composer, ComposeLayouts.height(emptyModifier, 4.0F));

            MeasurePolicy labelPolicy = ColumnLayouts.measurePolicy(arrangement, ComposeKeys.labelAlignment, composer, 0);
            int labelHash = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap density2 = composer.getCurrentCompositionLocalMap();
            final Modifier rememberModifier2 = UiUtils.rememberModifier(composer, fill);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.update(setPolicy, composer, labelPolicy);
            ComposeSlots.update(setLocalMap, composer, density2);
            // Writes the composite key hash for the label node in one helper call, in place of the
            // separate update used for the first node.
            MiscUtils.updateCompositeHash(labelHash, composer, setHash, composer);
            ComposeSlots.update(setModifier, composer, rememberModifier2);
            composer.startReplaceGroup(88051643);

            // One text per listed hour, all with the same modifier, size and weight, inside one
            // replace group so the count of children stays stable.
            for (Number next2 : (List<Number>) UiUtils.listOf(new Integer[]{0, 6, 12, 18})) {
                ComposeLayouts.text(String.valueOf(next2.intValue()), ComposeConstants.textModifier(),
                        -30204950214606848L, StringResources.sp(11), FontWeights.labelWeight, null, false, 0,
                        composer, 1600512, 160);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            // Nothing is emitted; the composer keeps what the previous composition produced for
            // this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
