package unnamed

import kotlin.coroutines.coroutineContext
import kotlin.math.abs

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
        // Overlapping calls are rejected, because frames share offset, velocity and lastTimestamp.
        if (isAnimating)
            throwIllegalState("animateToZero called while previous animation is running")

        val context = coroutineContext

        val duration = context[DurationScale.Key]

        // Without a DurationScale in the context, the animation runs at normal speed, 1.
        var animationAlpha = duration?.scaleFactor ?: 1f

        isAnimating = true

        try {
            while (true) {
                // An offset already within 0.01 of zero needs no frame at all.
                if (abs(offset) < 0.01f) break
                frameClock(context).awaitFrame(FrameStep(this, animationAlpha, timeTask))
                wordGenerationError()

                // A zero duration scale finishes after a single frame
                if (animationAlpha == 0f) {
                    break
                }
            }
            // The settle frame is skipped only when the offset is exactly zero.
            if (abs(offset) == 0f) return

            frameClock(context).awaitFrame(SettleFrame(this, timeTask))
            wordGenerationError()

        } finally {
            // The finally block resets state even after cancellation, so the next call starts
            // fresh.
            lastTimestamp = Long.MIN_VALUE
            velocity = ZERO
            isAnimating = false
        }
    }

    companion object {
        private val ZERO = Vector1D(0f)
    }
}
