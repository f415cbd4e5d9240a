/*
 * A draw callback that paints the full track first, then the fill over it from the left.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Draws one ProgressBarList bar: a dark track filled to [count] / [max] in colors[[index]]. */
class ProgressBarDrawer(private val count: Int, private val max: Int, private val colors: List<Color>, private val index: Int) : Scope {
    override fun invoke(scope: Any?): Any = with(scope as DrawScope) {
        drawRect(Color(0xFF333C57))
        // The fill width scales by count over max: a bar 200 pixels wide with count 3 and max 4
        // gets a 150-pixel fill.
        drawRect(colors[index], size = Size(size.width * count / max, size.height))
    }
}
