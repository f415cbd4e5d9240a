package unnamed;

import kotlin.Unit;

/**
 * The body card's steppers: kind 0 changes the height and kind 1 the weight by the given step;
 * setBodyMetrics keeps both in range and saves them.
 */
public final class HeightLambda implements Scope {
    public final byte kind;
    public final StepsViewModel viewModel;
    public final StepUiState state;

    public HeightLambda(StepsViewModel viewModel, StepUiState state, byte kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object step) {
        int change = (Integer) step;
        if (kind == 0) {
            viewModel.setBodyMetrics(state.heightCm + change, state.weightKg);
        } else {
            viewModel.setBodyMetrics(state.heightCm, state.weightKg + change);
        }
        return Unit.INSTANCE;
    }
}
