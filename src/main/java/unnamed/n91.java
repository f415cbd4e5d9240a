package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** UiUtils under its short name. */
public final class n91 {
    public static c90 a0(Composer composer, Modifier modifier) {
        return new c90(UiUtils.rememberModifier(composer, modifier));
    }

    public static String N(Number number) {
        return UiUtils.formatCount(number);
    }

    public static void m(float fraction, long color, int style, int height, Composer composer, int changed, int defaults) {
        UiUtils.spacer(fraction, color, style, height, composer, changed, defaults);
    }
}
