/*
 * Runs a latest-value transform over a flow as hand-written coroutine bodies that take their
 * continuation last. A variant-1 CollectLambda collects the host's upstream through a
 * CollectorNode, and that node keeps the job of the transform now running in one ObjectRef. For
 * each upstream value the node cancels and joins that job, then launches a variant-0 CollectLambda
 * for the new value and stores its job. Variant 0 calls the host's handler with the downstream
 * collector, the value and itself as continuation. Each variant has a single resume point, marked
 * by started.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST",
    // invokeSuspend is written with the raw result, which kotlin sees as a Result.
    "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE",
)

package unnamed

import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlin.jvm.internal.Ref
import unnamed.ContinuationOfAny as Continuation

private typealias Collector = FlowCollector<Any?>
private typealias ObjectRef = Ref.ObjectRef<Any?>

/**
 * kotlinx's transformLatest operator (ChannelFlowOperator and ChannelFlowTransformLatest, whose
 * fields are not reachable from here): its upstream flow and its transform, in the compiled form
 * that takes the continuation last.
 */
abstract class BaseHost(@JvmField val upstream: Flow<Any?>)

/**
 * handler is called with the downstream collector, the value and the continuation, and may return
 * COROUTINE_SUSPENDED.
 */
class FlowHost(@JvmField val handler: Function3<Any?, Any?, Any?, Any?>, upstream: Flow<Any?>) : BaseHost(upstream)

/**
 * The collector that transformLatest hands to its upstream (kind 0): each value cancels and joins
 * the transform still running for the previous one, then starts the transform of this value
 * undispatched in the operator's scope.
 */
class CollectorNode(
    private val previous: ObjectRef,
    private val scope: TaskScope?,
    private val host: BaseHost,
    private val downstream: Collector,
    private val kind: Byte,
) : Collector {
    // The ObjectRef is shared by every emit of one collection, so a new value waits here until the
    // previous transform has finished cancelling.
    override suspend fun emit(value: Any?) {
        val running = previous.element as Job?
        if (running != null) {
            running.cancel(ChildCancelledException())
            // join suspends until the cancelled job completes, so the old transform has ended
            // before the new one can emit downstream.
            running.join()
        }
        // UNDISPATCHED runs the new transform on this thread up to its first suspension before
        // launch returns; the job is kept so the next value can cancel it.
        previous.element = Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, CollectLambda(host as FlowHost, downstream, value, null), 1)
    }
}

/** A suspend collect called in its compiled form, with the continuation last. */
internal fun Flow<Any?>.collect(collector: Collector?, continuation: Continuation): Any? =
    (Flow<Any?>::collect as Function3<Flow<Any?>, Collector?, Continuation, Any?>).invoke(this, collector, continuation)

/**
 * value holds the upstream item for variant 0 and the scope for variant 1; flow is the downstream
 * collector in both.
 */
class CollectLambda : KindedNode, BinaryOperator {
    @JvmField var started: Boolean = false
    @JvmField val variant: Byte
    @JvmField val host: FlowHost
    @JvmField val flow: Collector
    @JvmField var value: Any? = null

    constructor(host: FlowHost, flow: Collector, value: Any?, completion: Continuation?) : super(2, completion) {
        this.variant = 0
        this.host = host
        this.flow = flow
        this.value = value
    }

    constructor(host: FlowHost, flow: Collector, completion: Continuation?) : super(2, completion) {
        this.variant = 1
        this.host = host
        this.flow = flow
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = UnitResult.INSTANCE
        val scope = p1 as TaskScope?
        val completion = p2 as Continuation?
        return when (variant.toInt()) {
            // Each call builds a fresh instance through create and starts it with Unit, so every
            // run has its own started flag and fields.
            0 -> (create(completion, scope) as CollectLambda).invokeSuspend(done)
            else -> (create(completion, scope) as CollectLambda).invokeSuspend(done)
        }
    }

    // Variant 0 copies its stored upstream value and ignores the argument; variant 1 keeps the
    // argument, the scope passed to invoke, in value.
    override fun create(completion: Continuation?, value: Any?): Continuation {
        val variant = this.variant
        val flow = this.flow
        val host = this.host
        when (variant.toInt()) {
            0 -> return CollectLambda(host, flow, this.value, completion)
            else -> {
                val callback = CollectLambda(host, flow, completion)
                callback.value = value
                return callback
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        var done: Any? = UnitResult.INSTANCE
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                // started is false on the first call, which does the work; on a resume it is true,
                // and only a failed result is rethrown before Unit is returned.
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = this.host.handler
                    val value = this.value
                    this.started = true
                    // A handler that finishes without suspending still yields Unit, not its own
                    // result.
                    if (handler.invoke(flow, value, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
            else -> {
                val started = this.started
                if (started) {
                    if (started) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.value as TaskScope?
                    val ref = ObjectRef()
                    val base: BaseHost = this.host
                    val upstream = base.upstream
                    // A new ObjectRef for each collection keeps separate collections from
                    // cancelling each other's jobs.
                    val node = CollectorNode(ref, scope, base, flow, 0.toByte())
                    this.started = true
                    if (upstream.collect(node, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }
}
