/*
 * Paints two rounded rectangles on the same DrawScope, the track first, so the filled part lies
 * over it.
 */
package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/**
 * Draws UiUtils.spacer's horizontal bar: a dark track across the canvas and, from its start, the
 * given fraction of it (clamped to 0..1) in the bar's colour. style is the corner radius in dp.
 */
class ArcDrawer(private val style: Int, private val fraction: Float, private val color: Long) : Callback1 {
    override fun invoke(scope: Any?): Unit = with(scope as DrawScope) {
        val radius = CornerRadius(style.dp.toPx())
        drawRoundRect(Color(0xFF333C57), cornerRadius = radius)
        // The fill width is the clamped fraction of the canvas: 0.4 of 300 px gives 120, and 1.5
        // fills all 300. Color(ULong) reads the Long as a packed Compose colour.
        drawRoundRect(Color(color.toULong()), size = Size(size.width * fraction.coerceIn(0f, 1f), size.height), cornerRadius = radius)
    }
}
