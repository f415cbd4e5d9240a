/*
 * Round-trips data through PrefsStorage and checks the step-counter Ledger, once through a
 * StepsViewModel fed by a StepCollector and once by calling advance directly. A new PrefsStorage
 * over the same app sees what an earlier one saved, so each load shows the write reached storage.
 */
package unnamed

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The save, the step histories and the step-counter ledger, through PrefsStorage and the view model. */
@RunWith(RobolectricTestRunner::class)
class StorageTest {
    private val app = RuntimeEnvironment.getApplication()
    private val today: LocalDate = LocalDate.now()

    @Test
    fun aSaveWithATripLoadsBackWhole() {
        // With nothing saved yet, loading gives the default SaveData.
        assertEquals(SaveData(), PrefsStorage(app, 0).loadState())
        // Non-default values in every position, trip included, so equality after loading checks
        // each one is kept.
        val save = SaveData(
            Size.BUNNY, today.minusDays(20), 123_456, today, 4_321, 400, setOf(Landmark.PALM, Landmark.HUT), 250, 35,
            DailyProgress(today, 4, true, setOf(QuestKind.FEED, QuestKind.GOAL), true),
            setOf(Achievement.REACH_GOAL, Achievement.STREAK_3), setOf(Achievement.REACH_GOAL),
            Expedition(BuildOption.FOREST, today.minusDays(2), 3_210), setOf(ItemShape.SHELL, ItemShape.BEETLE), 3,
        )
        PrefsStorage(app, 0).saveState(save)
        assertEquals(save, PrefsStorage(app, 0).loadState())
    }

    @Test
    fun historiesLoadBackAndHourlyDaysNeedTwentyFourCounts() {
        val prefs = PrefsStorage(app, 1)
        val history = linkedMapOf(today to 5_000, today.minusDays(3) to 0, today.minusDays(1) to 12_345)
        prefs.saveHistory(history)
        assertEquals(history, prefs.loadHistory())
        val hours = IntArray(24) { it * 10 }
        // Only today's 24 counts survive: the day with 23 counts is dropped, and so is the day
        // whose 24 counts run 0, −1, …, −23.
        prefs.saveHourly(linkedMapOf(today to hours, today.minusDays(1) to IntArray(23), today.minusDays(2) to IntArray(24) { -it }))
        val hourly = prefs.loadHourly()
        assertEquals(setOf(today), hourly.keys)
        assertArrayEquals(hours, hourly[today])
    }

    @Test
    fun theStepCounterLedgerCountsTheDayAndHandsOnTheDayLeftBehind() {
        val vm = StepsViewModel(app)
        val collector = StepCollector(vm, StepSource.SENSOR)
        runBlocking {
            collector.emit(1_000)
            collector.emit(1_500)
        }
        // The first reading, 1,000, only sets the base, so today counts the 500 up to 1,500.
        assertEquals(500, vm.uiState.value.today)
        // Turns the day through the view model's debugNextDay action.
        EffectRunnable(0, vm, StepsViewModel::class.java, "debugNextDay", "debugNextDay()V", 0, 9).invoke()
        runBlocking { collector.emit(1_700) }
        assertEquals(200, vm.uiState.value.today)
        assertEquals(mapOf(today to 500), vm.prefs.loadHistory())
        // After the turn, 1,700 − 1,500 = 200 count for the new day, the old day's 500 goes to the
        // history, and the ledger holds the new date, 200 and the last reading 1,700.
        assertEquals(Ledger(today.plusDays(1), 200, 1_700, -1), vm.prefs.loadLedger())

        // A reboot or a counter that fell back counts the whole reading; one sample adds at most 100000.
        val ledger = Ledger(today, 300, 5_000, 2)
        // With 3 against the stored 2, the whole reading 40 is added: 300 + 40 = 340.
        assertEquals(Ledger(today, 340, 40, 3), ledger.advance(3, 40, today).first)
        // With −1, the reading 40 is below 5,000, so again the whole 40 counts, while the stored 2
        // is kept.
        assertEquals(Ledger(today, 340, 40, 2), ledger.advance(-1, 40, today).first)
        // 500,000 − 5,000 exceeds the cap, so only 100,000 is added: 300 + 100,000.
        assertEquals(Ledger(today, 100_300, 500_000, 2), ledger.advance(2, 500_000, today).first)
        // A new day without steps behind it hands on nothing.
        val next = Ledger(today, 0, 5_000, 2).advance(2, 5_100, today.plusDays(1))
        // 5,100 − 5,000 = 100 steps count on the new day, and the old day held 0.
        assertEquals(Ledger(today.plusDays(1), 100, 5_100, 2), next.first)
        assertNull(next.second)
    }
}
