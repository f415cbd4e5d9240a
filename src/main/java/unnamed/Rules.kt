/*
 * Rules that compute results from a SaveData and a map of dates to step counts without changing
 * either: the daily quests, quest progress, rewards, achievements, streaks and the feeding bonus,
 * plus stride, distance and calories and the pet's level. Most rules first pass the save through
 * dailyProgress, so a save from an earlier day reads as a fresh day. The streak helpers feed both
 * isAchieved and bonusPercent, and settle folds the day reset and the newly met achievements into
 * one copy. Rules also forwards clickable, Dialog and BackHandler for Java callers.
 */
package unnamed

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import java.time.LocalDate
import kotlin.math.abs

/** The game's rules, and the few Compose calls the Java screens reach through this holder. */
object Rules {
    /** Today's quests: a walk quest and a pet quest chosen by the epoch day, and the goal. */
    @JvmStatic
    fun availableTags(date: LocalDate): Set<QuestKind> {
        // seed % 3 picks the walk quest and seed / 3 % 3 picks the pet quest, so the pair repeats
        // every 9 days. Epoch day 19000 gives 19000 % 3 = 1, which is WALK_5K, and 6333 % 3 = 0,
        // which is FEED.
        val seed = abs(date.toEpochDay().toInt())
        return setOf(
            listOf(QuestKind.WALK_3K, QuestKind.WALK_5K, QuestKind.WALK_8K)[seed % 3],
            listOf(QuestKind.FEED, QuestKind.PET_3, QuestKind.PET_10)[seed / 3 % 3],
            QuestKind.GOAL,
        )
    }

    /** [dailyProgress] under the name UiUtils calls it by. */
    @JvmStatic
    fun questState(save: SaveData, date: LocalDate): DailyProgress = dailyProgress(save, date)

    /** The save's progress for [date], or a fresh one when the save's is from another day. */
    @JvmStatic
    fun dailyProgress(save: SaveData, date: LocalDate): DailyProgress =
        if (save.daily.date == date) save.daily else DailyProgress(date)

    /** A quest's (done, target) on [date], with [today] steps walked and the step [goal]. */
    @JvmStatic
    fun progress(quest: QuestKind, save: SaveData, date: LocalDate, today: Int, goal: Int): Pair<Int, Int> {
        // Through dailyProgress, a save last touched on another day counts as no pets and not fed,
        // while the walk and goal quests read today's steps directly.
        val daily = dailyProgress(save, date)
        return when (quest) {
            QuestKind.WALK_3K -> today to 3_000
            QuestKind.WALK_5K -> today to 5_000
            QuestKind.WALK_8K -> today to 8_000
            // FEED is a count of 0 or 1 against a target of 1, so checkQuest treats it like any
            // other quest.
            QuestKind.FEED -> (if (daily.fed) 1 else 0) to 1
            QuestKind.PET_3 -> daily.pets to 3
            QuestKind.PET_10 -> daily.pets to 10
            QuestKind.GOAL -> today to goal
        }
    }

    /**
     * A quest is done once done reaches target, so a step goal of 0 makes GOAL done even at 0
     * steps.
     */
    @JvmStatic
    fun checkQuest(quest: QuestKind, save: SaveData, date: LocalDate, today: Int, goal: Int): Boolean =
        progress(quest, save, date, today, goal).let { it.first >= it.second }

    /** True when all of the day's quests are claimed and their bonus is not. */
    @JvmStatic
    fun hasPendingReward(save: SaveData, date: LocalDate): Boolean {
        val daily = dailyProgress(save, date)
        // GOAL is among the day's tags, so the step-goal quest must also be claimed before the
        // bonus is pending, and claims left from another day are dropped by dailyProgress.
        return !daily.bonusClaimed && daily.claimed.containsAll(availableTags(date))
    }

    /** Steps walked since the trip started: every day from its start, less the start day's count then. */
    @JvmStatic
    fun tripProgress(trip: Expedition, history: Map<LocalDate, Int>): Int =
        history.filterKeys { !it.isBefore(trip.startDate) }.values.sum() - trip.target

