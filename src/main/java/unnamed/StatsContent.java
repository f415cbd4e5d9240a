/*
 * Builds one CacheStatsScreen from the arguments at construction and forwards every invoke to it,
 * scope, composer and change flags untouched. The card therefore shows those values until a new
 * StatsContent is made.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The home tab's stats card body: CacheStatsScreen under the name statsCard builds it by. */
public final class StatsContent implements TriFunction {
    private final CacheStatsScreen content;

    public StatsContent(boolean onTrip, int score, ProgressStats distance, long steps, Function0 onFeed, SaveData record, Function0 onOpen) {
        this.content = new CacheStatsScreen(onTrip, score, distance, steps, onFeed, record, onOpen);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
