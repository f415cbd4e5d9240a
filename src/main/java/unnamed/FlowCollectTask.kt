package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * The main screen's collection of the view model's UI state while the screen is started, in two
 * steps as the screen remembers them. Kind 5, run on the remembered state, collects the flow
 * (second) into it whenever the lifecycle (first) is at least started; kind 15 is the effect that
 * runs that collector (first) on the remembered state (second).
 */
class FlowCollectTask(
    private val first: Any?,
    private val second: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Byte,
) : suspend (Any?) -> Unit, SuspendBlock {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?) {
        if (kind.toInt() == 5) {
            (first as Lifecycle).repeatOnLifecycle(Lifecycle.State.STARTED) {
                (second as Flow<Any?>).collect { (receiver as MutableState<Any?>).value = it }
            }
        } else {
            (first as suspend (Any?) -> Unit).invoke(second)
        }
    }
}
