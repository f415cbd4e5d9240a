/*
 * Hands ShapeCatalog the RowPolicy that Rows builds, unchanged; arrangement, alignment, composer
 * and changed all pass straight through to Compose's row policy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Rows under the name ShapeCatalog calls it by. */
public final class RowPolicies {
    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return Rows.measurePolicy(arrangement, alignment, composer, changed);
    }
}
