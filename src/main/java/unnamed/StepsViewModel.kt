/*
 * Holds a step-counting screen's whole state in one MutableStateFlow, seeded from two PrefsStorage
 * instances and permission checks, and exposes it read-only as stateStore. loadRecords reads daily
 * and hourly counts from RecordingClient, merges them into stored history, then calls
 * updateDailyRecord, which combines the Recording API count, a counter baseline and extra steps
 * into today's total. Every archetype change goes through setCurrentGoal, which reconciles it with
 * history, date and goal before saving and publishing it. Most actions end in updateNotification.
 * readOnly blocks the archetype save, the body-metric writes and notification posting.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import kotlin.math.abs
import unnamed.ItemShape
import unnamed.SaveData
import unnamed.StepSource
import unnamed.StepUiState
import unnamed.ItemShape as Reward
import unnamed.SaveData as Archetype
import unnamed.StepSource as SyncStatus
import unnamed.StepUiState as StepsUiState

class StepsViewModel(application: Application) : AndroidViewModel(application) {

    /** EffectRunnable's name for getApplication(). */
    @JvmField
    val context: Application = application

    /**
     * Set by loadRecords from the API's entry for today, or 0 when there is none;
     * updateDailyRecord treats it as the floor for the live count.
     */
    @JvmField
    var todaySteps = 0       // Recording API 讀到的今日步數
    /**
     * Only used while its date equals today(): its steps plus the counter's growth since its
     * counter reading give the live count.
     */
    @JvmField
    var baseline: StepBaseline? = null
    // 計步器最新累計值
    var baselineSteps: Long? = null
    var readOnly = false       // 只讀：不寫偏好、不更新通知
    /**
     * Today's 24 hourly counts from loadRecords; while null, the published hourly chart stays
     * null.
     */
    @JvmField
    var hourlySteps: IntArray? = null
    var started = false       // start() got past the permission check

    /**
     * Holds goal, daily and hourly history and the settings keys; the archetype lives in stepStore
     * instead.
     */
    @JvmField
    val prefs = PrefsStorage(application, 1)
    val repository = RecordingClient(application, 15)
    @JvmField
    val stepStore = PrefsStorage(application, 0)

    /**
     * Built synchronously at construction; height and weight get the same clamps setBodyMetrics
     * applies, and dayOffset 0 makes today() the real date.
     */
    @JvmField
    val uiState: MutableStateFlow<StepsUiState> = MutableStateFlow(
        StepsUiState(
            hasPermission = ContextCompat.checkSelfPermission(application, "android.permission.ACTIVITY_RECOGNITION") ==
                PackageManager.PERMISSION_GRANTED,
            askedPermission = prefs.preferences.getBoolean("asked_permission", false),
            status = SyncStatus.CHECKING,
            date = LocalDate.now(),
            todaySteps = 0,
            goal = prefs.goal(),
            history = prefs.dailyHistory(),
            archetype = stepStore.loadArchetype(),
            completedGoals = 0,
            null,
            hourlySteps = null,
            weekHourly = prefs.hourlyHistory(),
            heightCm = prefs.preferences.getInt("height_cm", 165).coerceIn(100, 230),
            weightKg = prefs.preferences.getInt("weight_kg", 60).coerceIn(25, 250),
            lastReward = null,
            celebrationCount = 0,
            notifyOngoing = prefs.preferences.getBoolean("notify_ongoing", true),
            notifyAlerts = prefs.preferences.getBoolean("notify_alerts", true),
            askedNotify = prefs.preferences.getBoolean("asked_notify", false),
            hasNotifyPermission = ContextCompat.checkSelfPermission(application, "android.permission.POST_NOTIFICATIONS") ==
                PackageManager.PERMISSION_GRANTED &&
                NotificationManagerCompat.from(application).areNotificationsEnabled(),
            dayOffset = 0,
            extraSteps = 0,
        ),
    )
    @JvmField
    val stateStore: StateFlow<StepsUiState> = uiState.asStateFlow()
    /**
     * -1 marks nothing posted yet, so the first unforced update differs from any non-negative
     * percent.
     */
    var lastPercent = -1       // 通知防抖

    // ── 動作 ───────────────────────────────────────────────────────────────────

    /** 目前目標達成時頒發獎勵、加分並清掉目標 */
    fun refreshTip() {
        val current = uiState.value
        val archetype = current.archetype
        val history = current.history
        val rewardCount = archetype.rewardCount
        val unlocked = archetype.unlockedRewards
        val activeGoal = archetype.activeGoal
        // With no active goal the archetype stays the same object, so the change check below does
        // nothing.
        val (updated, reward) = if (activeGoal == null) {
            Pair(archetype, null)
        } else {
            val level = activeGoal.level
            // The goal counts as done once Rules.tripProgress over history reaches the level's
            // target.
            if (goalProgress(activeGoal, history) >= level.target) {
                // 從同一階、尚未解鎖的獎勵中依日期與次數挑一個
                val candidates = Reward.all.filter { it.tier == level.tier && !unlocked.contains(it) }
                val picked = if (candidates.isNotEmpty()) {
                    // The index depends only on start date and reward count, so it is repeatable:
                    // epoch day 19000 and count 2 give 19000*31+14 = 589014, and with 3 candidates
                    // 589014 % 3 = 0 picks the first.
                    candidates[abs((activeGoal.startDate.toEpochDay() * 31L + rewardCount * 7).toInt()) % candidates.size]
                } else {
                    null
                }
                // 沒有獎勵可拿時改給一半點數當補償
                val bonus = if (picked == null) level.points / 2 else 0
                // Points, 10 experience and a rewardCount increment are granted whether or not a
                // reward was picked, and the goal is cleared.
                val next = archetype.copy(
                    points = archetype.points + level.points + bonus,
                    experience = archetype.experience + 10L,
                    activeGoal = null,
                    unlockedRewards = if (picked != null) unlocked + picked else unlocked,
                    rewardCount = rewardCount + 1,
                )
                Pair(next, picked)
            } else {
                Pair(archetype, null)
            }
        }
        // Only a completed goal changes the archetype. The counters bump after setCurrentGoal has
        // reconciled and saved it, so the celebration sees the settled archetype.
        if (updated != current.archetype) {
            setCurrentGoal(updated)
            uiState.update {
                it.copy(
                    completedGoals = it.completedGoals + 1,
                    lastReward = reward,
                    celebrationCount = it.celebrationCount + 1,
                )
            }
        }
    }

    /** 把今天的狀態同步到常駐通知；百分比有變或強制時才更新 */
    fun updateNotification(force: Boolean) {
        if (readOnly) return
        val s = uiState.value
        val goal = s.goal
        // Integer percent: 4500 steps toward 6000 gives 75. A goal of 0 or less gives 0 instead of
        // dividing by zero.
        val percent = if (goal <= 0) 0 else s.todaySteps * 100 / goal
        if (!force && percent == lastPercent) return
        lastPercent = percent
        // A failure while posting is logged and swallowed, and lastPercent keeps the new value.
        runCatching { postStepNotification(getApplication<Application>(), s.todaySteps, goal, s.archetype, s.history, prefs) }
            .onFailure { Log.w("Stridling", "通知更新失敗", it) }
    }

    /**
     * Records that notification permission was asked, then rechecks both the permission and the
     * system switch, because either may have changed while the prompt was open.
     */
    fun markNotifyAsked() {
        prefs.preferences.edit().putBoolean("asked_notify", true).apply()
        uiState.update {
            it.copy(
                askedNotify = true,
                hasNotifyPermission = ContextCompat.checkSelfPermission(
                    getApplication<Application>(),
                    "android.permission.POST_NOTIFICATIONS",
                ) == PackageManager.PERMISSION_GRANTED &&
                    NotificationManagerCompat.from(getApplication<Application>()).areNotificationsEnabled(),
            )
        }
        updateNotification(true)
    }

    fun updateDailyRecord() {                 // 只更新即時步數、進度環與通知
        val today = today()
        var liveSteps = todaySteps
        // 計步器累計（現值 − 基準）才是今天目前的步數，步行中即時成長
        val base = baseline
        val cur = baselineSteps
        if (base != null && cur != null && base.date == today) {
            // With base steps 3000, base counter 50000 and counter 51200, this gives 3000+1200 =
            // 4200. The delta is clamped to 0..100000, so a counter reading below the base adds
            // nothing.
            liveSteps = maxOf(liveSteps, base.steps + (cur - base.counter).coerceIn(0L, 100_000L).toInt())
        }
        // 加上額外步數 = 今日總步數
        val steps = liveSteps + uiState.value.extraSteps
        val currentBaselineSteps = baselineSteps
        // Once the Recording API count has caught up with or passed the total, the baseline is
        // rebuilt from todaySteps at the current counter reading, so later growth counts from
        // there.
        if (currentBaselineSteps != null && baseline != null && todaySteps >= steps) {
            baseline = StepBaseline(todaySteps, currentBaselineSteps, today)
        }
        // Merged with max per day, so today's entry never drops below a larger stored count.
        val history = mergeDailySteps(prefs.dailyHistory(), mapOf(today to steps), today)
        // 小時走勢：把缺額補到當前小時，圖與總步數一致
        val hourly = hourlySteps?.copyOf()?.also {
            val gap = steps - it.sum()
            if (gap > 0) it[LocalTime.now().hour] += gap
        }
        uiState.update {
            it.copy(date = today, todaySteps = steps, history = history, hourlySteps = hourly)
        }
        // Reconciles the archetype against the history and date just published.
        setCurrentGoal(uiState.value.archetype)
        updateNotification(false)
    }

    suspend fun loadRecords() {
        // Reads 10 days. If the read fails, nothing is updated and updateDailyRecord is not run.
        val daily = runCatching { repository.readDailySteps(10, ZoneId.systemDefault()) }
            .onFailure { Log.w("Stridling", "Recording API 讀取失敗", it) }
            .getOrNull() ?: return
        Log.d("Stridling", "Recording API 讀到 ${daily.size} 天：$daily")
        val today = today()
        todaySteps = daily[today] ?: 0
        // 合併進本機累積表
        prefs.saveDailyHistory(mergeDailySteps(prefs.dailyHistory(), daily, today))
        // 逐小時走勢
        runCatching { repository.readHourlySteps(10, ZoneId.systemDefault()) }.getOrNull()?.let { grid ->
            prefs.saveHourlyHistory(mergeHourlySteps(prefs.hourlyHistory(), grid, today))
            // A day with no hourly entry gets 24 zeros, so updateDailyRecord can still put the
            // whole total in the current hour.
            hourlySteps = grid[today] ?: IntArray(24)
            uiState.update { it.copy(weekHourly = prefs.hourlyHistory()) }
        }
        updateDailyRecord()
    }

    /** StateTask's name for [setCurrentGoal]. */
    fun update(save: SaveData) = setCurrentGoal(save)

    /**
     * Rules.settle may adjust the archetype for the current history, date and goal. Only a result
     * that differs from the published one is saved and published, and in readOnly mode it is still
     * published without being saved.
     */
    fun setCurrentGoal(archetype: Archetype) {
        val current = uiState.value
        val reconciled = reconcileArchetype(archetype, current.history, current.date, current.goal)
        if (reconciled != current.archetype) {
            if (!readOnly) {
                stepStore.saveArchetype(reconciled)
            }
            uiState.update { it.copy(archetype = reconciled) }
        }
    }

    /**
     * Clamped to 100..230 cm and 25..250 kg. The state is updated even in readOnly mode.
     */
    fun setBodyMetrics(heightCm: Int, weightKg: Int) {
        val height = heightCm.coerceIn(100, 230)
        val weight = weightKg.coerceIn(25, 250)
        if (!readOnly) {
            prefs.preferences.edit().putInt("height_cm", height.coerceIn(100, 230)).apply()
            prefs.preferences.edit().putInt("weight_kg", weight.coerceIn(25, 250)).apply()
        }
        uiState.update { it.copy(heightCm = height, weightKg = weight) }
    }

    fun setGoal(goal: Int) {
        // Stored clamped to 1000..30000 and read back through prefs.goal(), so state shows the
        // stored value; 500 becomes 1000.
        prefs.preferences.edit().putInt("goal", goal.coerceIn(1000, 30000)).apply()
        uiState.update { it.copy(goal = prefs.goal()) }
        updateNotification(true)
    }

    fun setNotificationPrefs(ongoing: Boolean, alerts: Boolean) {
        prefs.preferences.edit().putBoolean("notify_ongoing", ongoing).apply()
        prefs.preferences.edit().putBoolean("notify_alerts", alerts).apply()
        uiState.update { it.copy(notifyOngoing = ongoing, notifyAlerts = alerts) }
        if (!ongoing) {
            // Turning the ongoing notification off cancels notification id 1 right away. The
            // forced update after it still runs.
            NotificationManagerCompat.from(getApplication<Application>()).cancel(1)
        }
        updateNotification(true)
    }

    /**
     * dayOffset shifts every "today" this class uses, including history keys and baseline checks.
     */
    fun today(): LocalDate = LocalDate.now().plusDays(uiState.value.dayOffset.toLong())

    /** Starts counting steps (RecordingMonitor); once started, later calls do nothing. */
    fun start() {
        // RecordingMonitor is a compiled suspend lambda on the scope: launch creates its run.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = RecordingMonitor(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Adopts a pet of [size], adopted today. */
    fun adopt(size: Size) {
        setCurrentGoal(uiState.value.save.copy(petType = size, adopted = today()))
    }

    /**
     * Builds [landmark] when it is the next one not yet built and the coins (totalSteps / 10 +
     * points - spent) cover its cost, which is then spent.
     */
    fun build(landmark: Landmark) {
        val save = uiState.value.save
        if (save.nextLandmark == landmark && save.balance >= landmark.cost) {
            setCurrentGoal(save.copy(spent = save.spent + landmark.cost, built = save.built + landmark))
        }
    }

    /** A pat on the pet: counts toward today's pet quests. */
    fun petPet() {
        val state = uiState.value
        // Takes today's progress from Rules.dailyProgress for the state's date and stores it back
        // with one more pat.
        val daily = Rules.dailyProgress(state.save, state.date)
        setCurrentGoal(state.save.copy(daily = daily.copy(pets = daily.pets + 1)))
    }

    /** Developer tool: adds [steps] extra steps to today. */
    fun debugAddSteps(steps: Int) {
        // Extra steps are added after the live count in updateDailyRecord, so they raise the
        // total.
        uiState.update { it.copy(extraSteps = it.extraSteps + steps) }
        updateDailyRecord()
    }
}

