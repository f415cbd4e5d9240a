/*
 * Each click writes true into the held state, and repeated clicks leave it true, since this code
 * never sets it back.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The home goal button's click (kind 1): sets the state that shows the goal dialog.
 */
public final class LambdaHolder implements Evaluable {
    public final MutableState state;

    public LambdaHolder(MutableState state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
