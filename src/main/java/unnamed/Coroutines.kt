/*
 * Lets Java code start coroutines and make Compose state. launch picks the default context or
 * start when the matching mask bit is set and otherwise requires a non-null one. withContext runs
 * a block on another context for a suspended caller, and stateOf wraps a value in mutable state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The coroutine and state builders as the written-out coroutines call them: blocks in their compiled
 * form (a Function2 taking the continuation last), defaults picked by mask, the caller's continuation
 * last.
 */
@Suppress("UNCHECKED_CAST")
object Coroutines {
    /** Bit 1 of mask takes the default context, bit 2 the default start. */
    @JvmStatic
    fun launch(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope!!.launch(
            if (mask and 1 != 0) EmptyCoroutineContext else context!!,
            if (mask and 2 != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    /**
     * Starts a suspend lambda on the caller's continuation without interception; it returns the
     * block's result if it finished at once, or COROUTINE_SUSPENDED, and then the result arrives
     * through continuation.
     */
    @JvmStatic
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        suspend { kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?) }
            .startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun stateOf(value: Any?): MutableState<Any?> = mutableStateOf(value)
}
