package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** SharedKt.canvas under its short name. */
public final class gj {
    public static void b(Modifier modifier, Function1 draw, Composer composer, int changed) {
        SharedKt.canvas(modifier, draw, composer, changed);
    }
}
