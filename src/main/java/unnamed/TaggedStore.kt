/*
 * Packs many small roles into one class, TaggedStore, whose kind byte says what its delegate holds
 * and which methods apply to it. Each constructor fixes the kind and builds the delegate, from a
 * plain collection or Region to WorkManager constraint controllers over a Trackers bundle, an
 * AccessibilityManager, a density wrapper, a state holding an IntArray, or items copied from an
 * ItemSource. Each method casts the delegate to the type it needs, so one reached on a delegate of
 * another type fails at that cast. TaggedStoreRoles declares the role interfaces and value types,
 * and the private helpers give library members the names these methods use.
 */
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST",
)

package unnamed

import android.content.Context
import android.graphics.Region
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.SparseIntArray
import android.view.accessibility.AccessibilityManager
import java.util.concurrent.CopyOnWriteArrayList
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntRect as IntBounds
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkRequestConstraintController as NetworkConstraint
import androidx.work.impl.constraints.controllers.BatteryChargingController
import androidx.work.impl.constraints.controllers.BatteryNotLowController
import androidx.work.impl.constraints.controllers.ConstraintController as Constraint
import androidx.work.impl.constraints.controllers.StorageNotLowController
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.constraints.trackers.Trackers as TrackerBundle
import com.google.android.gms.common.ConnectionResult as ConnectionOutcome
import com.google.android.gms.common.internal.BaseGmsClient.BaseOnConnectionFailedListener as FailureListener
import kotlin.KotlinNothingValueException as NothingValueException
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.StateFlow
import unnamed.TaggedStoreRoles.ArrayStore
import unnamed.TaggedStoreRoles.CallbackTarget
import unnamed.TaggedStoreRoles.ConfigValues
import unnamed.TaggedStoreRoles.DefaultSpec
import unnamed.TaggedStoreRoles.Item
import unnamed.TaggedStoreRoles.ItemSource
import unnamed.TaggedStoreRoles.Ledger
import unnamed.TaggedStoreRoles.ListenerOwner
import unnamed.TaggedStoreRoles.ManagedValuesStore
import unnamed.TaggedStoreRoles.Marker
import unnamed.TaggedStoreRoles.ScaledDensity
import unnamed.TaggedStoreRoles.ToggleStateHandler
import unnamed.TaggedStoreRoles.WrappedItem

/**
 * The roles that TaggedStore's kinds play and the small types they keep, where no library class
 * could be identified (two of the roles' names are app classes elsewhere, so they come from here).
 */
object TaggedStoreRoles {
    interface Marker

    interface ToggleStateHandler

    /** Hears the result of a connection to a play-services service (kind of the client adapter). */
    interface CallbackTarget {
        fun onFailure(result: ConnectionOutcome)
    }

    /** Gives an item by index. */
    interface Ledger {
        fun get(index: Int): Item?
    }

    interface Item

    /**
     * Wraps any value as an Item; kind 20 builds one per source entry.
     */
    class WrappedItem(@JvmField val item: Any?) : Item

    interface ItemSource {
        fun size(): Int

        fun itemAt(index: Int): Any?
    }

    interface ListenerOwner

    class ConfigValues(
        @JvmField val first: Int,
        @JvmField val second: Boolean,
        @JvmField val third: Boolean,
        @JvmField val fourth: Int,
        @JvmField val fifth: Int,
    )

    /** A store of values kept for a composition; it enters one composition at most. */
    class ManagedValuesStore {
        /**
         * Read by the kind-10 constructor: a closed store is not installed, and an open store
         * already in a composition is refused with IllegalStateException.
         */
        @JvmField var closed = false
        @JvmField var inComposition = false

        fun install() {}
    }

    class ArrayStore

    class DefaultSpec private constructor() {
        companion object {
            val INSTANCE = DefaultSpec()
        }
    }

    class ScaledDensity(@JvmField val spec: DefaultSpec, @JvmField val density: Density)
}

// WorkManager's constraint controllers (kind 23) over its trackers; a state collected forever;
// a draw context's size as its packed value; the throwers of the kinds.
private typealias StateTracker = ConstraintTracker<Boolean>

private val TrackerBundle.first get() = batteryChargingTracker

private val TrackerBundle.second get() = batteryNotLowTracker

private val TrackerBundle.third get() = storageNotLowTracker

/**
 * Kind 0 gives battery charging, 1 battery not low, whose tracker must be a BatteryNotLowTracker
 * or the cast fails, and any other kind storage not low.
 */
