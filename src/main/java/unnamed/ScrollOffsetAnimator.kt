@file:Suppress(
    "UNCHECKED_CAST",
    // invokeSuspend is written with the raw result, which kotlin sees as a Result.
    "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE",
)

package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation as ScrollAxis
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import unnamed.ContinuationOfAny as Continuation

// The fling's velocity (Compose's Velocity, x in the high 32 bits and y in the low), held in a Ref.
private typealias VelocityHolder = Ref.LongRef

private var VelocityHolder.value: Long
    get() = element
    set(value) {
        element = value
    }

private object VelocityOps {
    fun x(velocity: Long) = unpackFloat1(velocity)

    fun y(velocity: Long) = unpackFloat2(velocity)

    /** Bit 1 keeps x and bit 2 keeps y. */
    fun copy(velocity: Long, x: Float, y: Float, mask: Int) =
        packFloats(if (mask and 1 != 0) x(velocity) else x, if (mask and 2 != 0) y(velocity) else y)
}

/**
 * Compose's ScrollingLogic as this fling reads it (in foundation 1.9 its fling behaviour is
 * private): its axis, its fling settings and the sign it gives a reversed scroll.
 */
abstract class ScrollLogic {
    abstract val orientation: ScrollAxis
    abstract val flingConfig: FlingConfig

    abstract fun reverseIfNeeded(value: Float): Float
}

/** The fling behaviour and the context it runs in. */
class FlingConfig(@JvmField val behavior: FlingBehavior, @JvmField val context: CoroutineContext)

/** The scroll scope the fling drives: it scrolls the outer scope, reversing both ways. */
private class ScrollByLambda(private val logic: ScrollLogic, private val scope: ScrollScope?) : ScrollScope {
    override fun scrollBy(pixels: Float) = logic.reverseIfNeeded(scope!!.scrollBy(logic.reverseIfNeeded(pixels)))
}

/** The fling itself, in the compiled form withContext takes; it returns the velocity left. */
private fun FlingLambda(initial: Float, config: FlingConfig, scrollBy: ScrollScope, completion: Continuation?): Function2<Any?, Any?, Any?> {
    val block: suspend CoroutineScope.() -> Float = { with(config.behavior) { scrollBy.performFling(initial) } }
    return block as Function2<Any?, Any?, Any?>
}

/**
 * Coroutine body that runs a fling on holder and writes the consumed amount back into tracker.
 * started is the resume flag: false on first entry, true once the fling has been launched.
 */
class ScrollOffsetAnimator(
    @JvmField val holder: ScrollLogic,
    @JvmField val tracker: VelocityHolder,
    @JvmField val durationNanos: Long,
    completion: Continuation?,
) : KindedNode(2, completion), BinaryOperator {
    @JvmField var current: ScrollLogic? = null
    @JvmField var target: ScrollLogic? = null
    @JvmField var trackerRef: VelocityHolder? = null
    @JvmField var timeNanos: Long = 0
    @JvmField var started: Boolean = false
    @JvmField var scopeValue: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as ScrollScope?
        return (create(p2 as Continuation?, scope) as ScrollOffsetAnimator).invokeSuspend(UnitResult.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val tracker = this.tracker
        val durationNanos = this.durationNanos
        val animator = ScrollOffsetAnimator(holder, tracker, durationNanos, completion)
        animator.scopeValue = value
        return animator
    }

    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val scope = this.scopeValue as ScrollScope?
        val started = this.started
        val horizontal = ScrollAxis.Horizontal
        val timeNanos: Long
        val trackerRef: VelocityHolder
        val target: ScrollLogic
        val current: ScrollLogic
        if (started) {
            if (!started) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            timeNanos = this.timeNanos
            trackerRef = this.trackerRef!!
            target = this.target!!
            current = this.current!!
            ResultChecks.throwOnFailure(outcome)
        } else {
            ResultChecks.throwOnFailure(outcome)
            target = holder
            val scrollBy = ScrollByLambda(target, scope)
            val config = target.flingConfig
            trackerRef = tracker
            // timeNanos is read from tracker before the fling, so the value written back keeps it.
            timeNanos = trackerRef.value
            val axis = target.orientation
            val durationNanos = this.durationNanos
            // The initial value and the returned amount both pass through reverseIfNeeded, so they
            // share one sign convention.
            val initial = target.reverseIfNeeded(
                if (axis == horizontal) VelocityOps.x(durationNanos) else VelocityOps.y(durationNanos)
            )
            // scopeValue is cleared here because only scrollBy still needs the scroll scope.
            this.scopeValue = null
            this.current = target
            this.target = target
            this.trackerRef = trackerRef
            this.timeNanos = timeNanos
            this.started = true
            outcome = Coroutines.withContext(config.context, FlingLambda(initial, config, scrollBy, null), this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
            current = target
        }
        val consumed = current.reverseIfNeeded((outcome as Number).toFloat())
        // Only the axis matching the orientation receives the consumed amount, and the other axis
        // is set to 0.
        trackerRef.value = if (target.orientation == horizontal) {
            VelocityOps.copy(timeNanos, consumed, 0.0f, 2)
        } else {
            VelocityOps.copy(timeNanos, 0.0f, consumed, 1)
        }
        return UnitResult.INSTANCE
    }
}
