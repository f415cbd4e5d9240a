/*
 * Calls StepsViewModel's actions directly and checks the UI state, the save, and what a second
 * StepsViewModel loads from storage. The helpers wrap the callable objects the screens hold:
 * EffectRunnable with a numeric tag runs a no-argument action, while MethodRef1, StateTask and
 * HeightLambda pass an argument. Android services come from Robolectric: permissions are granted
 * or denied on the shadow application, sensors and notifications are driven and read through their
 * shadows, and idle() runs the main looper's queued work.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.fitness.LocalRecordingClient
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** The view model's actions, called as the screens call them. */
@RunWith(RobolectricTestRunner::class)
class ViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so a test can add a sensor before the view model is first touched.
     */
    private val vm by lazy { StepsViewModel(app) }
    /**
     * Getters, so each read sees the latest state instead of a snapshot.
     */
    private val state get() = vm.uiState.value
    private val save get() = state.save

    // The home tab's and the quest tab's no-argument actions (EffectRunnable tags).
    private fun action(tag: Int) = EffectRunnable(0, vm, StepsViewModel::class.java, "", "", 0, tag.toByte()).invoke()
    private fun adopt(pet: Size) = MethodRef1(1, vm, StepsViewModel::class.java, "adopt", "", 0, 2).invoke(pet)
    /**
     * Each call adds 1,000 steps: addSteps(1) later makes today 1,000.
     */
    private fun addSteps(thousands: Int) = repeat(thousands) { StepsLambda(vm, 20).invoke() }
    private fun feed() = action(5)
    private fun finishTrip() = MethodRef0(0, vm, StepsViewModel::class.java, "finishTrip", "", 0, 3).invoke()
    private fun build(landmark: Landmark) =
        ActionLambda(MethodRef1(1, vm, StepsViewModel::class.java, "build", "", 0, 3), landmark, 12).invoke()

    @Test
    fun feedingCreditsTheStepsWalkedSinceTheLastMeal() {
        adopt(Size.CAT)
        addSteps(6)
        feed()
        // The goal (6,000) is reached: a 20% bonus on a tenth of the steps.
        assertEquals(6000L, save.totalSteps)
        // A tenth of 6,000 is 600, and 20% of it gives these 120 points.
        assertEquals(120L, save.points)
        assertEquals(5L, save.experience)
        assertTrue(save.daily.fed)
        assertEquals(1, state.fedPulse)
        // A second meal with no new steps changes nothing.
        feed()
        assertEquals(6000L, save.totalSteps)
        addSteps(1)
        feed()
        assertEquals(7000L, save.totalSteps)
        // The extra 1,000 adds 20% of 100, bringing the points to 140.
        assertEquals(140L, save.points)
        // A new view model loads an equal save, so the meal was stored.
        assertEquals(save, StepsViewModel(app).uiState.value.save)
    }

    @Test
    fun aTripStartsWhenThePetIsGrownAndBringsASouvenirOnceWalked() {
        adopt(Size.BUNNY)
        addSteps(6)
        feed()
        StateTask(vm, BuildOption.REEF, 23).invoke()
        // REEF leaves no trip, while BEACH starts one holding today's date and the 6,000 total at
        // its start.
        assertNull(save.trip)
        StateTask(vm, BuildOption.BEACH, 23).invoke()
        assertEquals(Expedition(BuildOption.BEACH, vm.today(), 6000), save.trip)
        val points = save.points
        addSteps(2)
        feed()
        finishTrip()
        // Feeding during the trip left the total at 6,000, and with 2,000 walked since the start
        // the trip cannot finish yet.
        assertEquals(6000L, save.totalSteps)
        assertNotNull(save.trip)
        addSteps(1)
        finishTrip()
        // With 3,000 walked since the start, the trip ends, pays 30 points and grants one tier-0
        // souvenir.
        assertNull(save.trip)
        assertEquals(points + 30, save.points)
        assertEquals(1, save.rewardCount)
        val souvenir = state.souvenirGot!!
        assertEquals(0.toByte(), souvenir.tier)
        assertEquals(setOf(souvenir), save.unlockedRewards)
        action(6)
        // action(6) clears souvenirGot, as this check shows.
        assertNull(state.souvenirGot)
        // The developer tool walks a trip's distance at once.
        StateTask(vm, BuildOption.BEACH, 23).invoke()
        action(10)
        action(8)
        assertNull(save.trip)
        // The second trip also ends without feeding, raising the reward count to 2.
        assertEquals(2, save.rewardCount)
    }

    @Test
    fun buildingsAreBuiltInOrderWhileTheCoinsLast() {
        adopt(Size.BEAR)
        addSteps(8)
        feed()
        // 8,000 fed steps and their bonus: 960 coins.
        build(Landmark.HUT)
        // HUT is refused while PALM is not built.
        assertTrue(save.built.isEmpty())
        for (landmark in listOf(Landmark.PALM, Landmark.HUT, Landmark.GARDEN, Landmark.PIER)) build(landmark)
        // PIER is left out once 900 of the 960 coins are spent.
        assertEquals(setOf(Landmark.PALM, Landmark.HUT, Landmark.GARDEN), save.built)
        assertEquals(900L, save.spent)
        assertTrue(Achievement.FIRST_BUILD in save.achieved)
    }

    @Test
    fun questsAndAchievementsAreClaimedOnceWhenDone() {
        adopt(Size.CAT)
        StateTask(vm, QuestKind.GOAL, 24).invoke()
        // Claiming the goal quest before it is done claims nothing.
        assertTrue(save.daily.claimed.isEmpty())
        addSteps(10)
        feed()
        repeat(10) { vm.petPet() }
        val quests = Rules.availableTags(vm.today())
        val points = save.points
        // Every available quest is claimed twice; the set and the points show each counted only
        // once.
        for (quest in quests.toList() + quests) StateTask(vm, quest, 24).invoke()
        assertEquals(quests, save.daily.claimed)
        assertEquals(points + quests.sumOf { it.points }, save.points)
        action(12)
        action(12)
        assertTrue(save.daily.bonusClaimed)
        // action(12) runs twice but adds its 50 points only once.
        assertEquals(points + quests.sumOf { it.points } + 50, save.points)
        val before = save.points
        for (achievement in listOf(Achievement.HIKE_10K, Achievement.HIKE_10K, Achievement.TOTAL_1M)) {
            StateTask(vm, achievement, 22).invoke()
        }
        assertEquals(setOf(Achievement.HIKE_10K), save.claimed)
        // Only the first HIKE_10K pays its 100 points; TOTAL_1M is not reached after 10,000 steps,
        // so it is not claimed.
        assertEquals(before + 100, save.points)
    }

    @Test
    fun goalAndBodyAreKeptInRangeAndSaved() {
        val setGoal = MethodRef1(1, vm, StepsViewModel::class.java, "setGoal", "", 0, 1)
        setGoal.invoke(500)
        assertEquals(1000, state.goal)
        setGoal.invoke(40000)
        // Goals are held within 1,000 to 30,000: 500 becomes 1,000 and 40,000 becomes 30,000.
        assertEquals(30000, state.goal)
        setGoal.invoke(8000)
        HeightLambda(vm, state, 0).invoke(500)
        HeightLambda(vm, state, 1).invoke(-100)
        assertEquals(230, state.heightCm)
        // HeightLambda with 0 sets the height and with 1 the weight: 500 is held to 230 cm and
        // −100 to 25 kg.
        assertEquals(25, state.weightKg)
        val reopened = StepsViewModel(app).uiState.value
        assertEquals(8000, reopened.goal)
        assertEquals(230, reopened.heightCm)
        // Reopening loads the last goal set and the clamped body values.
        assertEquals(25, reopened.weightKg)
    }

    @Test
    fun developerToolsAddStepsTurnTheDayAndResetTheGame() {
        adopt(Size.CAT)
        addSteps(1)
        assertEquals(1000, state.today)
        assertEquals(1000, state.history[LocalDate.now()])
        action(9)
        assertEquals(LocalDate.now().plusDays(1), state.date)
        assertEquals(0, state.today)
        // action(9) moves the date a day ahead and starts it at 0 steps with the extra steps
        // cleared.
        assertEquals(0, state.extraSteps)
        val confirm = mutableStateOf(true)
        StateTask(vm, confirm, 25).invoke()
        assertFalse(confirm.value)
        // StateTask given a confirmation state set to true resets the game, clears the flag and
        // leaves the default save in memory and in storage.
        assertEquals(SaveData(), save)
        assertEquals(SaveData(), StepsViewModel(app).uiState.value.save)
    }

    @Test
    fun notificationsFollowTheSettingsAndThePermission() {
        val manager = app.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        adopt(Size.CAT)
        // The permission dialog's answer.
        EventHandler(vm, 0).invoke(true)
        assertTrue(state.askedNotify && state.notifyAllowed)
        // Id 1 is posted once notifications are allowed.
        assertNotNull(notifications.getNotification(1))
        // 75% of the goal: the almost-there alert, once a day.
        addSteps(5)
        assertNotNull(notifications.getNotification(4))
        manager.cancel(4)
        vm.debugAddSteps(100)
        // After the alert is cancelled by hand, 100 more steps do not post it again the same day.
        assertNull(notifications.getNotification(4))
        vm.setNotificationPrefs(false, true)
        // With the first setting off, id 1 is withdrawn.
        assertNull(notifications.getNotification(1))
        action(11)
        for (id in 2..4) assertNotNull(notifications.getNotification(id))
        assertEquals(app.getString(R.string.notify_hungry_title, app.getString(R.string.pet_cat)),
            notifications.getNotification(3).extras.getString("android.title"))
        manager.cancelAll()
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        action(11)
        vm.setNotificationPrefs(true, true)
        // With the permission denied, neither action(11) nor turning both settings on posts
        // anything.
        assertEquals(0, notifications.size())
    }

    @Test
    fun theStepCounterFeedsTodaysStepsOnceThePermissionIsGranted() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        vm.start()
        idle()
        assertFalse(vm.started)
        // Without ACTIVITY_RECOGNITION, start() does not start and the source stays CHECKING.
        assertEquals(StepSource.CHECKING, state.source)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        // action(4) rereads the permission, so hasPermission is true before start is tried again.
        action(4)
        assertTrue(state.hasPermission)
        vm.start()
        idle()
        assertEquals(StepSource.SENSOR, state.source)
        for (value in listOf(1000f, 1600f)) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value)).setTimestamp(1).build(),
            )
            idle()
        }
        // The first reading, 1000, is the base, so 1600 gives 600 steps today and in the history.
        assertEquals(600, state.today)
        assertEquals(600, state.history[LocalDate.now()])
        // Started again, the app resumes from the stored count.
        val reopened = StepsViewModel(app)
        reopened.start()
        idle()
        // The new view model shows the stored 600 without any new sensor event.
        assertEquals(600, reopened.uiState.value.today)
    }

    @Test
    fun recordedStepsLoadIntoTodayTheHistoryAndTheHours() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        LocalRecordingClient.record(System.currentTimeMillis(), 2500)
        System.setProperty("recorded", "2500") // Play services are present (PlayServicesShadow)
        try {
            vm.start()
            idle()
        } finally {
            // Cleared in finally, so the property does not leak into other tests even if start()
            // throws.
            System.clearProperty("recorded")
        }
        assertEquals(StepSource.RECORDING, state.source)
        assertEquals(2500, state.today)
        assertEquals(state.today, vm.prefs.dailyHistory()[LocalDate.now()])
        // The 2,500 recorded steps reach today, the daily history and the hours, whose sum equals
        // today.
        assertEquals(state.today, state.hours!!.sum())
    }

    @Test
    fun withoutAStepCounterNothingCountsSteps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        vm.start()
        idle()
        // With the permission but no step-counter sensor added, the source is NONE.
        assertEquals(StepSource.NONE, state.source)
    }

    /**
     * Runs every task already due on the paused main looper, without advancing its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
