package unnamed;

import androidx.compose.ui.Alignment;

/** Boxes under its short name. */
public final class q9 {
    public static o80 c(Alignment alignment) {
        return new o80(Boxes.measurePolicy(alignment));
    }
}
