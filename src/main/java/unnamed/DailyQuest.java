/*
 * Exposes QuestKind.GOAL as a constant; it is the same object, so identity comparisons hold.
 */
package unnamed;

/** QuestKind's constants under the name the quest screen reads them by. */
public final class DailyQuest {
    public static final QuestKind GOAL = QuestKind.GOAL;
}
