package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass as Response
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density as Settings
import androidx.compose.ui.unit.Velocity as DecayAnimation

// Compose's mouse-wheel scrolling: the fling's velocity, the density that scales the wheel, and a
// velocity tracker per axis fed with the wheel's deltas.
internal class VelocityTracker {
    val xTracker = VelocityTracker1D(isDataDifferential = true)
    val yTracker = VelocityTracker1D(isDataDifferential = true)
}

private fun PointerInputChange.isConsumed() = isConsumed

/**
 * A base class handler for scroll pointer events. Delegates the decision of consuming
 * events to the [handleScroll] method implemented by the children; when an event is
 * consumed, all of its changes are marked as consumed.
 */
internal abstract class PointerInputHandler(
    val orientation: Orientation,
    val scope: suspend (DecayAnimation) -> Unit,
    var settings: Settings
) {
    var isDragging: Boolean = false
    val velocityTracker = VelocityTracker()

    fun dispatchPass(event: PointerEvent, pass: Response, bounds: Long) {
        var consumed = false
        for (change in event.changes) {
            if (change.isConsumed()) consumed = true
        }
        // If any change is already consumed, the whole event is ignored.
        if (consumed) return
        if (isReleased(event)) {
            // During a fling, events are taken on the Initial pass and consumed whatever
            // handleScroll returns.
            if (pass == Response.Initial && isDragging) {
                handleScroll(event)
                for (change in event.changes) change.consume()
            }
            // Otherwise, events are consumed on the Main pass only if handleScroll accepts them.
            if (pass == Response.Main && !isDragging) {
                consumed = handleScroll(event)
                if (consumed) {
                    for (change in event.changes) change.consume()
                }
            }
        }

    }

    // 6 is the scroll event type
    open fun isReleased(event: PointerEvent) = event.type == PointerEventType.Scroll

    /**
     * Handles a scroll event.
     *
     * @return true if the event was consumed
     */
    abstract fun handleScroll(event: PointerEvent): Boolean

    /**
     * Runs [block] in a new coroutine scope and keeps [isDragging] set while it runs.
     */
    suspend fun runDragScope(block: suspend CoroutineScope.() -> Unit) {
        // This is set before the block runs, so handleScroll calls made during it see the drag.
        isDragging = true
        try {
            coroutineScope { block() }
        } finally {
            isDragging = false
        }
    }
}
