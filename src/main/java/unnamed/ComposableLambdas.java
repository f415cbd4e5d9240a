/*
 * Builds a remembered composable lambda for a key and block with the caller's Composer. The result
 * is cast to the function type the caller's parameter expects.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableLambdas {
    /**
     * A remembered, tracked composable lambda around block, as the Compose compiler writes it,
     * typed as the caller's parameter (a ComposableLambda is every composable function type).
     */
    @SuppressWarnings("unchecked")
    public static <T> T create(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
