/*
 * Lets a pointer-input handler coroutine read density and layout values through its node and await
 * events with or without a timeout. ScopedDensityContext forwards its Density members to the
 * owning PointerInputNode and, as a continuation, leaves the node's handlers under the node's lock
 * before resuming the continuation it wraps. awaitWithMode parks the handler in
 * pendingContinuation. runWithTimeout launches a timer in the node's scope that fails that parked
 * continuation with a PointerEventTimeoutCancellationException, runs the block, and cancels the
 * timer however the block ends; runWithTimeoutOrNull turns the timeout into null. The two frame
 * classes carry label, result and timer job across a suspension.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE",
    "UNCHECKED_CAST",
    // resumeWith is written with the raw result, which kotlin sees as a Result.
    "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE",
)

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.CancelTimeoutCancellationException as CancelReasons
import androidx.compose.ui.input.pointer.PointerEventPass as EventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException as PointerTimeoutException
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.ViewConfiguration as LayoutInfo
import kotlin.coroutines.CoroutineContext as ExecutionContext
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import unnamed.ContinuationOfAny as Continuation

// Compose's pointer-input node and the handler coroutine it runs per pointerInput block
// (SuspendingPointerInputModifierNodeImpl and its PointerEventHandlerCoroutine, both private
// there): the node's Density in the compiled forms of its members (a Dp or TextUnit as its packed
// value), its lock, its handlers and its size; the handler's suspended awaiter; the frames of its
// timeouts.
interface PointerDensity : androidx.compose.ui.unit.Density {
    /**
     * Each conversion takes and returns Dp, TextUnit and size values in their packed Float or Long
     * forms.
     */
    fun toSizeLong(f: Float): Long

    fun toDp(j: Long): Float

    fun toDpFloat(f: Float): Float

    fun roundToPx(f: Float): Int

    fun toSize(f: Float): Long

    fun toPx(f: Float): Float

    fun toDpSizeFromLong(j: Long): Long

    fun toDpSize(j: Long): Long

    fun toSp(j: Long): Float
}

private typealias Density = PointerDensity

/**
 * ScopedDensityContext removes itself from handlers while holding lock, and centerOffset reads
 * size as two Ints, width in the high half.
 */
abstract class PointerInputNode : Modifier.Node(), PointerDensity {
    abstract val lock: Any
    abstract val handlers: MutableCollection<ScopedDensityContext>

    /** The node's size, width in the high 32 bits and height in the low. */
    abstract val size: Long
}

private fun PointerInputNode.coroutineScope() = coroutineScope

private fun Utils.requireLayoutNode(node: PointerInputNode) = node.requireLayoutNode()

private val LayoutNode.layoutInfo get() = viewConfiguration

private fun LayoutInfo.targetSize() = minimumTouchTargetSize.packedValue

private typealias SuspendHandle = CancellableContinuationImpl<Any?>

private fun SuspendHandle(resumeMode: Int, delegate: Continuation) = SuspendHandle(delegate, resumeMode)

private fun SuspendHandle.resumeWith(result: Any?) = ContinuationOps.resumeWith(this, result)

private typealias ResumeTarget = Continuation

private fun FailureResult(error: Throwable) = createFailure(error)

private val CancelReasons.DONE get() = this

/** The timer of a timeout: when it runs out, the awaiting handler fails with the timeout. */
private fun TimeoutLambda(j: Long, handler: ScopedDensityContext, completion: Continuation?): Function2<Any?, Any?, Any?> {
    // The timer waits j milliseconds, then fails whatever awaiter is parked at that moment; with
    // none parked it does nothing.
    val block: suspend CoroutineScope.() -> Unit = {
        delay(j)
        handler.pendingContinuation?.resumeWith(FailureResult(PointerTimeoutException(j)))
    }
    return block as Function2<Any?, Any?, Any?>
}

/** Resumed frames re-enter with the label's top bit set; the block is not read again then. */
private val resumedBlock = object : BinaryOperator {
    override fun invoke(p1: Any?, p2: Any?): Any? = null
}

/**
 * Holds runWithTimeout's state across the block's suspension: label 1 once the block has started,
 * job for the timer still to cancel, result for the value resumed with.
 */
