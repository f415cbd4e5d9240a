/*
 * Forwards to UiUtils2: rememberScroll gets a remembered ScrollState and scrollable applies
 * vertical scrolling driven by it, so both calls must use the same state.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** UiUtils2's scroll state and modifier under the name ShapeCatalog calls them by. */
public final class Scrolling {
    public static ScrollState rememberScroll(Composer composer) {
        return UiUtils2.rememberScrollState(composer);
    }

    public static Modifier scrollable(Modifier modifier, ScrollState state) {
        return UiUtils2.verticalScroll(modifier, state);
    }
}
