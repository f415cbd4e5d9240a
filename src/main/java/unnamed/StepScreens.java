package unnamed;

import androidx.compose.runtime.Composer;

/** The step panel whose restart lambda SwitchFunction holds (kind 2). */
public final class StepScreens {
    /**
     * Its body is not in the tree and nothing builds that restart lambda (SwitchFunction's kind-2
     * constructor has no caller), so it draws nothing.
     */
    public static void stepPanel(StepUiState state, Scope onSelect, Evaluable onDismiss, Composer composer, int changed) {
    }
}
