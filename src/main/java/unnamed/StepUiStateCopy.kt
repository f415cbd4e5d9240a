/*
 * Kotlin-side ways to build and read StepUiState: a copy extension with named, defaulted
 * parameters, a positional factory, and read-only aliases. Both copy and StepsUiState pass the
 * same 22 arguments to StepUiState's constructor in one fixed order, so adding or reordering a
 * field means changing both argument lists. In copy, each alias parameter (status, todaySteps and
 * the rest) defaults to its field parameter and is the one actually passed on. Setting only source
 * therefore still takes effect through status; when a caller sets both names, the alias wins.
 */
package unnamed

import java.time.LocalDate

/** Kotlin's copy of the UI state, by field name. */
fun StepUiState.copy(
    hasPermission: Boolean = this.hasPermission,
    askedPermission: Boolean = this.askedPermission,
    source: StepSource = this.source,
    date: LocalDate = this.date,
    today: Int = this.today,
    goal: Int = this.goal,
    history: Map<LocalDate, Int> = this.history,
    save: SaveData = this.save,
    fedPulse: Int = this.fedPulse,
    hourOverride: Int? = this.hourOverride,
    hours: IntArray? = this.hours,
    hourly: Map<LocalDate, IntArray> = this.hourly,
    heightCm: Int = this.heightCm,
    weightKg: Int = this.weightKg,
    souvenirGot: ItemShape? = this.souvenirGot,
    tripReturned: Int = this.tripReturned,
    notifyOngoing: Boolean = this.notifyOngoing,
    notifyAlerts: Boolean = this.notifyAlerts,
    askedNotify: Boolean = this.askedNotify,
    notifyAllowed: Boolean = this.notifyAllowed,
    dayShift: Int = this.dayShift,
    extraSteps: Int = this.extraSteps,
    // The view model's names for the same fields; each defaults to the field's value above.
    status: StepSource = source,
    todaySteps: Int = today,
    archetype: SaveData = save,
    completedGoals: Int = fedPulse,
    hourlySteps: IntArray? = hours,
    weekHourly: Map<LocalDate, IntArray> = hourly,
    lastReward: ItemShape? = souvenirGot,
    celebrationCount: Int = tripReturned,
    hasNotifyPermission: Boolean = notifyAllowed,
    dayOffset: Int = dayShift,
): StepUiState = StepUiState(
    hasPermission, askedPermission, status, date, todaySteps, goal, history, archetype, completedGoals, hourOverride, hourlySteps,
    weekHourly, heightCm, weightKg, lastReward, celebrationCount, notifyOngoing, notifyAlerts, askedNotify, hasNotifyPermission,
    dayOffset, extraSteps,
)

/** The view model's builder of the UI state: the fields in order, under its names. */
fun StepsUiState(
    hasPermission: Boolean,
    askedPermission: Boolean,
    status: StepSource,
    date: LocalDate,
    todaySteps: Int,
    goal: Int,
    history: Map<LocalDate, Int>,
    archetype: SaveData,
    completedGoals: Int,
    hourOverride: Int?,
    hourlySteps: IntArray?,
    weekHourly: Map<LocalDate, IntArray>,
    heightCm: Int,
    weightKg: Int,
    lastReward: ItemShape?,
    celebrationCount: Int,
    notifyOngoing: Boolean,
    notifyAlerts: Boolean,
    askedNotify: Boolean,
    hasNotifyPermission: Boolean,
    dayOffset: Int,
    extraSteps: Int,
): StepUiState = StepUiState(
    hasPermission, askedPermission, status, date, todaySteps, goal, history, archetype, completedGoals, hourOverride, hourlySteps,
    weekHourly, heightCm, weightKg, lastReward, celebrationCount, notifyOngoing, notifyAlerts, askedNotify, hasNotifyPermission,
    dayOffset, extraSteps,
)

// The view model's names for fields it reads.
val StepUiState.archetype: SaveData get() = save
/**
 * Plain getters over the renamed fields; they store nothing of their own.
 */
val StepUiState.completedGoals: Int get() = fedPulse
val StepUiState.celebrationCount: Int get() = tripReturned
val StepUiState.dayOffset: Int get() = dayShift
