package unnamed

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command's host: runs the app as a user would, under Robolectric. It grants the step
 * permission (the system dialog's part), gives the device a step counter, starts MainActivity,
 * feeds the counter `-Dsteps` steps if given, then taps in turn the elements showing the texts in
 * `-Dtaps` (comma-separated). After the start and each tap it saves a PNG of the screen under
 * target/screens/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        val game = PetGame(adopt = false)
        val screen = game.screen
        System.getProperty("steps")?.toIntOrNull()?.let(game::walk)
        show(screen, 0, "start")
        System.getProperty("taps").orEmpty().split(',').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { i, text ->
                screen.tap(text)
                show(screen, i + 1, "tap \"$text\"")
            }
        screen.close() // so that the tests after it in this JVM still recompose
    }

    private fun show(screen: Screen, n: Int, what: String) {
        val file = File("target/screens/%02d.png".format(n))
        screen.shot(file)
        println("== $what -> $file")
        screen.texts().forEach { println("   $it") }
    }
}
