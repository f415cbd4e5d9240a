package unnamed

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** The animation clock of FaceArt.ShowSpriteRows: one tick every 120 ms, as the island's frames. */
class FaceEffect(private val ticks: MutableIntState) : suspend (CoroutineScope) -> Unit, EffectBlock {
    /**
     * [completion] is the compiled suspend lambda's; a new one starts without one. [kind] is the
     * tag of the first commit's shared lambda class (5 for this clock).
     */
    constructor(ticks: MutableIntState, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(ticks)

    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            delay(120L)
            ticks.intValue++
        }
    }
}
