/*
 * An effect block that acts once for each new fedPulse value. If the pulse matches seenPulse it
 * returns at once, so running it again with the same pulse does nothing. Otherwise it records the
 * pulse, stamps the current tick into lastFeedTick, gives the creature a 26-tick love emotion and
 * a 6-tick hop, and calls the current onEmotion. It writes emotion directly rather than through
 * setEmotion, so emotionVersion stays the same.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The feeding reaction, started again whenever the feed pulse changes. A pulse other than the
 * last one seen means the pet was just fed: the hearts start at this frame ([lastFeedTick]), the
 * pet hops with love, and [onEmotion] hears of it.
 */
class TickLoop(
    private val fedPulse: Int,
    private val creature: TimeState,
    private val seenPulse: MutableIntState,
    private val ticks: MutableIntState,
    private val lastFeedTick: MutableIntState,
    private val onEmotion: State<(Emotion) -> Unit>,
) : suspend (CoroutineScope) -> Unit, EffectBlock {
    /** [completion] is the compiled suspend lambda's; a new one starts without one. */
    constructor(
        fedPulse: Int, creature: TimeState, seenPulse: MutableIntState, ticks: MutableIntState, lastFeedTick: MutableIntState,
        onEmotion: State<(Emotion) -> Unit>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(fedPulse, creature, seenPulse, ticks, lastFeedTick, onEmotion)

    override suspend fun invoke(scope: CoroutineScope) {
        if (fedPulse == seenPulse.intValue) return
        seenPulse.intValue = fedPulse
        lastFeedTick.intValue = ticks.intValue
        creature.emotion = Emotion.LOVE
        creature.emotionTicks = 26
        creature.startActivity(Activity.HOP, 6)
        // The callback is read through the State at this point, so the latest one is used even if
        // it changed after the effect was built.
        onEmotion.value(Emotion.LOVE)
    }
}
