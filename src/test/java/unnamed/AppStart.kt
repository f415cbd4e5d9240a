/*
 * Runs the app as one scripted session, with all input taken from system properties so that the
 * same test can be driven from the command line. Recorded steps are seeded before PetGame starts
 * the activity, and walked steps come after its baseline reading. The start and each tap are
 * numbered: the start is 00 and tap i is i+1, so the saved PNGs and the printed texts line up step
 * by step.
 */
package unnamed

import com.google.android.gms.fitness.LocalRecordingClient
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
 * target/screens/ and prints the texts on screen, and those of a dialog while one shows, which
 * then takes the taps. With `-Drecorded=N` Play services are present (PlayServicesShadow) and the
 * recording service holds N steps walked now.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        // A missing or non-numeric value is dropped by toIntOrNull, and the recording client is
        // left untouched.
        System.getProperty("recorded")?.toIntOrNull()?.let { LocalRecordingClient.record(System.currentTimeMillis(), it) }
        // adopt = false leaves the adoption screen up, so scripted taps begin there.
        val game = PetGame(adopt = false)
        val screen = game.screen
        // Given steps are walked after PetGame's baseline reading, so the first shot already shows
        // them.
        System.getProperty("steps")?.toIntOrNull()?.let(game::walk)
        show(game, 0, "start")
        // Blank entries from doubled commas or stray spaces are dropped before tapping.
        System.getProperty("taps").orEmpty().split(',').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { i, text ->
                game.tap(text, game.dialog ?: screen)
                show(game, i + 1, "tap \"$text\"")
            }
        screen.close() // so that the tests after it in this JVM still recompose
    }

    private fun show(game: PetGame, n: Int, what: String) {
        val screen = game.screen
        // Two-digit numbering keeps the file names sorting in tap order up to 99 steps.
        val file = File("target/screens/%02d.png".format(n))
        screen.shot(file)
        println("== $what -> $file")
        screen.texts().forEach { println("   $it") }
        // Without a showing dialog, only the screen is saved and printed.
        val dialog = game.dialog ?: return
        val dialogFile = File("target/screens/%02d-dialog.png".format(n))
        dialog.shot(dialogFile)
        println("-- dialog -> $dialogFile")
        dialog.texts().forEach { println("   $it") }
    }
}
