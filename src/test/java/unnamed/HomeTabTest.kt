/*
 * Checks the home tab and tab navigation end to end. Each test starts MainActivity through PetGame
 * with the step permission granted and a fake step counter. It then walks steps and taps visible
 * texts, and asserts on the texts that Screen reads back. game, activity and screen are set by
 * start, so every test must call it first, and close ends the app after each test. The goal test
 * closes the app and builds a fresh MainActivity to show that a changed goal outlives a restart.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import tw.handshake.stridling.MainActivity

/** The home tab's jobs, driven through MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeTabTest {
    private lateinit var game: PetGame
    private lateinit var activity: MainActivity
    private lateinit var screen: Screen

    /** Starts the app with the step permission and a step counter, as the start command does. */
    private fun start(adopt: Boolean = true) {
        game = PetGame(adopt)
        activity = game.activity
        screen = game.screen
    }

    @After
    fun close() = screen.close()

    /**
     * Checks each text in turn; on failure the message lists every text on screen, to show what
     * was there instead.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertTrue("\"$it\" in ${screen.texts()}", screen.has(it)) }

    @Test
    fun adoptingAPetShowsTheHomeTab() {
        start(adopt = false)
        // Before adoption only the title and the three pet choices show.
        assertEquals(listOf("Stridling", "Cat", "Bunny", "Bear"), screen.texts())
        screen.tap("Cat")
        shows("Cat · Egg", "Today's steps", "Goal 6,000", "Isle", "Stats", "Quests", "Adventure", "Me")
        assertFalse(screen.has("Bunny"))
    }

    /** Also the UI kit's check: the goal ring is ProgressContent, composed through it. */
    @Test
    fun todaysStepsShowAgainstTheGoal() {
        start()
        game.walk(2500)
        // 2,500 of 6,000 is 41.7 %, shown as 41 %, with 3,500 left.
        shows("2,500", "41%", "3,500 to go")
        game.walk(4000)
        // 6,500 of 6,000 is 108 %; once past the goal, the remaining count gives way to Goal
        // reached.
        shows("6,500", "108%", "Goal reached")
        assertFalse(screen.has("to go"))
    }

    @Test
    fun theGoalDialogChangesAndSavesTheGoal() {
        start()
        screen.tap("Goal 6,000")
        val dialog = screen.dialog()
        dialog.tap("+")
        dialog.tap("+")
        dialog.tap("−")
        // Net one step up gives 6,500, so each button moves the goal by 500.
        assertTrue(dialog.texts().toString(), dialog.has("6,500"))
        dialog.tap("OK")
        shows("Goal 6,500", "6,500 to go")
        // The first activity ends before another is built, so the goal shown afterwards must come
        // from saved state.
        close()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() // opened again
        screen = Screen(activity)
        // idle lets the new activity load and compose before its texts are read.
        screen.idle()
        shows("Goal 6,500")
    }

    @Test
    fun feedingCreditsTheNewSteps() {
        start()
        game.walk(5000)
        assertTrue(screen.texts().containsAll(listOf("0 coins", "Lv 1", "Cat · Egg")))
        screen.tap("Feed")
        // 5,000 fed steps give 500 coins, a level and the Baby stage, and leave no new steps.
        shows("500 coins", "Lv 2", "Cat · Baby", "No new steps yet")
        screen.tap("Feed") // nothing left to feed: nothing more is credited
        shows("500 coins")
    }

    @Test
    fun theQuestRowOpensTheQuestTabAndBackReturns() {
        start()
        screen.tap("Daily quests")
        shows("New quests every day")
        // Back from the quest tab returns to the home tab without finishing the activity.
        activity.onBackPressedDispatcher.onBackPressed()
        screen.idle()
        shows("Today's steps")
        assertFalse(activity.isFinishing)
        activity.onBackPressedDispatcher.onBackPressed() // on the home tab back leaves the app
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachTabOpensFromTheBar() {
        start()
        for ((tab, text) in listOf("Stats" to "Goal streak", "Quests" to "New quests every day", "Adventure" to "Trips", "Me" to "Body profile", "Isle" to "Today's steps")) {
            screen.tap(tab)
            shows(text)
        }
    }
}