private fun TrackerConstraint(tracker: StateTracker, kind: Byte): Constraint = when (kind.toInt()) {
    0 -> BatteryChargingController(tracker)
    1 -> BatteryNotLowController(tracker as BatteryNotLowTracker)
    else -> StorageNotLowController(tracker)
}

private object ConstraintLog {
    val tag: String = Logger.tagWithPrefix("WorkConstraintsTracker")
}

private fun <T> Utils.mutableListOf(items: Array<T>) = items.toMutableList()

private val ConnectionOutcome.statusCode get() = errorCode

private object PlayServicesAvailability {
    val syncLock = Any()
}

private object RuntimeChecks {
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

private object ArgumentChecks {
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

private typealias MutableState = StateFlow<Any?>

/**
 * Resume frame for collectForever: invokeSuspend sets the label's top bit and re-enters
 * collectForever, which clears the bit and reuses this frame.
 */
private class CollectContinuation(private val store: TaggedStore, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    @JvmField var result: Any? = null
    @JvmField var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        store.collectForever(null, this)
        return SuspendMarker.COROUTINE_SUSPENDED
    }
}

private fun DrawContext.transform() = transform

/**
 * Packed Size: width's Float bits in the high 32, height's in the low.
 */
private fun DrawContext.size() = size.packedValue

private fun DrawContext.setSize(packed: Long) {
    size = Size(packed)
}

/**
 * kind never changes after construction; every constructor sets delegate except the one taking
 * kind and flag, which leaves it null.
 */
class TaggedStore : Marker, ToggleStateHandler, CallbackTarget, Ledger {
    @JvmField val kind: Byte
    @JvmField var delegate: Any? = null

    companion object {
        @JvmField
        var instance: TaggedStore? = null

        @JvmField
        val defaultConfig: ConfigValues = ConfigValues(
            0,
            false,
            false,
            0,
            0
        )

        /**
         * A kind-1 store whose delegate is these nine floats; its toString gives "Bradford".
         */
        @JvmField
        val bradfordMatrix: TaggedStore = TaggedStore(
            floatArrayOf(
                0.8951f, -0.7502f, 0.0389f,
                0.2664f, 1.7135f, -0.0685f,
                -0.1614f, 0.0367f, 1.0296f
            ),
            1.toByte()
        )

        /**
         * The first call builds a kind-0 store with a null delegate; later calls return that same
         * object while instance is not cleared. Locking on the class makes concurrent first calls
         * agree on one instance.
         */
        @JvmStatic
        fun getInstance(): TaggedStore {
            synchronized(TaggedStore::class.java) {
                var current = instance
                if (current == null) {
                    current = TaggedStore(0.toByte(), false)
                    instance = current
                }
                return current
            }
        }
    }

    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            9 -> {
                this.delegate = HashMap<Any?, Any?>()
            }

            // A fresh ManagedValuesStore is open and outside any composition, so here it is always
            // installed and marked; the double-entry failure cannot fire for it.
            10 -> {
                val tracker = ManagedValuesStore()
                this.delegate = tracker
                if (!tracker.closed) {
                    if (tracker.inComposition) {
                        RuntimeChecks.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    tracker.install()
                    tracker.inComposition = true
                }
            }

            15 -> {
                this.delegate = ArrayStore()
            }

            16 -> {
                this.delegate = Region()
            }

            25 -> {
                PlayServicesAvailability.syncLock
                this.delegate = SparseIntArray()
            }

            else -> {
                // Any kind without a case of its own gets a Handler on the main looper whose
                // messages are asynchronous, so the looper's synchronization barriers do not hold
                // them back.
                this.delegate = Handler.createAsync(Looper.getMainLooper())
            }
        }
    }

    constructor(configuration: Any?, kind: Byte) {
        this.kind = kind
        this.delegate = configuration
    }

    /**
     * Kind 23 holds a mutable list of four controllers in this order: battery charging, battery
     * not low, storage not low, then network over the system ConnectivityManager.
     */
    constructor(bundle: TrackerBundle) {
        this.kind = 23
        ConstraintLog.tag
        val list = Utils.mutableListOf(
            arrayOf<Constraint>(
                TrackerConstraint(bundle.first as StateTracker, 0.toByte()),
                TrackerConstraint(bundle.second as StateTracker, 1.toByte()),
                TrackerConstraint(bundle.third as StateTracker, 2.toByte())
            )
        )
        val manager = (bundle.context as Context).getSystemService("connectivity") as ConnectivityManager
        list.add(NetworkConstraint(manager))
        this.delegate = list
    }

    constructor(context: Context) {
        this.kind = 2
        this.delegate = context.getSystemService("accessibility") as AccessibilityManager
    }

