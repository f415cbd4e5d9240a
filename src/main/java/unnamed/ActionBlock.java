/*
 * Its argument is the chosen goal. It passes that goal to StepsViewModel.setGoal first and only
 * then sets the shared dialog state to false.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

/**
 * The goal dialog's confirm (kind 18): stores the chosen goal and closes the dialog.
 */
public final class ActionBlock implements Scope {
    public final StepsViewModel viewModel;
    public final MutableState showDialog;

    public ActionBlock(StepsViewModel viewModel, MutableState showDialog, byte kind) {
        this.viewModel = viewModel;
        this.showDialog = showDialog;
    }

    @Override
    public final Object invoke(Object goal) {
        // The argument must be an Integer; anything else fails this cast before the dialog state
        // is touched.
        viewModel.setGoal((Integer) goal);
        showDialog.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
