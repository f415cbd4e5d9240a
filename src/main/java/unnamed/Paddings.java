/*
 * Passes the modifier and the one padding value straight to Helpers.paddingAll and returns its
 * result.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Helpers.paddingAll under the name SettingsScreenContent calls it by. */
public final class Paddings {
    public static Modifier padding(Modifier modifier, float all) {
        return Helpers.paddingAll(modifier, all);
    }
}
