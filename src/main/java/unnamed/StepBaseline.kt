package unnamed

import java.time.LocalDate

/**
 * The step counter's reading [counter] taken when today ([date]) stood at [steps] steps: the
 * counter's growth since then is added to [steps].
 */
data class StepBaseline(val steps: Int, val counter: Long, val date: LocalDate)
