package unnamed

import kotlinx.coroutines.coroutineScope

/** A source that hands each of its values to a callback while it runs; its library class is not identified. */
internal interface StateSource {
    suspend fun relay(reverse: Boolean, onValue: (Any?) -> Unit): Any?
}

/**
 * Runs [source] with [reverse] in a new coroutine scope, relaying its values to [callback].
 */
internal suspend fun StateRelayJob(
    callback: (Any?) -> Unit,
    source: StateSource,
    reverse: Boolean,
    enabled: Boolean,
): Any? = coroutineScope {
    // `enabled` is fixed for the whole call. When false, values are dropped but the relay still
    // runs.
    source.relay(reverse) { value ->
        if (enabled) callback(value)
    }
}