class TimeoutFrame(private val handler: ScopedDensityContext, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0
    lateinit var job: Job

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The top bit tells runWithTimeout that this frame is a resume to continue, not a caller's
        // frame to wrap in a new one; runWithTimeout clears the bit again.
        label = label or Int.MIN_VALUE
        return handler.runWithTimeout(0L, resumedBlock, this)
    }
}

class TimeoutOrNullFrame(private val handler: ScopedDensityContext, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return handler.runWithTimeoutOrNull(0L, resumedBlock, this)
    }
}

/**
 * owner and densitySource are the same node; continuation is resumed when the handler ends;
 * threadMode keeps the pass given to the last awaitWithMode.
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
     * This conversion multiplies by density here instead of asking the node.
     */
    override fun toPx(f: Float): Float = this.densitySource.density * f

    override fun toDpSizeFromLong(j: Long): Long = this.densitySource.toDpSizeFromLong(j)
    override fun toDpSize(j: Long): Long = this.densitySource.toDpSize(j)
    override fun toSp(j: Long): Float = this.densitySource.toSp(j)

    /**
     * The handler leaves the node's collection under the node's lock before the wrapped
     * continuation runs, so code resumed there no longer finds it registered.
     */
    override fun resumeWith(result: Any?) {
        val owner = this.owner
        synchronized(owner.lock) {
            owner.handlers.remove(this)
        }
        this.continuation.resumeWith(result)
    }

    fun getLayoutInfo(): LayoutInfo {
        return Utils.requireLayoutNode(this.owner).layoutInfo
    }

    /**
     * Per axis, half of how far the minimum touch target, after the owner's toDpSize, exceeds the
     * node's size, never below 0. A 48x48 target and a 40x30 node give (4, 9); an axis where the
     * node is larger gives 0. Packed as two Float bit patterns, x high.
     */
    val centerOffset: Long
        get() {
            val owner = this.owner
            val targetSize = owner.toDpSize(Utils.requireLayoutNode(owner).layoutInfo.targetSize())
            val size = owner.size
            val originX = Math.max(0.0f, Float.fromBits((targetSize shr 32).toInt()) - (size shr 32).toInt()) / 2.0f
            val originY = Math.max(0.0f, Float.fromBits((targetSize and 0xFFFFFFFFL).toInt()) - (size and 0xFFFFFFFFL).toInt()) / 2.0f
            return (originX.toRawBits().toLong() shl 32) or (originY.toRawBits().toLong() and 0xFFFFFFFFL)
        }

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
        // Label 1 means the block suspended and has now resumed: the timer still runs and is
        // cancelled on either outcome; any other nonzero label is an invalid resume.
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
            // A timeout of zero or less fails the parked awaiter at once, yet the timer and the
            // block still start.
            if (j <= 0L) {
                val pending = this.pendingContinuation
                if (pending != null) {
                    val error = PointerTimeoutException(j)
                    pending.resumeWith(FailureResult(error))
                }
            }
            val launched = Coroutines.launch(this.owner.coroutineScope(), null, null, TimeoutLambda(j, this, null), 3)
            try {
                // Job and label are stored before the block runs, since the block may suspend with
                // this frame and come back in the label 1 branch, which needs the job.
                frame.job = launched
                frame.label = 1
                result = block.invoke(this, frame)
            } catch (error: Throwable) {
                // A block that throws before suspending cancels the timer so it cannot fail a
                // later await.
                launched.cancel(CancelReasons.DONE)
                throw error
            }
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
            job = launched
        }
        // Reached when the block returned without suspending or resumed with a value; cancelling
        // keeps the timer from failing an await after the block has ended.
        job.cancel(CancelReasons.DONE)
        return result
    }

    /**
     * The continuation is intercepted and made cancellable, then stored for a later resume such as
     * the timer's; getResult returns COROUTINE_SUSPENDED unless it was already resumed.
     */
    fun awaitWithMode(mode: EventPass, block: ResumeTarget): Any? {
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
                // Its frame is passed as completion, so when runWithTimeout suspends and later
                // ends, this method is re-entered through TimeoutOrNullFrame at label 1.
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
        // A timeout that arrives after the suspension also yields null here; any other failure
        // propagates.
        try {
            ResultChecks.throwOnFailure(result)
            return result
        } catch (error: PointerTimeoutException) {
        }
        return null
    }
}
