/*
 * Adapts a one-argument callback to the view model: invoke casts its argument to Boolean, so any
 * other type throws ClassCastException, then calls markNotifyAsked and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class EventHandler implements Scope {
    public final byte kind;
    public final StepsViewModel tripModel;

    public EventHandler(StepsViewModel stepsViewModel, byte kind) {
        this.kind = kind;
        this.tripModel = stepsViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        StepsViewModel stepsViewModel = this.tripModel;
        ((Boolean) obj).booleanValue();
        // Kind 0 and every other kind value reach the same markNotifyAsked call.
        switch (kind) {
            case 0:
                stepsViewModel.markNotifyAsked();
                return unit;
            default:
                stepsViewModel.markNotifyAsked();
                return unit;
        }
    }
}
