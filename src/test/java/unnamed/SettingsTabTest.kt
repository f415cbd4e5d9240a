/*
 * Exercises the Me tab through a PetGame, tapping texts as a user would. Most tests check both
 * what the screen shows and what a new StepsViewModel loads, which shows the change reached
 * storage and not only memory. Dialog buttons are tapped through screen.dialog(), a Screen over
 * the latest dialog's window. Each test has its own game, closed afterwards.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The Me tab: body metrics, the daily goal, notifications, the developer tools and page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsTabTest {
    private val game = PetGame()
    private val screen = game.screen

    @After
    fun close() = game.close()

    @Test
    fun bodyMetricsAreClampedAndSaved() {
        game.tap("Me")
        game.tap("+") // the height's
        // Tapping past the least weight must be ignored, so the weight stays at its floor of 25
        // kg.
        repeat(36) { game.tap("−", 1) } // the weight's, one below its least
        assertTrue(screen.has("166 cm"))
        assertTrue(screen.has("25 kg"))
        // A new StepsViewModel over the same app reads from storage, so this checks both values
        // were saved.
        val saved = StepsViewModel(game.app).uiState.value
        assertEquals(166 to 25, saved.heightCm to saved.weightKg)
    }

    @Test
    fun goalDialogSetsTheGoalOnlyOnOk() {
        game.tap("Me")
        game.tap("Daily goal")
        game.tap("+", screen.dialog())
        // "+" raises 6,000 to 6,500 in the dialog, yet Cancel must leave the goal at 6,000.
        assertTrue(screen.dialog().has("6,500"))
        game.tap("Cancel", screen.dialog())
        assertEquals(6000, game.viewModel.uiState.value.goal)
        game.tap("Daily goal")
        game.tap("−", screen.dialog())
        // "−" then OK: 6,000 less 500 is 5,500, which must show on the tab and load in a new view
        // model once the dialog has closed.
        game.tap("OK", screen.dialog())
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(screen.has("5,500"))
        assertEquals(5500, StepsViewModel(game.app).uiState.value.goal)
    }

    @Test
    fun ongoingNotificationOffIsCancelled() {
        val notifications = shadowOf(game.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        game.tap("Me")
        // Notification id 1 exists as soon as the tab opens, before the switch is touched.
        assertNotNull(notifications.getNotification(1))
        game.tap("On") // steps in the status bar
        assertNull(notifications.getNotification(1))
        assertTrue(screen.has("Off"))
        // Walking afterwards must not bring the notification back while the switch is off.
        game.walk(100)
        assertNull(notifications.getNotification(1))
    }

    @Test
    fun developerToolsAddStepsAndTurnTheDay() {
        game.walk(500)
        game.tap("Me")
        game.tap("Add steps")
        assertTrue(screen.has("Day shift +0 · extra steps 1,000"))
        // The 500 walked plus the tool's 1,000 give 1,500 for today.
        assertEquals(1500, game.viewModel.uiState.value.todaySteps)
        game.tap("Next day")
        assertTrue(screen.has("Day shift +1 · extra steps 0"))
        val state = game.viewModel.uiState.value
        // The date moves one day past the real date and the new day starts at zero steps.
        assertEquals(LocalDate.now().plusDays(1) to 0, state.date to state.todaySteps)
    }

    @Test
    fun resetOnlyAfterConfirming() {
        game.tap("Me")
        game.tap("Reset game…")
        game.tap("Cancel", screen.dialog())
        // Cancel leaves the tab in place; after OK the adopt screen shows and the stored save has
        // no pet type.
        assertTrue(screen.has("Body profile"))
        game.tap("Reset game…")
        game.tap("OK", screen.dialog())
        assertTrue(screen.has("Bunny")) // the pets to adopt
        assertNull(StepsViewModel(game.app).uiState.value.save.petType)
    }

    @Test
    fun developerPageOpensAndCloses() {
        game.tap("Me")
        game.tap("Developer")
        assertTrue(screen.has("ISLE PASS"))
        // The page is left once by its "‹" button and once by the system back dispatcher, each
        // returning to the Me tab.
        game.tap("‹")
        assertTrue(screen.has("Body profile"))
        game.tap("Developer")
        game.activity.onBackPressedDispatcher.onBackPressed()
        // Back is dispatched outside Screen, so the looper is idled by hand before reading.
        screen.idle()
        assertTrue(screen.has("Body profile"))
    }
}
