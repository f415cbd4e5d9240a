/*
 * Looks quest kinds up by name; an unknown name throws IllegalArgumentException from the enum's
 * valueOf.
 */
package unnamed;

/** The daily quests as PrefsStorage names them. */
public final class DailyTask {
    private DailyTask() {
    }

    public static QuestKind valueOf(String name) {
        return QuestKind.valueOf(name);
    }
}
