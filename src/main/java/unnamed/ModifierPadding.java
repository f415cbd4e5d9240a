/*
 * padding wraps the modifier from Helpers.paddingAll, which pads all four sides equally, in a
 * UiModifier.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Helpers.paddingAll under the name GameOverContent calls it by. */
public final class ModifierPadding {
    public static UiModifier padding(Modifier modifier, float all) {
        return new UiModifier(Helpers.paddingAll(modifier, all));
    }
}
