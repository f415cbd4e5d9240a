/*
 * Writes the chosen Zone into the given MutableState, so every reader of that state recomposes
 * with the new tab.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Shows the given tab: kind 0 is the tab bar's selection, kind 1 the home tab's jump to another
 * tab. Both set the saved zone.
 */
public final class ZonePicker implements Callback1 {
    public final MutableState zone;

    public ZonePicker(MutableState zone, byte kind) {
        this.zone = zone;
    }

    @Override
    public final Object invoke(Object selected) {
        // The cast throws ClassCastException for anything that is not a Zone. A null passes the
        // cast and is stored.
        zone.setValue((Zone) selected);
        return Unit.INSTANCE;
    }
}
