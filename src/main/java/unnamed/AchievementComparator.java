/*
 * Gives each achievement a rank of 0, 1 or 2 from the save's claimed and achieved sets and
 * Rules.isAchieved, and compares only those ranks. Two achievements in the same group therefore
 * compare equal.
 */
package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * The order of the achievements list: those waiting to be claimed, then those not reached yet,
 * then the claimed ones. The sort is stable, so each group keeps the enum order.
 */
public final class AchievementComparator implements Comparator {
    public final SaveData save;
    public final Map history;
    public final StepUiState state;

    public AchievementComparator(SaveData save, Map history, StepUiState state) {
        this.save = save;
        this.history = history;
        this.state = state;
    }

    @Override
    public final int compare(Object first, Object second) {
        return Integer.compare(rank((Achievement) first), rank((Achievement) second));
    }

    /**
     * Claimed wins over reached: a claimed achievement ranks 2 even if it is also in achieved. For
     * example, claimed A, reached B and unreached C sort as B, C, A.
     */
    private int rank(Achievement achievement) {
        if (save.claimed.contains(achievement)) {
            return 2;
        }
        return save.achieved.contains(achievement) || Rules.isAchieved(achievement, save, history, state.date, state.goal) ? 0 : 1;
    }
}