    constructor(density: Density) {
        this.kind = 17
        this.delegate = ScaledDensity(DefaultSpec.INSTANCE, density)
    }

    constructor(kind: Byte, flag: Boolean) {
        this.kind = kind
    }

    /**
     * The owner is not kept; kind 11 starts with an empty CopyOnWriteArrayList, whose iterations
     * see a snapshot even while entries are added or removed.
     */
    constructor(owner: ListenerOwner?) {
        this.kind = 11
        this.delegate = CopyOnWriteArrayList<Any?>()
    }

    /**
     * Kind 12 holds a state whose first value is size zeros; a negative size throws
     * NegativeArraySizeException.
     */
    constructor(size: Int) {
        this.kind = 12
        this.delegate = Coroutines.stateOf(IntArray(size))
    }

    /**
     * Indexes 0 to size()-1 are read once and wrapped, so later changes to the source are not
     * seen; a size of 0 gives an empty array.
     */
    constructor(source: ItemSource) {
        this.kind = 20
        val count = source.size()
        val items = arrayOfNulls<WrappedItem>(count)
        for (i in 0 until count) {
            items[i] = WrappedItem(source.itemAt(i))
        }
        this.delegate = items
    }

    override fun onFailure(result: ConnectionOutcome) {
        // Status 0 takes the success path through the delegate; any other status reaches the
        // failure listener held by the delegate's o, and is dropped when o is null.
        val success = if (result.statusCode == 0) 1 else 0
        val calculator = this.delegate as com.google.android.gms.common.internal.a
        if (success != 0) {
            calculator.m(null, calculator.w)
            return
        }
        val callbacks = calculator.o
        if (callbacks != null) {
            (callbacks.listener as FailureListener).onConnectionFailed(result)
        }
    }

    /**
     * Collects the delegate StateFlow with the given collector. Such a collection does not end
     * normally, so a resume at label 1 either rethrows the failure or throws
     * KotlinNothingValueException.
     */
    fun collectForever(collector: CollectorNode?, continuation: ContinuationImpl?) {
        val frame: CollectContinuation
        if (continuation is CollectContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label = continuation.label - Int.MIN_VALUE
            frame = continuation
        } else {
            frame = CollectContinuation(this, continuation)
        }
        val result = frame.result
        val label = frame.label
        if (label != 0) {
            if (label == 1) {
                ResultChecks.throwOnFailure(result)
                throw NothingValueException()
            }
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return
        }
        ResultChecks.throwOnFailure(result)
        val state = this.delegate as MutableState
        // The label is stored before collect so a resume of this frame lands in the label 1
        // branch.
        frame.label = 1
        state.collect(collector, frame)
    }

    /**
     * Shrinks the draw area by the four insets and moves its origin by left and top. A 100x80 size
     * with insets 10, 5, 20, 15 becomes 70x60, and drawing shifts by (10, 5). A negative or NaN
     * result on either axis throws before anything changes.
     */
    fun adjustBounds(left: Float, top: Float, right: Float, bottom: Float) {
        val painter = this.delegate as DrawContext
        val graphicsLayer = painter.transform()
        val outerWidth = Float.fromBits((painter.size() shr 32).toInt()) - (right + left)
        val outerHeight = Float.fromBits((painter.size() and 0xFFFFFFFFL).toInt()) - (bottom + top)
        val packed = (outerWidth.toRawBits().toLong() shl 32) or (outerHeight.toRawBits().toLong() and 0xFFFFFFFFL)
        if (!(Float.fromBits((packed shr 32).toInt()) >= 0.0f) || !(Float.fromBits((packed and 0xFFFFFFFFL).toInt()) >= 0.0f)) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        painter.setSize(packed)
        graphicsLayer.translate(left, top)
    }

    fun setRegion(bounds: IntBounds) {
        val target = this.delegate as Region
        target.set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    fun translate(deltaX: Float, deltaY: Float) {
        val x = this.delegate as DrawContext
        x.transform().translate(deltaX, deltaY)
    }

    /**
     * Kind 20 returns the wrapped item at index, throwing ArrayIndexOutOfBoundsException outside 0
     * until the source's size; every other kind returns its delegate cast to Item, null when the
     * delegate is null.
     */
    override fun get(index: Int): Item? {
        return when (this.kind.toInt()) {
            20 -> (this.delegate as Array<WrappedItem>)[index]
            else -> this.delegate as Item?
        }
    }

    /**
     * Only kind 1 has a name of its own; other kinds print the default class-and-hash form.
     */
    override fun toString(): String {
        return when (this.kind.toInt()) {
            1 -> "Bradford"
            else -> super.toString()
        }
    }
}
