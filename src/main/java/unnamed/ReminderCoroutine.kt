/*
 * Runs one of the controller's two reminder tasks as a coroutine body. Variant 0 runs the reminder
 * state's primary task and any other variant runs its secondary task; the scope passed in is not
 * used.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import unnamed.ReminderModel as ReminderController

class ReminderCoroutine(private val controller: ReminderController, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {

    /** The form SwitchFunction builds it in, with an unused completion second. */
    constructor(controller: ReminderController, completion: Continuation<*>?, variant: Byte) : this(controller, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = controller.reminderState
        when (variant.toInt()) {
            0 -> state.primaryTask.run()
            else -> state.secondaryTask.run()
        }
    }
}
