/*
 * A no-argument handler that sets its Boolean MutableState to false on each invoke, the
 * counterpart of SettingsCallback setting one to true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * Closes what a Boolean state shows: kinds 13 (the goal dialog) and 14 (the reset dialog) both set
 * it to false.
 */
public final class StateSetter implements Evaluable {
    public final MutableState state;

    public StateSetter(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
