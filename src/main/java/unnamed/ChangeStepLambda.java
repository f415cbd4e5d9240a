/*
 * Reads and writes the same int state, and any kind other than 0 adds 500. From 29,800, plus gives
 * 30,300, which is clamped to 30,000; from 1,200, minus gives 700, which is raised to 1,000.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

/**
 * The goal dialog's minus (kind 0) and plus (kind 1): moves the goal by 500 steps within the
 * range setGoal stores, 1,000 to 30,000.
 */
public final class ChangeStepLambda implements Evaluable {
    public final byte kind;
    public final MutableIntState goal;

    public ChangeStepLambda(MutableIntState goal, byte kind) {
        this.kind = kind;
        this.goal = goal;
    }

    @Override
    public final Object invoke() {
        goal.setIntValue(RangesKt.coerceIn(goal.getIntValue() + (kind == 0 ? -500 : 500), 1000, 30000));
        return Unit.INSTANCE;
    }
}
