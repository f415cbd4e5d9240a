/*
 * EMPTY is the same Composer.Empty object as Composers.EMPTY, read once at class load.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty slot marker under the name the home tab compares remembered values with. */
public final class Composition {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
