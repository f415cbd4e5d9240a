/*
 * Forwards to Compose's Box helpers and wraps the cached measure policy in BoxPolicy.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    public static BoxPolicy measurePolicy(Alignment alignment) {
        // false is propagateMinConstraints, so children are not forced up to the box's minimum
        // size.
        return new BoxPolicy(BoxKt.maybeCachedBoxMeasurePolicy(alignment, false));
    }

    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }
}
