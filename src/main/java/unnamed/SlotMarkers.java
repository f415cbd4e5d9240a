/*
 * Exposes Compose's Composer empty marker, read once when the class loads.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker under the name GameOverContent reads. */
public final class SlotMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
