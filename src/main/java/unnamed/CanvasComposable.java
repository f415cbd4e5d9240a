/*
 * Forwards the modifier, draw lambda, composer and changed flags to SharedKt.canvas unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** SharedKt.canvas under the name the hourly chart card calls it by. */
public final class CanvasComposable {
    public static void canvas(Modifier modifier, Function1 draw, Composer composer, int changed) {
        SharedKt.canvas(modifier, draw, composer, changed);
    }
}
