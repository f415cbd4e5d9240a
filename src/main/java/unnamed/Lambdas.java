/*
 * Two static forwarders: composable returns ComposableLambdas.create's result, typed by the
 * caller, and circle clips a modifier to CircleShape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;

/** ComposableLambdas.create and a circle clip under the names the home tab calls them by. */
public final class Lambdas {
    public static <T> T composable(int key, Object block, Composer composer) {
        return ComposableLambdas.create(key, block, composer);
    }

    public static Modifier circle(Modifier modifier) {
        // Clipping hides any drawing outside the circle but leaves the measured size unchanged.
        return ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
    }
}
