/*
 * Forwards spacer calls unchanged to Spacers.spacer, so every spacer goes through one
 * implementation.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacers under the name GameOverContent calls it by. */
public final class SpacerHelper {
    public static void spacer(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
