/*
 * Checks the home tab's pixel-drawn island scene by reading pixels of the captured window under
 * Robolectric's native graphics. findGrid must run first in every test: it sets the hour to noon,
 * finds the scene's 96x60 grid on screen and stores its left edge, top edge and scale in grid.
 * cell and tapCell then use grid to turn a grid cell into window pixels. The hour is forced
 * through the view model's hourOverride, and the looper is idled so the scene recomposes before
 * any picture or tap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.ceil
import kotlinx.coroutines.flow.update
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab's island scene: the time of day, the built landmarks, taps on the pet, feeding. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h1400dp") // tall enough that the Feed button shows beside the scene
class SceneTest {
    /**
     * Each test instance gets its own game, so tests share no state; close() runs after every
     * test.
     */
    private val game = PetGame()

    @After
    fun close() = game.close()

    /**
     * Writes the hour into the UI state, then idles the main looper for its default 500 ms so the
     * next picture shows that hour.
     */
    private fun hour(hour: Int) {
        game.viewModel.uiState.update { it.copy(hourOverride = hour) }
        game.screen.idle()
    }

    /** The scene's 96x60 grid on screen: left, top, scale. */
    private lateinit var grid: IntArray

    /**
     * Finds the grid at noon by the day sky's second band, the one colour that spans the grid's
     * width; its first pixels lie in the grid's row 6.
     */
    private fun findGrid() {
        hour(12)
        val picture = game.screen.picture()
        val pixels = IntArray(picture.width * picture.height)
        picture.getPixels(pixels, 0, picture.width, 0, 0, picture.width, picture.height)
        // Indexes into the row-major pixel buffer of every pixel of exactly this colour; if none
        // matches, minOf below throws and the test fails.
        val band = pixels.indices.filter { pixels[it] == 0xff5bb8f8.toInt() }
        // Index % width is a pixel's column, so the band's leftmost and rightmost columns give its
        // drawn width.
        val left = band.minOf { it % picture.width }
        val width = band.maxOf { it % picture.width } - left + 1
        // Rounding up tolerates a band a little short of whole cells: a band 478 px wide gives
        // ceil(4.98) = 5, and the next line centres the 2 px difference with floorDiv(-2, 2) = -1.
        val scale = ceil(width / 96f).toInt()
        // In row-major order the band's first index lies on its top row, and that row is grid row
        // 6, so 6 cells of scale pixels are subtracted to reach the grid's top.
        grid = intArrayOf(left + Math.floorDiv(width - 96 * scale, 2), band.first() / picture.width - 6 * scale, scale)
    }

    /**
     * Samples the centre pixel of cell (x, y): with grid = [10, 100, 4], cell (2, 3) reads pixel
     * (10 + 8 + 2, 100 + 12 + 2) = (20, 114).
     */
    private fun Bitmap.cell(x: Int, y: Int) = getPixel(grid[0] + x * grid[2] + grid[2] / 2, grid[1] + y * grid[2] + grid[2] / 2)

    /**
     * Taps the same cell's centre in float coordinates, so with scale 5 the tap lands at +2.5 px
     * where cell samples at +2.
     */
    private fun tapCell(x: Int, y: Int) =
        game.screen.tapAt(grid[0] + (x + 0.5f) * grid[2], grid[1] + (y + 0.5f) * grid[2])

    /**
     * Today's pet count as Rules.dailyProgress reports it for the current save and date, read
     * fresh on every access.
     */
    private val pets get() = game.viewModel.uiState.value.let { Rules.dailyProgress(it.save, it.date).pets }

    @Test
    fun skyFollowsTheHourAndBuiltLandmarksStand() {
        val save = game.viewModel.uiState.value.save
        // The landmarks are built before findGrid, so they already stand in the noon frame used to
        // find the grid.
        game.viewModel.setCurrentGoal(save.copy(built = setOf(Landmark.PALM, Landmark.HUT, Landmark.GARDEN, Landmark.PIER, Landmark.LIGHTHOUSE)))
        findGrid()
        // The lighthouse stands at column 50 - (2 * 5 landmarks + 15); its window is lit at night.
        for ((hour, sky, window) in listOf(Triple(16, 0xff41a6f6, 0xff73eff7), Triple(17, 0xff5d275d, 0xff73eff7), Triple(19, 0xff0d0e17, 0xffffcd75))) {
            // Each hour gets its own picture; the window colour is the same at 16 h and 17 h and
            // differs only at 19 h.
            hour(hour)
            val picture = game.screen.picture()
            assertEquals("sky at $hour h", sky.toInt(), picture.cell(20, 3))
            assertEquals("lighthouse window at $hour h", window.toInt(), picture.cell(29, 28))
        }
    }

    @Test
    fun tapOnThePetCountsAPet() {
        findGrid()
        // Row 10 of column 48 lies in the sky above the egg, so this tap must leave the count at
        // zero.
        tapCell(48, 10)
        assertEquals("a tap on the sky", 0, pets)
        // The egg stands centred on column 48, its bottom row at 40 + 5.
        tapCell(48, 41)
        assertEquals(1, pets)
    }

    @Test
    fun feedingShowsHeartsForAWhile() {
        findGrid()
        game.walk(2500)
        // Red cells above the pet, where the day sky and sea hold none but the hearts.
        fun hearts(): Int {
            val picture = game.screen.picture()
            // Scans columns 40 to 56 and rows 20 to 35, 17 × 16 = 272 cells, counting those whose
            // red channel exceeds green.
            return (40..56).sumOf { x ->
                (20..35).count { y -> picture.cell(x, y).let { Color.red(it) > Color.green(it) } }
            }
        }
        // None before the meal, so any red cells counted later come from the hearts.
        assertEquals(0, hearts())
        game.tap("Feed")
        // Only more than 5 red cells are required, not an exact count.
        assertTrue("hearts after feeding", hearts() > 5)
        // The scene's clock ticks every 120 ms of real time: let 4.5 s pass, more than 26 ticks.
        val until = System.nanoTime() + 4_500_000_000L
        while (System.nanoTime() < until) {
            // Each pass sleeps 30 ms of wall time and also advances the main looper by 30 ms, so
            // both clocks move together and the frames posted in between get drawn.
            Thread.sleep(30)
            game.screen.idle(30)
        }
        // After the wait, none of the sampled cells may be red any more.
        assertEquals("hearts after 26 ticks", 0, hearts())
    }
}