    /** The save brought up to [date]: that day's quest progress, and the achievements now met. */
    @JvmStatic
    fun settle(save: SaveData, history: Map<LocalDate, Int>, date: LocalDate, goal: Int): SaveData = save.copy(
        daily = dailyProgress(save, date),
        achieved = save.achieved + Achievement.entries.filter { isAchieved(it, save, history, date, goal) },
    )

    /**
     * settle adds this result to achieved as a union, so an achievement that later tests false is
     * never removed.
     */
    @JvmStatic
    fun isAchieved(achievement: Achievement, save: SaveData, history: Map<LocalDate, Int>, date: LocalDate, goal: Int): Boolean =
        when (achievement) {
            Achievement.REACH_GOAL -> history.values.any { it >= goal }
            Achievement.HIKE_10K -> history.values.any { it >= 10_000 }
            Achievement.HIKE_20K -> history.values.any { it >= 20_000 }
            // The totals are summed as Long, so a long history cannot overflow Int before the
            // comparison is made.
            Achievement.TOTAL_100K -> history.values.sumOf { it.toLong() } >= 100_000
            Achievement.TOTAL_1M -> history.values.sumOf { it.toLong() } >= 1_000_000
            // The streak achievements rerun bestStreak over the whole history on every call.
            Achievement.STREAK_3 -> bestStreak(history, goal) >= 3
            Achievement.STREAK_7 -> bestStreak(history, goal) >= 7
            Achievement.STREAK_30 -> bestStreak(history, goal) >= 30
            Achievement.SAIL_ONCE -> save.rewardCount >= 1
            Achievement.SAIL_TEN -> save.rewardCount >= 10
            Achievement.FIRST_BUILD -> save.built.isNotEmpty()
            // Landmark.entries and ItemShape.entries are read at call time, so adding an entry
            // makes ISLAND_COMPLETE or COLLECTOR unmet until that entry is also built or unlocked.
            Achievement.ISLAND_COMPLETE -> save.built.containsAll(Landmark.entries)
            Achievement.GROWN_UP -> Variant.variantFor(save.totalSteps) == Variant.ULTIMATE
            Achievement.COLLECTOR -> save.unlockedRewards.containsAll(ItemShape.entries)
        }

    /** The feeding bonus in percent: none before the goal is reached on [date], then 20 plus 5 a streak day, up to 50. */
    @JvmStatic
    fun bonusPercent(save: SaveData, history: Map<LocalDate, Int>, date: LocalDate, goal: Int): Int =
        if ((history[date] ?: 0) < goal) 0 else minOf(50, 15 + 5 * currentStreak(history, date, goal))

    /** The feeding bonus as the stats card shows it. */
    @JvmStatic
    fun goalScore(save: SaveData, history: Map<LocalDate, Int>, date: LocalDate, goal: Int): Int =
        bonusPercent(save, history, date, goal)

    /** Days in a row at the goal, ending [today], or yesterday while today is not yet at the goal. */
    @JvmStatic
    fun currentStreak(history: Map<LocalDate, Int>, today: LocalDate, goal: Int): Int {
        // Starting from yesterday while today is short keeps the streak alive until the day ends.
        // With a goal of 8000, today at 3000, yesterday at 9000, the day before at 8500 and then a
        // missing day, the count is 2. bonusPercent asks only once today is at the goal and adds
        // 15 plus 5 per day, so 1 day gives 20 and 7 or more reach the cap of 50.
        var day = if ((history[today] ?: 0) >= goal) today else today.minusDays(1)
        var count = 0
        // A day missing from history counts as below the goal and ends the count, just as a day
        // under the goal does.
        while (history[day]?.let { it >= goal } == true) {
            count++
            day = day.minusDays(1)
        }
        return count
    }

