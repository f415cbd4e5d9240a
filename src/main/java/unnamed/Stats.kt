package unnamed

import java.time.LocalDate

/** A level: its number [count], and [done] of the [max] steps toward the next one ([max] 0 at the last level). */
data class ProgressStats(@JvmField val count: Int, @JvmField val done: Long, @JvmField val max: Long) {
    /** [count] under the name UiUtils reads it by. */
    @JvmField val value = count
}

/** Both ends inclusive. */
data class DateRange(@JvmField val start: LocalDate, @JvmField val end: LocalDate)

/**
 * A period's summary: total steps, days counted, days at the goal, days with at least 2000 steps
 * and the best day (or null).
 */
data class PeriodStats(
    @JvmField val totalSteps: Long,
    @JvmField val dayCount: Int,
    @JvmField val goalDays: Int,
    @JvmField val activeDays: Int,
    @JvmField val bestDay: Pair<LocalDate, Int>?,
) {
    /** Steps per counted day, 0 without days. */
    fun average(): Int = if (dayCount == 0) 0 else (totalSteps / dayCount).toInt()
}
