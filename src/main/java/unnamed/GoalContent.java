package unnamed;

import androidx.compose.runtime.MutableState;

/** The home tab's goal card body: ProgressContent under the name goalBar builds it by. */
public final class GoalContent implements TriFunction {
    private final ProgressContent content;

    public GoalContent(boolean reached, DayRecordBundle bundle, MutableState showDialog, float progress) {
        this.content = new ProgressContent(reached, (StepUiState) bundle, showDialog, progress);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
