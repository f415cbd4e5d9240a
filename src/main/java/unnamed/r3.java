package unnamed;

import androidx.compose.ui.Modifier;

/** The padding modifiers under their short name. */
public final class r3 {
    public static c90 w(Modifier modifier, float all) {
        return new c90(Helpers.paddingAll(modifier, all));
    }

    public static c90 x(Modifier modifier, float horizontal, float vertical) {
        return new c90(Helpers.paddingXY(modifier, horizontal, vertical));
    }

    public static c90 y(float vertical, int mask, Modifier modifier) {
        return new c90(Layouts.insetDp(vertical, mask, modifier));
    }

    public static c90 z(float value, int mask, Modifier modifier) {
        return new c90(Palette2.padding(value, mask, modifier));
    }
}
