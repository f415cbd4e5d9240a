/*
 * Both methods forward the same four arguments to Columns.measurePolicy and return its
 * ColumnPolicy, so the same input gives the same result; only the name a caller uses differs.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Columns under the name ShapeCatalog calls it by. */
public final class ColumnPolicies {
    public static ColumnPolicy columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }

    /** The same under the name the day-detail dialog calls it by. */
    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return Columns.measurePolicy(arrangement, alignment, composer, changed);
    }
}
