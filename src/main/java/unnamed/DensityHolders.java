/*
 * Builds a row measure policy from the given arrangement and vertical alignment through Rows and
 * wraps it in an EmptyHolder; composer and changed pass straight through.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Rows under the name KindedComposable calls it by. */
public final class DensityHolders {
    public static EmptyHolder getHolderForKey(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new EmptyHolder(Rows.measurePolicy(arrangement, alignment, composer, changed));
    }
}
