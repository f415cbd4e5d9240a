package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** ComposeLayouts under its short name: the layout values and the app's text, button, card and pixel art. */
public final class l00 {
    public static final hq p = new hq(ComposeLayouts.fillWidth);
    public static final Modifier q = ComposeLayouts.fillSize;
    public static final d7 g = (density, totalSize, sizes, layoutDirection, outPositions) -> ComposeLayouts.startArrangement.arrange(density, totalSize, sizes, layoutDirection, outPositions);
    public static final Arrangement.Vertical h = ComposeLayouts.arrangeTop;
    public static final Arrangement.HorizontalOrVertical i = ComposeLayouts.centerArrangement;

    public static void i(String text, Modifier modifier, long color, long fontSize, ys weight, c01 align, boolean softWrap, int maxLines, Composer composer, int changed, int defaults) {
        ComposeLayouts.text(text, modifier, color, fontSize, weight == null ? null : weight.weight, align == null ? null : TextAligns.of(align.a), softWrap, maxLines, composer, changed, defaults);
    }

    public static void e(String text, Function0 onClick, Modifier modifier, long background, long content, boolean enabled, ys weight, long fontSize, List icon, Map palette, ButtonKind kind, Composer composer, int changed, int changed1, int defaults) {
        ComposeLayouts.button(text, onClick, modifier, background, content, enabled, weight == null ? null : weight.weight, fontSize, icon, palette, kind, composer, changed, changed1, defaults);
    }

    public static void f(Modifier modifier, long background, Object content, Composer composer, int changed) {
        ComposeLayouts.card(modifier, background, (Function3) content, composer, changed);
    }

    public static void h(List rows, Map palette, Modifier modifier, Composer composer, int changed) {
        ComposeLayouts.icon(rows, palette, modifier, composer, changed);
    }

    public static c90 z(Modifier modifier, float height) {
        return new c90(ComposeLayouts.height(modifier, height));
    }

    public static c90 b0(float width) {
        return new c90(ComposeLayouts.width(width));
    }

    public static c90 T(float size) {
        return new c90(ComposeLayouts.size(size));
    }

    public static c90 L(Modifier modifier, long background, long border, boolean flag, float borderWidth, int mask) {
        return new c90(ComposeLayouts.styledBox(modifier, background, border, flag, borderWidth, mask));
    }
}
