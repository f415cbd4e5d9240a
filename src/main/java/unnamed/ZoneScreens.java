/*
 * Forwards each call to one ShapeCatalog function, casting arguments to the types ShapeCatalog
 * takes. The DayRecordBundle becomes a StepUiState and each Callback0 becomes a Function0.
 * Arguments and changed flags pass through in order.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

/** ShapeCatalog's tab screens and souvenir dialog under the names the main screen calls them by. */
public final class ZoneScreens {
    /** The quest tab. */
    public static void zoneView(DayRecordBundle state, StepsViewModel viewModel, Composer composer, int changed) {
        // The cast throws ClassCastException unless the bundle really is a StepUiState, and it
        // fails before anything is composed.
        ShapeCatalog.showDateEntries((StepUiState) state, viewModel, composer, changed);
    }

    /** The adventure tab; onOpen opens the build screen. */
    public static void zonePanel(DayRecordBundle state, StepsViewModel viewModel, Callback0 onOpen, Composer composer, int changed) {
        // onOpen must also implement Function0, or the cast fails before anything is drawn.
        ShapeCatalog.showSlot((StepUiState) state, viewModel, (Function0) onOpen, composer, changed);
    }

    /** The settings tab; onOpen opens the developer page. */
    public static void zoneSheet(DayRecordBundle state, StepsViewModel viewModel, Callback0 onOpen, Composer composer, int changed) {
        ShapeCatalog.showVersionInfo((StepUiState) state, viewModel, (Function0) onOpen, composer, changed);
    }

    public static void souvenirDialog(ItemShape souvenir, Callback0 onDismiss, Composer composer, int changed) {
        ShapeCatalog.showItemButton(souvenir, (Function0) onDismiss, composer, changed);
    }
}
