/*
 * The constructor used decides the behaviour: with a task it forwards to StateTask, and with a
 * state it writes a boolean.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The reset confirmation's state setter: kind 15 opens the dialog (true), kind 16 cancels it
 * (false). Kind 12, the building card's build button, is StateTask's kind 12: onAction(level).
 */
public final class ActionLambda implements Evaluable {
    public final byte kind;
    public final MutableState state;
    public final StateTask task;

    public ActionLambda(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
        this.task = null;
    }

    /**
     * The state stays null here, so invoke always takes the task branch.
     */
    public ActionLambda(Object onAction, Object level, byte kind) {
        this.kind = kind;
        this.state = null;
        this.task = new StateTask(onAction, level, kind);
    }

    @Override
    public final Object invoke() {
        if (task != null) {
            return task.invoke();
        }
        // Only kind 15 writes true; every other kind, 16 included, writes false.
        state.setValue(kind == 15);
        return Unit.INSTANCE;
    }
}
