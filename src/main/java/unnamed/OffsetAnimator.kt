/*
 * Animates a scalar offset back to zero one frame at a time with a Float AnimationSpec, handing
 * each frame's consumed amount to a callback. animateToZero waits for frames on the context's
 * MonotonicFrameClock and passes each one a FrameStep, which reads and writes the animator's
 * offset, velocity and lastTimestamp; the after-frame callback runs next. Once the offset is below
 * 0.01, a SettleFrame hands over the rest, and the shared state is reset for the next call.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs
import kotlin.coroutines.CoroutineContext
import kotlin.math.roundToLong
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D as Vector1D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.VectorizedAnimationSpec
import androidx.compose.runtime.ExperimentalComposeApi
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.ui.MotionDurationScale as DurationScale

// Compose's animation of a scroll offset back to zero (foundation's UpdatableAnimationState): its
// spec, vectorized once; the callbacks before and after each frame; and the frame steps.
private typealias ClockSource = AnimationSpec<Float>
private typealias AnimationClock = VectorizedAnimationSpec<Vector1D>
private typealias OffsetTarget = (Float) -> Unit
private typealias FrameCallback = () -> Unit

private fun ClockSource.clock(): AnimationClock = vectorize(Float.VectorConverter)

private fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)

@OptIn(ExperimentalComposeApi::class)
private fun frameClock(context: CoroutineContext) = context.monotonicFrameClock

private suspend fun <R> MonotonicFrameClock.awaitFrame(onFrame: (Long) -> R) = withFrameNanos(onFrame)

/** One frame: the spec's value and velocity at the time played, scaled by the duration scale. */
private class FrameStep(
    private val animator: OffsetAnimator,
    private val durationScale: Float,
    private val beforeFrame: OffsetTarget,
) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        // The first frame only records its timestamp, so its play time is 0.
        if (animator.lastTimestamp == Long.MIN_VALUE) animator.lastTimestamp = frameTimeNanos
        // Each frame restarts the spec from the current offset and velocity, with play time
        // measured since the previous frame; a duration scale of 2 makes a 16 ms gap count as 8
        // ms.
        val playTime = ((frameTimeNanos - animator.lastTimestamp).toFloat() / durationScale).roundToLong()
        val start = Vector1D(animator.offset)
        val target = Vector1D(0f)
        val newOffset = animator.animationClock.getValueFromNanos(playTime, start, target, animator.velocity).value
        animator.velocity = animator.animationClock.getVelocityFromNanos(playTime, start, target, animator.velocity)
        animator.lastTimestamp = frameTimeNanos
        // The callback receives how much the offset shrank: an offset of 10 and a new value of 7
        // give 3.
        val delta = animator.offset - newOffset
        animator.offset = newOffset
        beforeFrame(delta)
    }
}

/** The last frame: what is left of the offset goes at once. */
private class SettleFrame(private val animator: OffsetAnimator, private val beforeFrame: OffsetTarget) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {
        beforeFrame(animator.offset)
        animator.offset = 0f
    }
}

class OffsetAnimator(
    clockSource: ClockSource
) {
    var offset = 0f
    val animationClock: AnimationClock = clockSource.clock()
    private var isAnimating: Boolean = false

    /**
     * The timestamp of the previous frame.
     */
    var lastTimestamp: Long = Long.MIN_VALUE

    /**
     * The current velocity of the animation.
     */
    var velocity: Vector1D = ZERO

    suspend fun animateToZero(
        timeTask: OffsetTarget,
        wordGenerationError: FrameCallback
    ) {
        // Only one animation may run at a time, since every frame step shares this animator's
        // fields.
        if (isAnimating)
            throwIllegalState("animateToZero called while previous animation is running")

        val context = coroutineContext

        val duration = context[DurationScale.Key]

        // Without a MotionDurationScale in the context, frames play at normal speed.
        var animationAlpha = duration?.scaleFactor ?: 1f

        isAnimating = true

        try {
            while (true) {
                if (abs(offset) < 0.01f) break
                frameClock(context).awaitFrame(FrameStep(this, animationAlpha, timeTask))
                wordGenerationError()

                // A zero duration scale finishes after a single frame
                if (animationAlpha == 0f) {
                    break
                }
            }
            // An offset below 0.01 but not exactly 0 still gets one settle frame, so the callback
            // receives all of it; returning here still runs the finally block.
            if (abs(offset) == 0f) return

            frameClock(context).awaitFrame(SettleFrame(this, timeTask))
            wordGenerationError()

        } finally {
            // Resetting here, even on cancellation or an exception, lets the next call begin with
            // a zero-play-time first frame and no leftover velocity.
            lastTimestamp = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }

    companion object {
        private val ZERO = Vector1D(0f)
    }
}
