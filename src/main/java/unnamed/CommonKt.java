/*
 * Each method forwards to one library or UiUtils2 call with its arguments unchanged.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.Locale;

import kotlin.jdk7.AutoCloseableKt;

/** UiUtils2's helpers and the stats tab under the names UiUtils calls them by. */
public final class CommonKt {
    public static Locale currentLocale(Composer composer) {
        return UiUtils2.currentLocale(composer);
    }

    public static ScrollState rememberScrollState(Composer composer) {
        return UiUtils2.rememberScrollState(composer);
    }

    public static Modifier verticalScroll(Modifier modifier, ScrollState state) {
        return UiUtils2.verticalScroll(modifier, state);
    }

    /** The stats tab. */
    public static void zoneOverview(DayRecordBundle state, Composer composer, int changed) {
        // The bundle must be a StepUiState; any other DayRecordBundle fails the cast.
        UiUtils2.StatsScreen((StepUiState) state, composer, changed);
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) {
        // Closes the resource. If cause is not null, a failure while closing is added to it as
        // suppressed, and a null resource is left alone.
        AutoCloseableKt.closeFinally(resource, cause);
    }
}
