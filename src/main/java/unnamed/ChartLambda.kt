/*
 * Scales every bar against the largest value, floored at 1, so an all-zero day draws flat bars.
 * With 24 values on 240 px each slot is 10 px, and bar 3 spans 31.5 to 38.5.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws ComposeHourlyChart's chart (kind 3): one bar an hour, its height the hour's share of the
 * busiest hour, the current [hour] in the accent colour.
 */
class ChartLambda(private val values: IntArray, private val hour: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : Scope {
    override fun invoke(scope: Any?): Any = with(scope as DrawScope) {
        val max = maxOf(1, values.maxOrNull() ?: 0)
        val slot = size.width / values.size
        values.forEachIndexed { index, value ->
            val height = size.height * value / max
            // Only the bar whose index equals hour gets the accent colour; an hour outside the
            // array highlights none.
            val color = if (index == hour) Color(0xFF36C2B4) else Color(0xFF566C86)
            drawRect(color, Offset(index * slot + slot * 0.15f, size.height - height), Size(slot * 0.7f, height))
        }
    }
}
