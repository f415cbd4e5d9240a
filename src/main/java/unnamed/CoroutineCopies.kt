package unnamed

/**
 * kotlin's Continuation as the written-out coroutines (CollectLambda.kt, ScrollOffsetAnimator.kt,
 * ScopedDensityContext.kt, TaggedStore.kt) write it, without a type argument; each imports it as
 * Continuation.
 */
typealias ContinuationOfAny = kotlin.coroutines.Continuation<Any?>
