/*
 * Fills the scope's whole current size with one rectangle each time it draws.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws the main screen's background (kind 23): the whole screen in the dark panel colour. */
class BackgroundDraw(@Suppress("UNUSED_PARAMETER") kind: Byte) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = scope.drawRect(Color(0xFF1A1C2C))
}
