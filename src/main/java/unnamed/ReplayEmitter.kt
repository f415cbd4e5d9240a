package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

// The update that combine's collectors send: kotlin's IndexedValue.
private typealias IndexedUpdate = IndexedValue<Any?>

/**
 * Collector that sends every value, tagged with [replayCount], to [upstream]
 * and then yields so other coroutines get a turn.
 */
internal class ReplayEmitter(
    private val upstream: Channel<IndexedUpdate>,
    private val replayCount: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // `send` suspends while upstream has no room. Every value carries the same replayCount.
        upstream.send(IndexedUpdate(replayCount, value))
        yield()
    }
}
