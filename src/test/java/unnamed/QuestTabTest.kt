/*
 * Drives the quest tab through PetGame. Steps are walked on the fake counter, rewards and buttons
 * are tapped by label or by position, and the coin balance is read from the view model's save.
 * Because today's walk quest varies, walkQuest reads its target off the screen and maps it to its
 * reward. Some buttons carry no text of their own, so tapBeside taps at the row's right edge. dot
 * inspects the drawn pixels for the tab's red dot.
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

/** The quest tab: today's quests claimed for coins, the all-done bonus, achievements, the tab's dot. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestTabTest {
    private val game = PetGame()
    private val screen = game.screen

    @After
    fun close() = game.close()

    private fun coins() = game.viewModel.uiState.value.save.balance

    /** Today's walk quest (the first card): its target and its reward's label. */
    private fun walkQuest(): Pair<Int, String> {
        // Takes the first text shaped like Walk 5,000 steps and keeps only its digits, so 5,000
        // becomes 5000.
        val target = screen.texts().first { it.matches(Regex("Walk [0-9,]+ steps")) }.filter(Char::isDigit).toInt()
        // Maps the three possible targets to their coin rewards, so 5,000 gives +30; any other
        // target makes getValue throw and fails the test.
        return target to "+" + mapOf(3000 to 20, 5000 to 30, 8000 to 50).getValue(target)
    }

    @Test
    fun walkQuestDoneByStepsIsClaimedForCoins() {
        game.tap("Quests")
        val (target, reward) = walkQuest()
        game.walk(target - 1)
        // One step short, the reward label is tapped anyway to show that an unfinished quest
        // cannot be claimed.
        game.tap(reward) // not done yet: the button does nothing
        assertFalse(screen.has("Claimed"))
        game.walk(1)
        // The progress line reads target of target, with grouping commas.
        assertTrue(screen.has("%,d / %,d".format(target, target)))
        game.tap(reward)
        assertTrue(screen.has("Claimed"))
        // Nothing else earned coins here, so the balance equals the reward label without its plus
        // sign.
        assertEquals(reward.drop(1).toLong(), coins())
    }

    @Test
    fun allDoneBonusOnceEveryQuestIsClaimed() {
        game.walk(8000)
        game.tap("Feed")
        // 8,000 fed steps and ten pets finish every walk and pet quest that can be offered.
        repeat(10) { game.viewModel.petPet() }
        game.tap("Quests")
        val fed = coins()
        game.tap("Claim") // the quests are not claimed yet: no bonus
        assertEquals(fed, coins())
        // Each claim turns its label to Claimed, so the first plus-number left belongs to the next
        // unclaimed quest.
        repeat(3) { game.tap(screen.texts().first { it.matches(Regex("\\+[0-9]+")) }) } // the top quest not yet claimed
        val before = coins()
        game.tap("Claim")
        // With all three claimed, the bonus pays 50 coins.
        assertEquals(before + 50, coins())
        screen.bounds("Claimed", 3) // the bonus row says Claimed too
    }

    /** Taps the button at the right end of the row that holds [text], level with its middle or its [bottom]. */
    private fun tapBeside(text: String, bottom: Boolean = false) {
        game.tap(text) // scrolls it into the window; the text itself does nothing
        val bounds = screen.bounds(text)
        // 50 pixels in from the window's right edge, where the row's button sits; achievement rows
        // are tapped level with the text's bottom edge.
        screen.tapAt(game.activity.window.decorView.width - 50f, if (bottom) bounds.bottom else bounds.center.y)
        game.layout()
    }

    @Test
    fun unlockedAchievementIsClaimed() {
        game.walk(6000)
        game.tap("Quests")
        tapBeside("Ten thousand", bottom = true) // not unlocked: nothing happens
        // The count is matched exactly, with its full-width slash and two spaces.
        assertTrue(screen.has("Achievements  0／14"))
        tapBeside("First goal", bottom = true)
        assertTrue(screen.has("Achievements  1／14"))
        // Nothing else earned coins here, so the achievement paid 50.
        assertEquals(50L, coins())
    }

    /** Whether the Quests tab shows its red dot. */
    private fun dot(): Boolean {
        game.layout()
        val chip = screen.bounds("Quests")
        val picture = screen.picture()
        // Scans the chip and the 40 pixels above it for the dot's exact colour; any one matching
        // pixel counts.
        return (chip.left.toInt() until chip.right.toInt()).any { x ->
            (chip.top.toInt() - 40 until chip.bottom.toInt()).any { y -> picture.getPixel(x, y) == 0xffb13e53.toInt() }
        }
    }

    @Test
    fun dotWhileAQuestOrAnAchievementWaits() {
        assertFalse(dot())
        game.walk(10_000)
        // 10,000 unfed steps finish the goal and walk quests and unlock two achievements, so
        // rewards wait.
        assertTrue(dot())
        game.tap("Quests")
        tapBeside("10,000 / 6,000") // the goal quest
        // Matches whichever walk target today offers; 10,000 exceeds all three.
        tapBeside(screen.texts().first { it.matches(Regex("10,000 / [358],000")) }) // the walk quest
        assertTrue(dot()) // the achievements still wait
        tapBeside("First goal", bottom = true)
        tapBeside("Ten thousand", bottom = true)
        assertFalse(dot())
    }
}
