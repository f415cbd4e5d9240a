/*
 * EMPTY is read once at class load: it is the value rememberedValue returns for a slot that holds
 * nothing yet.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker under the name ShapeCatalog reads. */
public final class Composers {
    public static final Object EMPTY = Composer.Companion.getEmpty();
}
