/*
 * Forwards one modifier and two calls to ComposeLayouts and adds no logic, so all behaviour lives
 * in ComposeLayouts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The UI kit under the name SwitchFunction and DispatchedFunction call it by: ComposeLayouts' members. */
public final class UiKit {
    public static final Modifier defaultStyle = ComposeLayouts.baseModifier;

    /** ComposeLayouts.card. */
    public static void frame(Modifier modifier, long background, Function3 content, Composer composer, int changed) {
        // Arguments, including the changed flags, pass on in the same order, so callers must build
        // those flags as ComposeLayouts.card expects.
        ComposeLayouts.card(modifier, background, content, composer, changed);
    }

    /** ComposeLayouts.effect: a LaunchedEffect keyed on key. */
    public static void launchEffect(Function2 block, Composer composer, Object key) {
        ComposeLayouts.effect(block, composer, key);
    }
}
