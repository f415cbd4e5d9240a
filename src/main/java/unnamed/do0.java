package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Rows under its short name. */
public final class do0 {
    public static eo0 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new eo0(Rows.measurePolicy(arrangement, alignment, composer, changed));
    }
}
