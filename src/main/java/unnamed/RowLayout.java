/*
 * Gives SettingsScreenContent a row measure policy: it asks Rows for one and wraps that result in
 * a RowMeasurePolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Rows under the name SettingsScreenContent calls it by. */
public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // The composer and changed mask pass through unchanged to Compose.
        return new RowMeasurePolicy(Rows.measurePolicy(arrangement, alignment, composer, changed));
    }
}
