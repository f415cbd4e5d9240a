/*
 * A zero-argument callback that writes one fixed value into a Compose MutableState each time it is
 * invoked, chosen by the kind byte it was built with; the state it holds must accept that value's
 * type.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Sets what a state of the main screen shows, by kind: 0 closes the goal dialog (showDialog =
 * false); 2 and 3 close the developer page and the build screen (Overlay.NONE); 4 and 5 open the
 * build screen (from the home feed card and the adventure tab); 6 opens the developer page (from
 * the settings tab's header row).
 */
public final class OverlaySetter implements Callback0 {
    public final MutableState state;
    public final byte kind;

    public OverlaySetter(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(Boolean.FALSE);
                break;
            case 4:
            case 5:
                state.setValue(Overlay.BUILD);
                break;
            case 6:
                state.setValue(Overlay.DEV);
                break;
            // Kinds 2, 3 and every kind not listed above, such as 1 or 7, land here and write
            // Overlay.NONE.
            default:
                state.setValue(Overlay.NONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
