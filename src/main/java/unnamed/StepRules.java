/*
 * Static forwarders from the names EffectRunnable calls to Rules. They add no logic, so the reward
 * and progress rules themselves live in Rules, and canClaimDaily returns exactly what
 * Rules.hasPendingReward returns.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

/** The rules EffectRunnable reads under this name: Rules' members. */
public final class StepRules {
    public static int bonusPercent(SaveData save, Map history, LocalDate date, int goal) {
        return Rules.bonusPercent(save, history, date, goal);
    }

    public static DailyProgress dailyProgress(SaveData save, LocalDate date) {
        return Rules.dailyProgress(save, date);
    }

    /** Rules.hasPendingReward: every quest of the day claimed and the bonus not yet. */
    public static boolean canClaimDaily(SaveData save, LocalDate date) {
        return Rules.hasPendingReward(save, date);
    }
}
