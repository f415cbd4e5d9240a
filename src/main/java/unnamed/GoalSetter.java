package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The goal dialog's confirm (kind 7): hands on the new goal, then closes the dialog. */
public final class GoalSetter implements Callback1 {
    public final Function1 onGoalChange;
    public final MutableState showDialog;

    public GoalSetter(Function1 onGoalChange, MutableState showDialog, byte kind) {
        this.onGoalChange = onGoalChange;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object goal) {
        onGoalChange.invoke(goal);
        showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
