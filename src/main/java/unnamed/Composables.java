/*
 * rememberLambda passes its key, block and composer unchanged to ComposableLambdas.create, so the
 * same key at the same call site gives back the same remembered lambda. themedScene takes the
 * scene's inputs plus the composer and its changed bits.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** Composable helpers under the name SwitchFunction and DispatchedFunction call them by. */
public final class Composables {
    /** ComposableLambdas.create. */
    public static <T> T rememberLambda(int key, Object block, Composer composer) {
        return ComposableLambdas.create(key, block, composer);
    }

    /**
     * The themed scene whose restart lambda DispatchedFunction holds (kind 2). Its body is not in
     * the tree and nothing builds that lambda, so it draws nothing.
     */
    public static void themedScene(Boolean isDarkTheme, NightPlayer nightPlayer, SceneProvider sceneProvider, Scope content, Composer composer, int changed) {
    }
}
