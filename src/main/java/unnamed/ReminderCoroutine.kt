package unnamed

import kotlinx.coroutines.CoroutineScope

class ReminderCoroutine(private val controller: ReminderController, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.reminderState
        // Variant 0 runs the primary task; every other value runs the secondary one.
        when (variant.toInt()) {
            0 -> state.primaryTask.run()
            else -> state.secondaryTask.run()
        }
    }
}
