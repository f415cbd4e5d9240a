@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.room.RoomDatabase as DataSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

// Room's flow query: the block that reads the database, and the call that runs it.
private typealias DataQuery = (SQLiteConnection) -> Any?

private suspend fun runDataQuery(db: DataSource, query: DataQuery, readOnly: Boolean): Any? =
    performSuspending(db, readOnly, false, query)

/**
 * Collector with three modes:
 * 0 drops leading values while the predicate holds, then forwards everything;
 * 1 reruns the query on every upstream value and forwards its result;
 * 2 forwards each value inside the given context without dispatching.
 */
class CombinedFlow : FlowCollector<Any?> {
    private val variant: Byte
    private val state: Any
    private val target: Any
    private val action: Any

    constructor(
        matched: Ref.BooleanRef,
        downstream: FlowCollector<Any?>,
        predicate: suspend (Any?) -> Boolean,
    ) {
        variant = 0
        this.state = matched
        this.target = downstream
        action = predicate
    }

    constructor(
        downstream: FlowCollector<Any?>,
        source: DataSource,
        query: DataQuery,
    ) {
        variant = 1
        this.target = downstream
        this.state = source
        action = query
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        variant = 2
        this.state = context
        // Thread context elements are computed once here and reused for every emit.
        this.target = threadContextElements(context)
        val emitRef: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        this.action = emitRef
    }

    override suspend fun emit(value: Any?) {
        when (variant.toInt()) {
            0 -> {
                // Once one value fails the predicate, the shared flag stays set. That value and
                // all later ones then pass without calling the predicate again.
                val matched = state as Ref.BooleanRef
                if (matched.element) {
                    (target as FlowCollector<Any?>).emit(value)
                    return
                }
                if ((action as suspend (Any?) -> Boolean)(value)) return
                matched.element = true
                (target as FlowCollector<Any?>).emit(value)
            }
            // The upstream value is ignored; each emission reruns the query and forwards its
            // result.
            1 -> (target as FlowCollector<Any?>).emit(runDataQuery(state as DataSource, action as DataQuery, true))
            else -> withContextUndispatched(state as CoroutineContext, value, target, action as suspend (Any?) -> Unit)
        }
    }
}