/**
 * The stored daily steps merged with [incoming], keeping each day's larger count, so merging the
 * same data twice changes nothing. Days older than 120 days before [today] are dropped.
 */
fun mergeDailySteps(stored: Map<LocalDate, Int>, incoming: Map<LocalDate, Int>, today: LocalDate): LinkedHashMap<LocalDate, Int> {
    // The cutoff is exclusive: a day 120 days before today is dropped and a day 119 days before is
    // kept, both from stored and from incoming data.
    val cutoff = today.minusDays(120L)
    // Stored days keep their order, and new incoming days are appended after them.
    val merged = LinkedHashMap(stored.filterKeys { it > cutoff })
    for ((day, steps) in incoming) {
        if (day > cutoff) merged[day] = maxOf(merged[day] ?: 0, steps)
    }
    return merged
}

// The rule and merge helpers under the names this file calls them by.
private fun goalProgress(goal: Expedition, history: Map<LocalDate, Int>): Int = Rules.tripProgress(goal, history)

private fun reconcileArchetype(archetype: Archetype, history: Map<LocalDate, Int>, date: LocalDate, goal: Int): Archetype =
    Rules.settle(archetype, history, date, goal)

/**
 * The cast makes the helper's result typed as a date-to-hourly-array map.
 */
@Suppress("UNCHECKED_CAST")
private fun mergeHourlySteps(stored: Map<LocalDate, IntArray>, incoming: Map<LocalDate, IntArray>, today: LocalDate) =
    UiUtils2.mergeRecentDays(stored, incoming, today) as LinkedHashMap<LocalDate, IntArray>
