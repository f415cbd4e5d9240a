/*
 * Exercises the game's rules on a view model built on the Robolectric application, with no
 * activity. Its actions are run the way the screens hand them on, and Rules, Variant, Utils and
 * TripCalendarUtils are called as plain functions. action and task wrap the two callable forms the
 * screens pass, each chosen by a tag byte. Every check reads the save back from uiState
 * afterwards. Money is split into steps, points and spent, and the balance in the build test is
 * what the first two leave after spending.
 */
package unnamed

import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The game's rule groups, through the view model's actions as the screens hand them on
 * (EffectRunnable and StateTask by tag, MethodRef0, the view model's own members) and through Rules.
 */
@RunWith(RobolectricTestRunner::class)
class GameRulesTest {
    private val vm = StepsViewModel(RuntimeEnvironment.getApplication())
    private val today: LocalDate = LocalDate.now()
    private val save get() = vm.uiState.value.save

    /**
     * Builds the screens' runnable for a no-argument view model method, given by name and JVM
     * signature, and runs it at once.
     */
    private fun action(tag: Int, name: String) = EffectRunnable(0, vm, StepsViewModel::class.java, name, "$name()V", 0, tag.toByte()).invoke()
    /**
     * Runs the screens' value-carrying task, which hands value to the view model action picked by
     * tag.
     */
    private fun task(value: Any, tag: Int) = StateTask(vm, value, tag.toByte()).invoke()

    /** A cat adopted today, 8000 steps walked (goal 6000) and fed: 800 coins of steps and a 20 % bonus of 160. */
    private fun fedCat() {
        vm.adopt(Size.CAT)
        vm.debugAddSteps(8_000)
        // Feeding credits the walked steps; the assertions fix the totals that the trip and build
        // tests start from.
        MethodRef0(0, vm, StepsViewModel::class.java, "feed", "feed()V", 0, 5).invoke()
        assertEquals(8_000L, save.totalSteps)
        assertEquals(160L, save.points)
    }

    @Test
    fun questsAreClaimedOnceWhenDoneAndTheirBonusAfterAll() {
        vm.adopt(Size.CAT)
        val quests = Rules.availableTags(today)
        // Claiming the goal quest before any steps pays nothing.
        task(QuestKind.GOAL, 24)
        assertEquals(0L, save.points)
        vm.debugAddSteps(8_000)
        repeat(10) { vm.petPet() }
        MethodRef0(0, vm, StepsViewModel::class.java, "feed", "feed()V", 0, 5).invoke()
        // Ten pets against PET_3's target of 3: progress is reported uncapped, as count to target.
        assertEquals(10 to 3, Rules.progress(QuestKind.PET_3, save, today, 8_000, 6_000))
        // Quests not offered today pay nothing, even when done.
        QuestKind.entries.filter { it !in quests }.forEach { task(it, 24) }
        assertEquals(160L, save.points)
        // The all-done bonus is not pending while today's quests remain unclaimed.
        assertFalse(Rules.hasPendingReward(save, today))
        quests.forEach { task(it, 24) }
        // The second round repeats every claim; the sums below show that it pays nothing more.
        quests.forEach { task(it, 24) }
        assertEquals(160L + quests.sumOf { it.points }, save.points)
        // Each claimed quest adds 5 experience on top of the 5 already held.
        assertEquals(5L + 5 * quests.size, save.experience)
        assertTrue(Rules.hasPendingReward(save, today))
        action(12, "claimAllQuests")
        // The bonus, claimed twice, pays its 50 points once: 210 is 160 plus 50.
        action(12, "claimAllQuests")
        assertEquals(210L + quests.sumOf { it.points }, save.points)
        assertFalse(Rules.hasPendingReward(save, today))
        // A new day starts with nothing done, and its quests rotate through every walk and pet quest.
        assertFalse(Rules.checkQuest(QuestKind.PET_3, save, today.plusDays(1), 0, 6_000))
        // Every day keeps the goal quest and two others, and no two of the nine days share a set.
        val days = (0L until 9L).map { Rules.availableTags(today.plusDays(it)) }
        assertTrue(days.all { it.size == 3 && QuestKind.GOAL in it })
        assertEquals(9, days.toSet().size)
    }

    @Test
    fun tripsNeedTheirStageAndPierAndBringASouvenirOfTheirTier() {
        fedCat()
        // At the Baby stage (8,000 fed steps) the forest trip is refused, so no trip starts.
        task(BuildOption.FOREST, 23)
        assertNull(save.trip)
        task(BuildOption.BEACH, 23)
        // The trip records its plan, its start day and the start day's steps at setting off, 8,000
        // here.
        assertEquals(Expedition(BuildOption.BEACH, today, 8_000), save.trip)
        vm.debugAddSteps(2_999)
        // At 2,999 of the beach trip's 3,000 steps, finishing is refused and nothing is counted.
        action(3, "finishTrip")
        assertEquals(0, save.rewardCount)
        vm.debugAddSteps(1)
        // While away the pet is not fed.
        MethodRef0(0, vm, StepsViewModel::class.java, "feed", "feed()V", 0, 5).invoke()
        assertEquals(8_000L, save.totalSteps)
        action(3, "finishTrip")
        val souvenir = vm.uiState.value.souvenirGot!!
        // A beach trip's souvenir is of tier 0.
        assertEquals(0.toByte(), souvenir.tier)
        assertEquals(setOf(souvenir), save.unlockedRewards)
        // The souvenir trip adds 30 points to the 160.
        assertEquals(190L, save.points)
        assertEquals(1, save.rewardCount)
        assertNull(save.trip)
        // The pick follows the start day and the trips done: epoch day 19000 and 2 trips give the fifth of five.
        vm.update(save.copy(trip = Expedition(BuildOption.BEACH, LocalDate.ofEpochDay(19_000), 0), rewardCount = 2, unlockedRewards = emptySet()))
        action(3, "finishTrip")
        assertEquals(ItemShape.STARFISH, vm.uiState.value.souvenirGot)
        // Another 30 points take 190 to 220.
        assertEquals(220L, save.points)
        // With the tier complete the trip pays half its points more instead.
        vm.update(save.copy(trip = Expedition(BuildOption.BEACH, today, 0), unlockedRewards = ItemShape.all.filter { it.tier == 0.toByte() }.toSet()))
        action(8, "finishTrip")
        // 220 plus 45, which is the trip's 30 and half of it again.
        assertEquals(265L, save.points)
        assertNull(vm.uiState.value.souvenirGot)
        assertEquals(3, vm.uiState.value.tripReturned)
        // The reef needs an adult and the pier.
        vm.update(save.copy(totalSteps = 100_000))
        task(BuildOption.REEF, 23)
        assertNull(save.trip)
        vm.update(save.copy(built = setOf(Landmark.PIER)))
        task(BuildOption.REEF, 23)
        assertEquals(BuildOption.REEF, save.trip?.plan)
        // Progress counts every day from the start, less the start day's steps then.
        val trip = Expedition(BuildOption.FOREST, today.minusDays(1), 1_000)
        val history = mapOf(today.minusDays(2) to 9_000, today.minusDays(1) to 4_000, today to 2_000)
        // From the start day, 4,000 less the 1,000 at setting off, plus today's 2,000, makes
        // 5,000; the 9,000 from the day before falls outside the trip.
        assertEquals(5_000, Rules.tripProgress(trip, history))
    }

    @Test
    fun landmarksAreBuiltInOrderWithCoinsOfStepsAndPointsLessSpent() {
        fedCat()
        // The hut comes second, so building it first is refused and nothing is spent.
        vm.build(Landmark.HUT)
        assertTrue(save.built.isEmpty())
        for (landmark in listOf(Landmark.PALM, Landmark.HUT, Landmark.GARDEN, Landmark.PIER)) vm.build(landmark)
        // 960 coins (800 from steps plus 160 points) pay 100 for the palm, 300 for the hut and 500
        // for the garden; the 60 left cannot pay for the pier.
        assertEquals(setOf(Landmark.PALM, Landmark.HUT, Landmark.GARDEN), save.built)
        assertEquals(900L, save.spent)
        assertEquals(60L, save.balance)
        assertTrue(Achievement.FIRST_BUILD in save.achieved)
    }

    @Test
    fun stageFollowsFedStepsAndSettlingKeepsTheDayAndAchievements() {
        // Stage bounds: Baby begins at 5,000 fed steps and Ultimate at 300,000.
        assertEquals(Variant.EGG, Variant.variantFor(4_999))
        assertEquals(Variant.BABY, Variant.variantFor(5_000))
        assertEquals(Variant.ADULT, Variant.variantFor(299_999))
        assertEquals(Variant.ULTIMATE, Variant.variantFor(300_000))
        assertEquals(ProgressStats(2, 1_000, 25_000), Utils.distanceFor(6_000))
        assertEquals(0L, Utils.distanceFor(400_000).max)

        val yesterday = DailyProgress(today.minusDays(1), 4, true, setOf(QuestKind.GOAL), true)
        val old = SaveData(Size.BEAR, today.minusDays(9), daily = yesterday, achieved = setOf(Achievement.SAIL_ONCE))
        val history = (1L..3L).associate { today.minusDays(it) to 7_000 } + (today to 12_000)
        // Settling swaps yesterday's daily record for a fresh one for today. It keeps SAIL_ONCE
        // and adds what the history meets: today's 12,000 passes both the 6,000 goal and 10,000
        // steps, and three earlier days at 7,000 make a streak.
        val settled = Rules.settle(old, history, today, 6_000)
        assertEquals(DailyProgress(today), settled.daily)
        assertEquals(
            setOf(Achievement.SAIL_ONCE, Achievement.REACH_GOAL, Achievement.HIKE_10K, Achievement.STREAK_3),
            settled.achieved,
        )

        // An achievement met is claimed once, for its reward; one not met is not.
        vm.adopt(Size.CAT)
        vm.debugAddSteps(6_000)
        // 6,000 steps meet the goal: the first claim pays 50 points and the second pays nothing.
        task(Achievement.REACH_GOAL, 22)
        task(Achievement.REACH_GOAL, 22)
        // HIKE_10K is not met at 6,000 steps, so it is neither paid nor recorded.
        task(Achievement.HIKE_10K, 22)
        assertEquals(50L, save.points)
        assertEquals(setOf(Achievement.REACH_GOAL), save.claimed)
    }

    @Test
    fun streaksBonusAndPeriodSummaries() {
        val goal = 6_000
        val history = mutableMapOf(today to 1_000, today.minusDays(4) to 500)
        for (day in listOf(1L, 2L, 3L, 5L, 6L)) history[today.minusDays(day)] = goal
        // Today's 1,000 is under the goal but does not break the run of days 1 to 3; day 4's 500
        // ends that run.
        assertEquals(3, Rules.currentStreak(history, today, goal))
        // The best run is 3 (days 1 to 3); days 5 and 6 make only 2.
        assertEquals(3, Rules.bestStreak(history, goal))
        // With today under the goal the bonus is 0, even on a 3-day streak.
        assertEquals(0, Rules.bonusPercent(SaveData(), history, today, goal))
        history[today] = goal
        // Today at the goal joins the run, so days 0 to 3 make 4 and the bonus rises to 35.
        assertEquals(4, Rules.currentStreak(history, today, goal))
        assertEquals(35, Rules.bonusPercent(SaveData(), history, today, goal))
        for (day in 4L..9L) history[today.minusDays(day)] = goal
        // Days 0 to 9 now all meet the goal, a run of 10, and the bonus reaches 50.
        assertEquals(10, Rules.bestStreak(history, goal))
        assertEquals(50, Rules.bonusPercent(SaveData(), history, today, goal))

        val wednesday = LocalDate.of(2024, 3, 13)
        // Weeks run Monday to Sunday; offset -1 from a Wednesday gives the whole week before.
        assertEquals(DateRange(LocalDate.of(2024, 3, 4), LocalDate.of(2024, 3, 10)), TripCalendarUtils.periodRange(Period.WEEK, wednesday, -1))
        // Stepping one month from a 31st gives the whole next month, here 29 days in a leap year.
        assertEquals(DateRange(LocalDate.of(2024, 2, 1), LocalDate.of(2024, 2, 29)), TripCalendarUtils.periodRange(Period.MONTH, LocalDate.of(2024, 1, 31), 1))
        // Stepping one year from a leap day gives the whole next calendar year.
        assertEquals(DateRange(LocalDate.of(2025, 1, 1), LocalDate.of(2025, 12, 31)), TripCalendarUtils.periodRange(Period.YEAR, LocalDate.of(2024, 2, 29), 1))

        // Days count from the first with steps (or the range's start, if later) to the end date.
        val march = TripCalendarUtils.periodRange(Period.MONTH, wednesday, 0)
        val counts = mapOf(
            LocalDate.of(2024, 3, 5) to 0, LocalDate.of(2024, 3, 10) to 7_000, LocalDate.of(2024, 3, 12) to 2_500,
            LocalDate.of(2024, 3, 15) to 7_000, LocalDate.of(2024, 3, 25) to 9_000,
        )
        // The end date, the 20th, leaves out the 25th. 0 + 7,000 + 2,500 + 7,000 makes 16,500 over
        // the 11 days from the 10th, the first day with steps. Two days reach the goal and three
        // have steps, and the tie at 7,000 goes to the earlier day.
        val stats = TripCalendarUtils.buildDaySummaries(counts, march, LocalDate.of(2024, 3, 20), goal)
        assertEquals(PeriodStats(16_500, 11, 2, 3, LocalDate.of(2024, 3, 10) to 7_000), stats)
        // A range starting on the 12th holds 2,500 + 7,000 + 9,000 = 18,500 over the 20 days to
        // the 31st, and the 25th is the best day.
        val later = TripCalendarUtils.buildDaySummaries(counts, DateRange(LocalDate.of(2024, 3, 12), LocalDate.of(2024, 3, 31)), LocalDate.of(2024, 3, 31), goal)
        assertEquals(PeriodStats(18_500, 20, 2, 3, LocalDate.of(2024, 3, 25) to 9_000), later)
        // With no counts every figure is 0 and there is no best day.
        assertEquals(PeriodStats(0, 0, 0, 0, null), TripCalendarUtils.buildDaySummaries(emptyMap<LocalDate, Int>(), march, wednesday, goal))
    }
}
