/*
 * A no-argument click handler that holds one MutableState and sets it to true on each invoke;
 * StateSetter sets such a state back to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The settings goal row's click (kind 12): sets the state that shows the goal dialog.
 */
public final class SettingsCallback implements Evaluable {
    public final MutableState state;

    public SettingsCallback(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
