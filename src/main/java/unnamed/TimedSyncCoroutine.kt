package unnamed

import kotlinx.coroutines.CoroutineScope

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
