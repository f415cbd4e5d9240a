/*
 * A composable chip helper: it paints the background from a packed colour long, pads 8 dp to the
 * sides and 3 dp above and below, and draws the text at 12 sp. Both colour longs go through
 * toULong into Color's packed-value constructor.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object Texts {
    /** A chip: the text on a coloured box; colours are packed longs, the text light by default. */
    @JvmStatic @Composable
    fun tag(text: String, background: Long, color: Long = -3108370911330304L) =
        ComposeLayouts.text(text, Modifier.background(Color(background.toULong())).padding(8.dp, 3.dp), Color(color.toULong()), 12.sp)
}
