/*
 * Compose callback that takes a Composer as its first argument and draws either the date header or
 * the dashboard for one StepUiState, chosen by the mode byte.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Draws the date header (mode 0) or the dashboard for a step state. */
public final class ModeAction implements BinaryOperator {
    public final StepUiState target;
    public final byte mode;

    /**
     * The int argument is not stored.
     */
    public ModeAction(StepUiState target, int ignored, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke(Object a1, Object a2)  {
        Unit unit = Unit.INSTANCE;
        StepUiState target = this.target;
        // Only the first argument is used; the second is ignored.
        Composer composer = (Composer)a1;

        switch (mode) {
            case 0: {
                UiUtils.dateHeader(target, composer, UiUtils2.spreadBits(9));
                return unit;
            }
            default: {

                UiUtils2.Dashboard(target, composer, UiUtils2.spreadBits(9));
                return unit;
            }
        }
    }

}
