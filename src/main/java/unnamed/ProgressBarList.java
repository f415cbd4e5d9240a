package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.List;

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
        // When P returns false, S is called and nothing below runs.
        if (!composer.shouldExecute((n & 0x11) != 16, n & 1)) {
            composer.skipToGroupEnd();
            return k31.a;
        }
        UiUtils2.Caption(yr0.f(2131427442, composer), null, composer, 0, 2);
        Palette palette = Palette.a;
        aq0.a(composer, ComposeLayouts.z(palette, 4.0f));
        UiUtils2.Title(yr0.f(2131427441, composer), 0L, composer, 0, 2);
        aq0.a(composer, ComposeLayouts.z(palette, 8.0f));
        int[] values = this.values;
        Integer largest = p7.a0(values);
        // The floor of 1 keeps bar scaling from dividing by zero, including when a0 yields null.
        int max = Math.max(1, largest != null ? largest.intValue() : 1);
        // Row and index always advance together.
        int row = 0;
        int index = 0;
        // one row per entry: label, bar and "count (percent)" text
        do {
            // Exactly six rows are drawn, so values, labels and items need at least six entries.
            if (row >= 6) {
                return k31.a;
            }
            int count = values[row];
            c90 modifier = r3.y(3.0f, 1, ComposeLayouts.p);
            f9 arrangement = ComposeKeys.q;
            eo0 measurePolicy = do0.a(ComposeLayouts.g, arrangement, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = UiUtils.rememberModifier(composer, modifier);
            NodeOwner.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.e(ComposeKeys.B, composer, measurePolicy);
            ComposeSlots.e(ComposeKeys.A, composer, locals);
            ComposeSlots.e(ComposeKeys.C, composer, compositeKeyHash);
            ComposeSlots.d(composer);
            ComposeSlots.e(ComposeKeys.z, composer, materialized);
            ComposeLayouts.i((String)this.labels.get(index), ComposeLayouts.b0(82.0f), -30204950214606848L, yr0.a(12), ys.g, null, false, 0, composer, 1600560, 160);
            c90 barModifier = ComposeLayouts.z(new o30(1.0f), 14.0f);
            boolean bl = composer.changed(count) | composer.changed(max);
            List items = this.items;
            boolean changed = bl | composer.changed(items) | composer.changed(index);
            Object drawer = composer.rememberedValue();
            // The drawer is rebuilt only when count, max, items or index changed, or the slot is
            // empty; otherwise the stored one is reused.
            if (changed || drawer == pf.a) {
                drawer = new lv0(count, max, items, index);
                composer.updateRememberedValue(drawer);
            }
            gj.b(barModifier, (Scope)drawer, composer, 0);
            int total = this.total;
            // The percent is rounded, so count 3 of total 8 shows 38; a total of 0 shows 0 instead
            // of dividing.
            ComposeLayouts.i(yr0.g(2131427440, new Object[]{count, total == 0 ? 0 : Math.round((float)count * 100.0f / (float)total)}, composer), ComposeLayouts.b0(78.0f), -3108370911330304L, yr0.a(12), null, new c01(6), false, 0, composer, 1575984, 144);
            // Closes the row group started above before the next row begins.
            composer.endNode();
            ++index;
            ++row;
        } while (true);
    }
}
