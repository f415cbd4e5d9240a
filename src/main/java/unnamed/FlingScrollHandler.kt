@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.AndroidConfig as ScrollConfig
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.ui.geometry.Offset as OffsetVector
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.compose.ui.unit.Density as Settings
import androidx.compose.ui.unit.Velocity as DecayAnimation
import androidx.compose.ui.util.packFloats
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A [PointerInputHandler] that turns scroll events into fling samples. Each accepted
 * event is queued on [offsetChannel]; [fling] combines the queued samples, keeps
 * collecting while new samples arrive in time, and then hands the resulting velocity
 * to the fling callback.
 *
 * @param decay The axis logic used to project offsets and velocities.
 * @param viewConfig Holds the [android.view.ViewConfiguration] used for scroll scaling.
 * @param dragState Holds the scroll target that decides whether scrolling is possible.
 */
internal class FlingScrollHandler(
    private val decay: DecayHolder,
    defaultOffset: Orientation,
    private val viewConfig: ScrollConfig,
    parentScope: suspend (DecayAnimation) -> Unit,
    orientation: Settings,
    private val dragState: Tracker
) :
    PointerInputHandler(defaultOffset, parentScope, orientation), FlingMotion by decay {

    /**
     * With unlimited capacity, `trySend` fails only once the channel is closed.
     */
    val offsetChannel = Channel<ScrollSample>(Channel.UNLIMITED)

    override fun handleScroll(event: PointerEvent): Boolean {
        val viewConfiguration = viewConfig.viewConfiguration
        // The factors are negated so wheel deltas map onto content offsets in the opposite sign.
        val verticalFactor = -viewConfiguration.scaledVerticalScrollFactor
        val horizontalFactor = -viewConfiguration.scaledHorizontalScrollFactor

        val sum = event.changes.fold(OffsetVector(0L)) { acc, change ->
            acc + change.scrollDelta
        }.packedValue
        // A packed offset holds x as float bits in the high 32 bits and y in the low 32 bits. Each
        // half is scaled separately.
        val horizontal = Float.fromBits((sum shr 32).toInt()) * horizontalFactor
        val vertical = Float.fromBits((sum and 0xffffffffL).toInt()) * verticalFactor
        // The mask is needed because `toLong` sign-extends a negative float's bits, which would
        // overwrite the x half.
        val scrollDelta = (horizontal.toRawBits().toLong() shl 32) or
            (vertical.toRawBits().toLong() and 0xffffffffL)

        val axisDelta = decay.toAxisOffset(scrollDelta)
        val target = dragState.scrollTarget
        val direction = target.reverseIfNeeded(DecayHolder.axisValue(axisDelta))
        var canScroll = false
        // A zero axis delta leaves canScroll false and falls through to isDragging.
        if (direction < 0f) {
            canScroll = target.scrollState.canScrollBackward()
        } else if (direction > 0f) {
            canScroll = target.scrollState.canScrollForward()
        }

        if (canScroll) {
            val sample = ScrollSample(scrollDelta, event.changes.last().uptimeMillis)
            // The result is false only when the channel is closed.
            return !offsetChannel.trySend(sample).isClosed
        }
        // While a fling is collecting, events are still claimed even at the scroll limit.
        return isDragging
    }

    suspend fun fling(sample: ScrollSample, sampleTimeout: Float, maxVelocity: Float) {
        var latest = sample
        velocityTracker.xTracker.addPoint(
            sample.uptimeMillis,
            Float.fromBits((sample.delta shr 32).toInt())
        )
        velocityTracker.yTracker.addPoint(
            sample.uptimeMillis,
            Float.fromBits((sample.delta and 0xffffffffL).toInt())
        )

        // Merge everything that is already queued into the first sample
        val pending = drainPending(offsetChannel)
        if (pending != null) {
            velocityTracker.xTracker.addPoint(
                pending.uptimeMillis,
                Float.fromBits((pending.delta shr 32).toInt())
            )
            velocityTracker.yTracker.addPoint(
                pending.uptimeMillis,
                Float.fromBits((pending.delta and 0xffffffffL).toInt())
            )
            latest = latest.plus(pending)
        }

        var axisDelta = decay.toAxisOffset(latest.delta)
        // With no movement along the axis, no animation is started.
        if (decay.isZero(axisDelta)) return

        var flingOffset = decay.zero()

        /**
         * Waits up to [timeoutMillis] for the next sample and records it.
         *
         * @return true if a sample arrived in time and moves along the axis.
         */
        suspend fun awaitNextSample(timeoutMillis: Long): Boolean {
            // A negative timeout ends collection at once. The truncating `toLong` turns 40.9 into
            // 40.
            if (timeoutMillis < 0L) return false

            val next = withTimeoutOrNull(timeoutMillis.milliseconds) {
                offsetChannel.receive()
            } ?: return false

            // The newest sample replaces the previous delta rather than adding to it, so axisDelta
            // reflects the last sample only.
            latest = latest.copy(delta = next.delta, uptimeMillis = next.uptimeMillis)
            axisDelta = decay.toAxisOffset(next.delta)
            flingOffset = decay.zero()
            velocityTracker.xTracker.addPoint(
                next.uptimeMillis,
                Float.fromBits((next.delta shr 32).toInt())
            )
            velocityTracker.yTracker.addPoint(
                next.uptimeMillis,
                Float.fromBits((next.delta and 0xffffffffL).toInt())
            )
            return !decay.isZero(axisDelta)
        }

        // isDragging stays set during collection, so handleScroll keeps claiming events meanwhile.
        runDragScope {
            // Collection ends on a timeout or on a sample with no axis movement.
            while (awaitNextSample(sampleTimeout.toLong())) {
                // keep collecting while samples arrive in time
            }
        }

        var velocity = packFloats(
            velocityTracker.xTracker.velocity(Float.MAX_VALUE),
            velocityTracker.yTracker.velocity(Float.MAX_VALUE)
        )

        // No tracked velocity: derive one from the last axis delta
        if (velocity == 0L) {
            // A delta of 250 gives min(2.5, maxVelocity) × 1000, so 2500 when maxVelocity is at
            // least 2.5.
            val absMaxVelocity =
                min(decay.magnitude(axisDelta) / 100f, maxVelocity)

            val targetOffset =
                DecayHolder.axisValue(
                    decay.times(decay.times(decay.sign(axisDelta), absMaxVelocity), 1_000f)
                )

            // The derived velocity is placed only on this handler's axis.
            velocity = if (targetOffset == 0f) {
                0L
            } else if (decay.isVertical()) {
                packFloats(0f, targetOffset)
            } else {
                packFloats(targetOffset, 0f)
            }
        }

        val anim = DecayAnimation(velocity)
        scope(anim)
    }

    override fun merge(first: Long, second: Long) = decay.merge(first, second)

    override fun toAxisOffset(offset: Long) = decay.toAxisOffset(offset)

    override fun isZero(offset: Long) = decay.isZero(offset)

    private companion object {
        /**
         * Takes every sample currently queued in [channel] without suspending and
         * combines them into one, or returns null if none are queued.
         */
        fun drainPending(channel: Channel<ScrollSample>): ScrollSample? {
            var combined: ScrollSample? = null
            // The sequence stops at the first failed `tryReceive`, so it never suspends.
            for (next in generateSequence { channel.tryReceive().getOrNull() }) {
                combined = if (combined != null) combined.plus(next) else next
            }
            return combined
        }
    }
}