    /** The longest run of days in a row at the goal. */
    @JvmStatic
    fun bestStreak(history: Map<LocalDate, Int>, goal: Int): Int {
        // Only days at the goal are kept, walked in date order, and a run grows only when a day
        // directly follows the last one. Days 1, 2, 3 and 5 give runs of 1, 2, 3 and 1, so the
        // best is 3; an empty history gives 0.
        var best = 0
        var run = 0
        var last: LocalDate? = null
        for (day in history.filterValues { it >= goal }.keys.sorted()) {
            run = if (day.minusDays(1) == last) run + 1 else 1
            best = maxOf(best, run)
            last = day
        }
        return best
    }

    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(interactionSource, null, true, null, role, onClick)

    /**
     * This form leaves the interaction source and the indication to Compose's defaults.
     */
    @JvmStatic
    @JvmName("clickableWith")
    fun clickableWith(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
        modifier.clickable(role = role, onClick = onClick)

    // The same two with the role as UiUtils numbers it.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: RoleValue, onClick: () -> Any?, mask: Int): Modifier =
        clickable(modifier, interactionSource, enabled, Roles.of(role.value), onClick as () -> Unit, mask)

    /**
     * In both RoleValue overloads, the role number goes through Roles.of before reaching the Role
     * overload. The unchecked cast of onClick to () -> Unit lets Java lambdas that return a value
     * be passed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun clickableWith(modifier: Modifier, enabled: Boolean, role: RoleValue, onClick: () -> Any?, mask: Int): Modifier =
        clickableWith(modifier, enabled, Roles.of(role.value), onClick as () -> Unit, mask)

    /**
     * A null properties falls back to DialogProperties(), so Java callers can pass null to get the
     * defaults.
     */
    @JvmStatic
    @Composable
    fun dialog(onDismiss: () -> Unit, properties: DialogProperties?, content: @Composable () -> Unit) =
        Dialog(onDismiss, properties ?: DialogProperties(), content)

    /**
     * Forwards to BackHandler, which leaves back presses alone while enabled is false.
     */
    @JvmStatic
    @Composable
    fun backHandler(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)
}

/** Stride, distance and calories from the body profile. */
object StepMath {
    /** Metres a step: 0.415 of the height, which counts as 100 to 230 cm. */
    @JvmStatic
    fun strideLength(heightCm: Int): Double = heightCm.coerceIn(100, 230) * 0.415 / 100

    /**
     * stride is strideLength under a second name, and both clamp the height to 100 to 230 cm. At
     * 170 cm the stride is 0.7055 m, so 10000 steps make 7.055 km, and calories gives 7.055 × 70
     * kg × 0.5 = 246.925, truncated to 246.
     */
    @JvmStatic
    fun stride(heightCm: Int): Double = strideLength(heightCm)

    /** Kilometres walked. */
    @JvmStatic
    fun distance(steps: Int, stride: Double): Double = steps * stride / 1000

    /** Kilocalories: half a kilocalorie per kilogram and kilometre. */
    @JvmStatic
    fun calories(steps: Int, heightCm: Int, weightKg: Int): Int =
        (distance(steps, strideLength(heightCm)) * weightKg.coerceIn(25, 250) * 0.5).toInt()
}

object Utils {
    /** Equality that takes nulls, under the name UiUtils calls it by. */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** The pet's level from its fed steps: its stage, and the steps done toward the next one. */
    @JvmStatic
    fun distanceFor(totalSteps: Long): ProgressStats {
        val stage = Variant.variantFor(totalSteps)
        // Past the last stage there is no next one, so done and max are both 0; levels are
        // numbered from 1 as ordinal + 1.
        val next = Variant.entries.getOrNull(stage.ordinal + 1) ?: return ProgressStats(stage.ordinal + 1, 0, 0)
        // done and max are measured from the start of the current stage. For a stage that starts
        // at 1000 steps with the next at 5000, 3000 fed steps give 2000 of 4000.
        return ProgressStats(stage.ordinal + 1, totalSteps - stage.minSteps, next.minSteps - stage.minSteps)
    }
}
