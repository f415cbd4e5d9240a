/*
 * Drives the adventure and build screens through PetGame and checks the results two ways. Steps
 * are walked on the fake step counter and labels are tapped. Each test then checks both the
 * visible texts and the save read from the view model. Each test gets a fresh PetGame with a Cat
 * adopted, and close ends the app after it. Coins come from fed steps at one per ten, so feeding
 * 5,000 steps gives 500 and 1,000 steps gives 100.
 */
package unnamed

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The adventure tab: trips and their souvenirs, and the build screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdventureTabTest {
    private val game = PetGame()
    private val screen = game.screen

    @After
    fun close() = game.close()

    /**
     * Read again on each use, so it shows the save as it stands after the latest tap, not as it
     * was when the test was built.
     */
    private val save get() = game.viewModel.uiState.value.save

    /** Feeds the pet [steps] new steps from the home tab. */
    private fun feed(steps: Int) {
        game.walk(steps)
        game.tap("Feed")
    }

    @Test
    fun tripWalkedHomeBringsASouvenir() {
        feed(5000) // the Baby stage
        game.tap("Adventure")
        game.tap("Set off")
        assertTrue(screen.has("A trip is under way"))
        // The trip's length counts from setting off: 2,999 of its 3,000 steps leave it one short,
        // so no Claim button shows yet.
        game.walk(2999)
        assertFalse(screen.has("Claim"))
        game.walk(1)
        game.tap("Claim")
        val dialog = screen.dialog()
        assertTrue(dialog.has("Souvenir found!"))
        game.tap("Nice!", dialog)
        // Nice! dismisses the souvenir dialog, so the latest dialog must no longer be showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertTrue(screen.has("Souvenirs: 1 / 15"))
        // 500 coins from the 5,000 fed steps plus the trip's 30.
        assertEquals(500L + 30, save.balance)
        assertTrue(screen.has("Set off")) // home again: a new trip may start
    }

    @Test
    fun reefNeedsThePier() {
        feed(100_000) // the Adult stage, and coins enough for the first four buildings
        game.tap("Adventure")
        assertTrue(screen.has("Needs a pier"))
        game.tap("Build on the island")
        // Index 1 skips the first Build text in tree order; since landmarks are built in order,
        // each tap builds the next one.
        repeat(4) { game.tap("Build", 1) } // palm tree, hut, garden, pier
        assertEquals(Landmark.entries.take(4).toSet(), save.built)
        // The back arrow returns to the adventure tab, where the reef no longer reports a missing
        // pier.
        game.tap("‹")
        assertFalse(screen.has("Needs a pier"))
        game.tap("Treasure")
        // Index 2 picks the Set off button that, with Treasure chosen, starts the reef trip, as
        // the plan assertion confirms.
        game.tap("Set off", 2)
        assertEquals(BuildOption.REEF, save.trip?.plan)
    }

    @Test
    fun firstBuildingBuiltWithEnoughCoinsNotTheNextWithout() {
        feed(1000) // 100 coins, a palm tree's cost
        game.tap("Build") // the feed card's button opens the build screen
        game.tap("Build", 1)
        assertTrue(screen.has("Built"))
        // After the 100-coin palm the balance is 0, so the 300-coin hut shows its full price as
        // the shortfall.
        assertTrue(screen.has("Need 300 more coins"))
        game.tap("Build", 1) // the hut's, short of coins
        // The second tap changes nothing: only the palm is built and the balance stays at 0.
        assertEquals(setOf(Landmark.PALM), save.built)
        assertTrue(screen.has("0 coins"))
    }
}
