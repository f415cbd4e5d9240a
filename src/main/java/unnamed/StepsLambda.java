/*
 * Each call forwards to StepsViewModel.debugAddSteps and returns Unit as a Kotlin function must,
 * so repeated taps add up and the view model decides what happens next.
 */
package unnamed;

import kotlin.Unit;

/**
 * The developer tools' "add steps" button (kind 20): adds 1,000 steps to today.
 */
public final class StepsLambda implements Evaluable {
    public final StepsViewModel viewModel;

    public StepsLambda(StepsViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        viewModel.debugAddSteps(1000);
        return Unit.INSTANCE;
    }
}
