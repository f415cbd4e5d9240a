package unnamed;

import androidx.compose.ui.Alignment;

/** Boxes under the name GameOverContent calls it by. */
public final class FlagHelper {
    public static BoxPolicy boxPolicy(Alignment alignment) {
        return new BoxPolicy(Boxes.measurePolicy(alignment));
    }
}
