package unnamed

import java.time.LocalDate

/**
 * The records card's figures: the best day, week (by its Monday) and month (by its first day) with
 * their steps, the longest runs of days at the goal and at 2000 steps or more, the total steps and
 * the days counted from the first one.
 */
data class StepRecords(
    @JvmField val bestDay: Pair<LocalDate, Int>?,
    @JvmField val bestWeek: Pair<LocalDate, Long>?,
    @JvmField val bestMonth: Pair<LocalDate, Long>?,
    @JvmField val longestGoalStreak: Int,
    @JvmField val longestActiveStreak: Int,
    @JvmField val totalSteps: Long,
    @JvmField val dayCount: Int,
    @JvmField val firstDate: LocalDate?,
)

/**
 * How far the walked distance goes round the island: whole laps of 1000 km, the km into this lap,
 * the last stop passed and the next one (null past the last stop of the lap).
 */
data class RouteProgress(
    @JvmField val laps: Int,
    @JvmField val remainderKm: Double,
    @JvmField val reached: Stop,
    @JvmField val next: Stop?,
) {
    /** ViewDispatchFunction's trip bar's name for [remainderKm]. */
    @JvmField val km = remainderKm
}
