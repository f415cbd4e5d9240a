/*
 * Holds a tab's selection flag, haptic handler, selection callback and zone, all fixed at
 * construction. When the tab is not already selected, invoke plays the tick and then selects the
 * zone, in that order.
 */
package unnamed;

import android.view.HapticFeedbackConstants;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tab's click: a tap already on the shown tab does nothing; another gives a tick and shows it. */
public final class ZoneClick implements Callback0 {
    public final boolean selected;
    public final Function1 handler;
    public final Function1 onSelect;
    public final Zone zone;

    public ZoneClick(boolean selected, Function1 handler, Function1 onSelect, Zone zone) {
        this.selected = selected;
        this.handler = handler;
        this.onSelect = onSelect;
        this.zone = zone;
    }

    @Override
    public final Object invoke() {
        if (!selected) {
            // The handler receives the CLOCK_TICK constant, and it fires before the zone changes.
            handler.invoke(HapticFeedbackConstants.CLOCK_TICK);
            onSelect.invoke(zone);
        }
        return Unit.INSTANCE;
    }
}
