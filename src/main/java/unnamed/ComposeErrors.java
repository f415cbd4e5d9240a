/*
 * runtimeError passes message straight to composeRuntimeError, so code after a call to it is not
 * reached.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

/** Compose's runtime error, under the name SnapshotListUtils calls: it always throws. */
public final class ComposeErrors {
    public static void runtimeError(String message) {
        ComposerKt.composeRuntimeError(message);
    }
}
