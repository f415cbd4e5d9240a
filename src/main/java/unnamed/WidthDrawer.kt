/*
 * Draws into the DrawScope passed as the callback's argument. Both arcs share one square, centred
 * in the drawing area and sized so the stroke stays inside it.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * Draws UiUtils.paddedBox's goal ring: a dark ring and, from the top clockwise, the fraction of the
 * goal walked (clamped to one turn), in the accent colour, or in gold once the goal is reached.
 */
class WidthDrawer(private val fraction: Float) : Callback1 {
    override fun invoke(scope: Any?): Unit = with(scope as DrawScope) {
        val stroke = 18.dp.toPx()
        // A stroke is centred on its path, so subtracting its full width leaves half a stroke
        // inside each edge. For example, a 200 px box with a 50 px stroke gives a 150 px diameter,
        // offset 25 px.
        val diameter = size.minDimension - stroke
        val topLeft = Offset((size.width - diameter) / 2, (size.height - diameter) / 2)
        val ring = Size(diameter, diameter)
        drawArc(Color(0xFF333C57), 0f, 360f, false, topLeft, ring, style = Stroke(stroke))
        // The colour is chosen from the raw fraction, before clamping, so any fraction of 1 or
        // more turns gold.
        val color = if (fraction >= 1f) Color(0xFFFFCD75) else Color(0xFF36C2B4)
        // The sweep starts at -90 degrees, the top of the ring. A fraction of 0.25 sweeps 90
        // degrees, ending at the right side.
        drawArc(color, -90f, 360f * fraction.coerceIn(0f, 1f), false, topLeft, ring, style = Stroke(stroke))
    }
}
