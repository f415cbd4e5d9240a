/*
 * Builds the row measure policy both wrappers share: Compose's rowMeasurePolicy, called with the
 * current composer, wrapped in a RowPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Rows {
    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // This call must run during composition.
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
