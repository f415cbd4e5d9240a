package unnamed

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.MutableInteractionSource as EventSink
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.PressInteraction.Release as EndEvent
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.Job as PendingTask
import kotlinx.coroutines.cancelAndJoin

// A click's press and release (Compose's clickable): the pending task is the press delay, which is
// cancelled and joined first. The copy builds its press without the position it holds.
private suspend fun PendingTask.await() = cancelAndJoin()

private fun StartEvent() = PressInteraction.Press(Offset.Zero)

class TimedSyncCoroutine(
    private val task: PendingTask,
    private val intervalMillis: Long,
    private val events: EventSink,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Both events are sent only after the task completes, start before end.
        task.await()
        val start = StartEvent()
        val end = EndEvent(start)
        events.emit(start)
        events.emit(end)
    }
}
