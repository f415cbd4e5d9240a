/*
 * A one-argument callback that ignores the value it is given, runs the stored Function0 and
 * returns Unit, so every permission answer leads to the same action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The step-permission request's result (kind 14): whatever the answer, onResult reads it anew. */
public final class ResultCallback implements Callback1 {
    private final Function0 onResult;

    public ResultCallback(Function0 onResult, byte kind) {
        this.onResult = onResult;
    }

    @Override
    public Object invoke(Object granted) {
        onResult.invoke();
        return Unit.INSTANCE;
    }
}
