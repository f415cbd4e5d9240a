/*
 * A static pass-through: add emits Spacers.spacer with the same composer and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Spacers under the name the quest screen calls it by. */
public final class Spacer {
    public static void add(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
