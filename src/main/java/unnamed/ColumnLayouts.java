/*
 * Despite the class name, measurePolicy returns a RowPolicy from Rows, which lays children out
 * horizontally with the given arrangement and vertical alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Rows under the name the hourly chart card calls it by: both of that card's lines are rows. */
public final class ColumnLayouts {
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
