/*
 * Thin forwarders to Rules: progress repacks Rules.progress's Kotlin Pair into a ShapeCatalog.Pair
 * with the same first and second values, allDailyDone returns Rules.hasPendingReward's answer, and
 * isAchieved passes everything to Rules.isAchieved.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

/** Rules under the name the quest screen calls it by. */
public final class QuestRules {
    public static ShapeCatalog.Pair progress(QuestKind quest, SaveData save, LocalDate date, int today, int goal) {
        kotlin.Pair progress = Rules.progress(quest, save, date, today, goal);
        return new ShapeCatalog.Pair(progress.getFirst(), progress.getSecond());
    }

    public static boolean allDailyDone(SaveData save, LocalDate date) {
        return Rules.hasPendingReward(save, date);
    }

    public static boolean isAchieved(Achievement achievement, SaveData save, Map history, LocalDate date, int goal) {
        return Rules.isAchieved(achievement, save, history, date, goal);
    }
}