// The parts of Compose's mouse-wheel scrolling that this handler names: the axis arithmetic on
// packed offsets (first value in the high 32 bits), a wheel sample, and the scroll target.
internal interface FlingMotion {
    fun merge(first: Long, second: Long): Long

    fun toAxisOffset(offset: Long): Long

    fun isZero(offset: Long): Boolean
}

internal abstract class DecayHolder : FlingMotion {
    abstract fun zero(): Long

    abstract fun magnitude(offset: Long): Float

    abstract fun times(offset: Long, factor: Float): Long

    abstract fun sign(offset: Long): Long

    abstract fun isVertical(): Boolean

    companion object {
        /** An axis offset is zero off its axis, so the sum of its halves is its value. */
        fun axisValue(offset: Long): Float =
            Float.fromBits((offset shr 32).toInt()) + Float.fromBits(offset.toInt())
    }
}

internal data class ScrollSample(val delta: Long, val uptimeMillis: Long) {
    operator fun plus(other: ScrollSample) = ScrollSample(
        (OffsetVector(delta) + OffsetVector(other.delta)).packedValue,
        maxOf(uptimeMillis, other.uptimeMillis)
    )
}

internal interface Tracker {
    val scrollTarget: ScrollingLogic
}

private val ScrollingLogic.scrollState get() = scrollableState

private fun ScrollingLogic.reverseIfNeeded(value: Float) = value.reverseIfNeeded()

private fun ScrollableState.canScrollBackward() = canScrollBackward

private fun ScrollableState.canScrollForward() = canScrollForward

private fun VelocityTracker1D.addPoint(timeMillis: Long, value: Float) = addDataPoint(timeMillis, value)

private fun VelocityTracker1D.velocity(maximum: Float) = calculateVelocity(maximum)
