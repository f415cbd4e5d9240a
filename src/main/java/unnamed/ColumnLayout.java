/*
 * Builds the column policy through Columns and wraps it again in ColumnMeasurePolicy, the type
 * that SettingsScreenContent receives.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Columns under the name SettingsScreenContent calls it by. */
public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(Columns.measurePolicy(arrangement, alignment, composer, changed));
    }
}
