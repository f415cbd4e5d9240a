package unnamed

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
