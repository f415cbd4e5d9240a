/*
 * Composes a bar chart card: a caption, a title, then six rows, each with a label, a horizontal
 * bar and the count with its share of the total. Bars are scaled against the largest value. Each
 * bar's drawing lambda is remembered in the composition and rebuilt only when its inputs change.
 * Row i reads values[i] and labels.get(i).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProgressBarList
implements TriFunction {
    public final int[] values;
    public final List labels;
    public final List items;
    public final int total;

    public ProgressBarList(int[] values, List labels, List items, int total) {
        this.values = values;
        this.labels = labels;
        this.items = items;
        this.total = total;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Composer composer = (Composer)object2;
        int n = (Integer)object3;
        // When shouldExecute returns false, skipToGroupEnd is called and nothing below runs.
        if (!composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiUtils2.Caption(StringResources.string(2131427442, composer), null, composer, 0, 2);
        Palette palette = Palette.a;
        Spacers.spacer(composer, ComposeLayouts.height(palette, 4.0f));
        UiUtils2.Title(StringResources.string(2131427441, composer), 0L, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(palette, 8.0f));
        int[] values = this.values;
        Integer largest = ArrayHelpers.maxOrNull(values);
        // The floor of 1 keeps bar scaling from dividing by zero, including when maxOrNull yields null.
        int max = Math.max(1, largest != null ? largest.intValue() : 1);
        int row = 0;
        int index = 0;
        // one row per entry: label, bar and "count (percent)" text
        do {
            // The loop stops after six rows, so values and labels need at least six entries; row
            // and index always advance together.
            if (row >= 6) {
                return Unit.INSTANCE;
            }
            int count = values[row];
            Modifier modifier = Layouts.insetDp(3.0f, 1, ComposeLayouts.fillWidth);
            Alignment.Vertical alignment = ComposeKeys.rowTop;
            MeasurePolicy measurePolicy = Rows.measurePolicy(ComposeLayouts.startArrangement, alignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.rememberModifier(composer, modifier);
            // Opens the row's layout node, creating a new node while the composer is inserting and
            // reusing the existing one otherwise; endNode below closes it after the label, bar and
            // text are composed inside.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written into the
            // node before its children are composed.
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
            ComposeSlots.set(ComposeKeys.setLocalMap, composer, locals);
            ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, compositeKeyHash);
            ComposeSlots.applyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
            ComposeLayouts.text((String)this.labels.get(index), ComposeLayouts.width(82.0f), -30204950214606848L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, composer, 1600560, 160);
            Modifier barModifier = ComposeLayouts.height(WeightModifiers.weight(1.0f), 14.0f);
            // Bitwise ORs instead of short-circuit ones make every changed call run, so each input
            // is recorded on every composition.
            boolean bl = composer.changed(count) | composer.changed(max);
            List items = this.items;
            boolean changed = bl | composer.changed(items) | composer.changed(index);
            Object drawer = composer.rememberedValue();
            // Keeps the remembered drawer unless an input changed or nothing has been stored yet.
            if (changed || drawer == Composer.Companion.getEmpty()) {
                drawer = new ProgressBarDrawer(count, max, items, index);
                composer.updateRememberedValue(drawer);
            }
            SharedKt.canvas(barModifier, (Function1)drawer, composer, 0);
            int total = this.total;
            // The percent is count*100/total rounded, so a count of 3 out of a total of 12 shows
            // 25; a total of 0 shows 0 instead of dividing.
            ComposeLayouts.text(StringResources.stringFormat(2131427440, new Object[]{count, total == 0 ? 0 : Math.round((float)count * 100.0f / (float)total)}, composer), ComposeLayouts.width(78.0f), -3108370911330304L, StringResources.sp(12), null, TextAligns.of(6), false, 0, composer, 1575984, 144);
            composer.endNode();
            ++index;
            ++row;
        } while (true);
    }
}
