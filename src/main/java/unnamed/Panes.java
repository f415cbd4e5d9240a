/*
 * Returns the column measure policy from Columns.measurePolicy, passing the arrangement,
 * alignment, composer and changed flags through unchanged, so results match a direct call.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Columns under the name GameOverContent calls it by. */
public final class Panes {
    public static ColumnPolicy column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
