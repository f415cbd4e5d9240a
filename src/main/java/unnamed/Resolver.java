/*
 * Two Compose state helpers for Java callers: resolve hands the composer to rememberUpdatedState
 * with no change flags, and stateOf wraps a new mutable state in a BoolState.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

public final class Resolver {
    /** rememberUpdatedState: a State that always holds the latest value. */
    public static State resolve(Object value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    /** mutableStateOf(value), as ShapeCatalog remembers its Boolean states. */
    public static BoolState stateOf(Object value) {
        return new BoolState(States.mutableStateOf(value));
    }
}
