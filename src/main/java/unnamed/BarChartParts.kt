/*
 * The tap handler and the drawer split the width into equal slots, one per bar, so a tap lands on
 * the bar drawn under it. The handler reports indices through State holders that the caller owns.
 * The drawer colours the bars by the pressed and selected indices it is given.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** A bar's value: the number itself, or the second of a (date, steps) pair. */
private fun barValue(bar: Any?): Int = ((if (bar is Pair<*, *>) bar.second else bar) as Number).toInt()

/**
 * Taps on UiUtils2.BarChart: the bar under the finger goes to the latest onBarTouch, or null when it
 * is the bar already pressed, so a second tap lets it go.
 */
class BarTouchHandler(
    private val bars: List<*>,
    private val onBarTouch: State<(Int?) -> Unit>,
    private val pressed: State<Int?>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            if (bars.isNotEmpty()) {
                // Maps the x offset to a slot. With a width of 300 and 6 bars, x 130 gives 2.6, so
                // bar 2. coerceIn keeps a tap on the right edge on the last bar.
                val index = (offset.x / size.width * bars.size).toInt().coerceIn(0, bars.size - 1)
                // Both states are read when the tap happens, so the current callback and pressed
                // bar count, not those present at creation.
                onBarTouch.value(if (index == pressed.value) null else index)
            }
        }
    }
}

/**
 * Draws UiUtils2.BarChart's bars side by side, each as tall as its value against the largest: the
 * pressed bar in yellow, the selected one in cyan, the others in the colour barColor gives its index.
 */
class BarDrawer(
    private val selectedIndex: Int?,
    private val bars: List<*>,
    private val pressedIndex: Int?,
    private val barColor: (Int) -> Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) = with(scope) {
        val values = bars.map(::barValue)
        // The maximum is at least 1, so an all-zero chart avoids dividing by zero and draws every
        // bar at the 1-pixel floor.
        val max = maxOf(1, values.maxOrNull() ?: 0)
        val slot = size.width / maxOf(1, values.size)
        values.forEachIndexed { index, value ->
            val height = maxOf(1f, size.height * value / max)
            val color = when (index) {
                pressedIndex -> Color(0xFFFFCD75)
                selectedIndex -> Color(0xFF73EFF7)
                else -> barColor(index)
            }
            // Each bar takes 70% of its slot, shifted 15% so that it is centred; a pressed index
            // wins over a selected one.
            drawRect(color, Offset(index * slot + slot * 0.15f, size.height - height), Size(slot * 0.7f, height))
        }
    }
}
