package unnamed

/**
 * Density calls forward to the owner node. The handler wraps a continuation that is removed from
 * the owner once resumed.
 */
class ScopedDensityContext(owner: PointerInputNode, continuation: SuspendHandle) : Density, Continuation {
    @JvmField var pendingContinuation: SuspendHandle? = null
    @JvmField val owner: PointerInputNode = owner
    @JvmField val densitySource: PointerInputNode = owner
    @JvmField val continuation: SuspendHandle = continuation
    @JvmField var threadMode: EventPass = EventPass.Main

    override val density: Float get() = this.densitySource.density
    override val fontScale: Float get() = this.densitySource.fontScale
    override val context: ExecutionContext get() = EmptyContext.INSTANCE
    override fun toSizeLong(f: Float): Long = this.densitySource.toSizeLong(f)
    override fun toDp(j: Long): Float = this.densitySource.toDp(j)
    override fun toDpFloat(f: Float): Float = this.densitySource.toDpFloat(f)

    override fun roundToPx(f: Float): Int = this.densitySource.roundToPx(f)

    override fun toSize(f: Float): Long {
        return this.densitySource.toSize(f)
    }

    /**
     * Computed here instead of forwarded: density times the value, for example 2.5 × 8 = 20.
     */
    override fun toPx(f: Float): Float = this.densitySource.density * f

    override fun toDpSizeFromLong(j: Long): Long = this.densitySource.toDpSizeFromLong(j)
    override fun toDpSize(j: Long): Long = this.densitySource.toDpSize(j)
    override fun toSp(j: Long): Float = this.densitySource.toSp(j)

    override fun resumeWith(result: Any?) {
        val owner = this.owner
        // The handler is removed under the owner's lock before resuming, so the owner no longer
        // sees it once its continuation runs.
        synchronized(owner.lock) {
            owner.handlers.remove(this)
        }
        this.continuation.resumeWith(result)
    }

    fun getLayoutInfo(): LayoutInfo {
        return Utils.requireLayoutNode(this.owner).layoutInfo
    }

    val centerOffset: Long
        get() {
            val owner = this.owner
            val targetSize = owner.toDpSize(Utils.requireLayoutNode(owner).layoutInfo.targetSize())
            val size = owner.size
            // Half of the amount by which the target exceeds size, clamped at 0. For example, a
            // target width of 300 and a size of 200 give 50, and a smaller target gives 0.
            val originX = Math.max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
            val originY = Math.max(0.0f, Float.fromBits((targetSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()) / 2.0f
            return (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

    /**
     * Runs block while a timer job runs in the owner's scope. The job is cancelled on every exit,
     * whether normal or thrown.
     */
    fun runWithTimeout(j: Long, block: BinaryOperator, completion: ContinuationImpl?): Any? {
        val frame: TimeoutFrame
        if (completion is TimeoutFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            frame = completion
        } else {
            frame = TimeoutFrame(this, completion)
        }
        var result = frame.result
        val label = frame.label
        val job: Job
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resumed after the block suspended: the timeout job still has to be cancelled.
            job = frame.job
            try {
                ResultChecks.throwOnFailure(result)
            } catch (error: Throwable) {
                job.cancel(CancelReasons.DONE)
                throw error
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // A non-positive timeout fails the pending continuation at once with
            // PointerTimeoutException. The timer is still launched.
            if (j <= 0L) {
                val pending = this.pendingContinuation
                if (pending != null) {
                    val error = PointerTimeoutException(j)
                    pending.resumeWith(FailureResult(error))
                }
            }
            val launched = Coroutines.launch(this.owner.coroutineScope(), null, null, TimeoutLambda(j, this, null), 3)
            try {
                frame.job = launched
                // The job and label are stored before the call, so a block that suspends resumes
                // at label 1 and can still cancel the job.
                frame.label = 1
                result = block.invoke(this, frame)
            } catch (error: Throwable) {
                launched.cancel(CancelReasons.DONE)
                throw error
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            job = launched
        }
        job.cancel(CancelReasons.DONE)
        return result
    }

    fun awaitWithMode(mode: EventPass, block: ResumeTarget): Any? {
        // The mode and pending continuation are stored before getResult, so a timeout or event
        // delivered later can resume this handle.
        val completionSource = SuspendHandle(1, ContinuationOps.intercepted(block))
        completionSource.initCancellability()
        this.threadMode = mode
        this.pendingContinuation = completionSource
        return completionSource.getResult()
    }

    fun runWithTimeoutOrNull(j: Long, block: BinaryOperator, completion: ContinuationImpl?): Any? {
        val frame: TimeoutOrNullFrame
        if (completion is TimeoutOrNullFrame && (completion.label and Int.MIN_VALUE) != 0) {
            completion.label = completion.label - Int.MIN_VALUE
            frame = completion
        } else {
            frame = TimeoutOrNullFrame(this, completion)
        }
        val result = frame.result
        val label = frame.label
        if (label == 0) {
            ResultChecks.throwOnFailure(result)
            val signal: Any?
            try {
                frame.label = 1
                signal = runWithTimeout(j, block, frame)
            } catch (error: PointerTimeoutException) {
                return null
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (signal === suspended) {
                return suspended
            }
            return signal
        }
        if (label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        try {
            ResultChecks.throwOnFailure(result)
            return result
        } catch (error: PointerTimeoutException) {
        }
        return null
    }
}
