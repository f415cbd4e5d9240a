/*
 * Holds the empty Modifier three ways: colors is the Companion itself, while a and instance are
 * the one Palette, whose private constructor wraps the same Companion.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's empty Modifier (Modifier.Companion) under the holder name FaceArt reads it from. */
public final class Palette extends ModifierChain {
    public static final Modifier colors = Modifier.Companion;
    /** The same empty Modifier under the names the day-detail and step-distribution cards read. */
    public static final Palette a = new Palette();
    public static final Palette instance = a;

    private Palette() {
        super(Modifier.Companion);
    }
}
