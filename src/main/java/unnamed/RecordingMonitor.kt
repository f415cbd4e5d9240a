@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST",
    // invokeSuspend is written with the raw result, which kotlin sees as a Result.
    "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE",
)

package unnamed

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.provider.Settings
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import java.time.LocalDate
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.core.content.ContextCompat as Permissions
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.Ledger
import unnamed.StepUiState
import unnamed.StepsViewModel
import unnamed.ContinuationOfAny as Continuation
import unnamed.Ledger as StepSnapshot
import unnamed.NotificationsHelper as NotificationChannels
import unnamed.Objects2 as Equality
import unnamed.RecordingAvailability as PlayServicesAvailability
import unnamed.RecordingFailure as FailureResult
import unnamed.StepUiState as TrackerUiState
import unnamed.StepsViewModel as StepTracker

/**
 * Coroutine body with two behaviours picked by variant: 0 runs a gesture on a DismissHost and maps
 * the result through a Mapper, 1 starts step tracking for a StepTracker. The fields value,
 * pending, owner and granted hold state saved across suspensions, so what they mean depends on
 * variant and label.
 *
 * Only variant 1 is built here: StepsViewModel.start() launches it. Variant 0's types are none of
 * the served libraries', so its branches stand as text at the end of this file.
 */
class RecordingMonitor : KindedNode, BinaryOperator {
    @JvmField var label: Byte = 0
    @JvmField var value: Any? = null
    @JvmField var pending: Any? = null
    @JvmField val variant: Byte
    @JvmField var granted: Boolean = false
    @JvmField var owner: Any? = null
    @JvmField val source: Any?

    /**
     * Variant 1. owner, pending and granted start empty and are filled only just before a
     * suspension point.
     */
    constructor(monitor: StepTracker?, completion: Continuation?) : super(2, completion) {
        variant = 1
        source = monitor
    }

    /**
     * Every invoke goes through create, so each run gets a fresh copy whose label starts at 0 and
     * shares no saved state with this instance.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        val done = UnitResult.INSTANCE
        when (variant.toInt()) {
            else -> {
                val scope = p1 as TaskScope?
                return (create(p2 as Continuation?, scope) as RecordingMonitor).invokeSuspend(done)
            }
        }
    }

    /**
     * The copy keeps this instance's constructor arguments, and the new scope is stored in value.
     */
    override fun create(completion: Continuation?, value: Any?): Continuation {
        when (variant.toInt()) {
            else -> {
                val monitor = RecordingMonitor(source as StepTracker?, completion)
                monitor.value = value
                return monitor
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val source = this.source
        when (variant.toInt()) {
            else -> {
                val tracker = source as StepTracker
                val scope = this.value as TaskScope?
                val label = this.label
                val none = StepSource.NONE
                val sensor = StepSource.SENSOR
                val done = UnitResult.INSTANCE
                val permitted: Boolean
                val stepSource: StepSource
                val context: Context
                var baseSteps = 0
                var subscription: Any? = done
                // 0: report the subscription outcome and load, 1: loading finished, 2: no loading needed
                val stage: Int
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val started = tracker.started
                        val client = tracker.recordingClient
                        val state = tracker.uiState
                        context = tracker.app
                        // A tracker that has already started returns at once and leaves the state
                        // unchanged.
                        if (started) {
                            return done
                        }
                        // A permission check result of 0 means the permission is granted.
                        permitted = Permissions.checkSelfPermission(context, "android.permission.ACTIVITY_RECOGNITION") == 0
                        // Compare-and-set loop: copyWith is retried on the latest state until no
                        // concurrent update has intervened, so no other change is lost.
                        do {
                            val previous = state.value
                            val updated = TrackerUiState.copyWith(
                                previous as TrackerUiState, permitted, null, null, 0, 0, null, null, 0, null,
                                null, null, 0, 0, null, 0, false, false,
                                Permissions.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0
                                    && NotificationHelper(context).manager.areNotificationsEnabled(), 0, 0, 3670014
                            )
                        } while (!state.compareAndSet(previous, updated))
                        // Channels are set up even when the permission is missing; the body
                        // returns only after this.
                        NotificationChannels.ensure(context)
                        if (!permitted) {
                            return done
                        }
                        // Only now is the tracker started, so a call after the permission is
                        // granted starts it.
                        tracker.started = true
                        val availability = PlayServicesAvailability.instance.availabilityCode(client.context as Context, 241500000)
                        val recording = StepSource.RECORDING
                        // An availability code of 0 selects the recording client. Otherwise the
                        // device sensor is used if present, and NONE if not.
                        if (availability == 0) {
                            stepSource = recording
                        } else {
                            val sensorManager = context.getSystemService(SensorManager::class.java)
                            stepSource = if (sensorManager?.getDefaultSensor(19) != null) sensor else none
                        }
                        do {
                            val previous = state.value
                            val updated = TrackerUiState.copyWith(
                                previous as TrackerUiState, false, stepSource, null, 0, 0, null, null, 0,
                                null, null, null, 0, 0, null, 0, false, false, false, 0,
                                0, 4194299
                            )
                        } while (!state.compareAndSet(previous, updated))
                        // Only the recording source subscribes. A throw from subscribe is kept as
                        // a failure instead of propagating, so loading still happens.
                        if (stepSource == recording) {
                            var call: Any? = null
                            var failed = false
                            try {
                                this.value = scope
                                // All locals needed after the resume are saved before subscribe,
                                // because label 1 reads them back from these fields.
                                this.pending = context
                                this.owner = stepSource
                                this.granted = permitted
                                this.label = 1
                                call = client.subscribe(this)
                            } catch (e: Throwable) {
                                subscription = FailureResult(e)
                                failed = true
                            }
                            if (!failed && call === suspended) {
                                return suspended
                            }
                            stage = 0
                        } else {
                            stage = 2
                        }
                    }
                    1 -> {
                        permitted = this.granted
                        stepSource = this.owner as StepSource
                        context = this.pending as Application
                        // A failed subscription seen on resume is also captured rather than
                        // rethrown.
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e: Throwable) {
                            subscription = FailureResult(e)
                        }
                        stage = 0
                    }
                    2 -> {
                        permitted = this.granted
                        stepSource = this.owner as StepSource
                        context = this.pending as Application
                        ResultChecks.throwOnFailure(result)
                        stage = 1
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A subscription error is only logged, and initial loading runs regardless.
                if (stage == 0) {
                    val error = Results.exceptionOrNull(subscription)
                    if (error != null) {
                        Log.w("Stridling", "Recording API \u8a02\u95b1\u5931\u6557", error)
                    }
                    this.value = scope
                    this.pending = context
                    this.owner = stepSource
                    this.granted = permitted
                    this.label = 2
                    if (tracker.loadInitial(this) === suspended) {
                        return suspended
                    }
                }
                // TrackerLambda is launched only after loadInitial, which means only for the
                // recording source. Stage 2 skips it.
                if (stage != 2) {
                    Coroutines.launch(scope, null, null, TrackerLambda(tracker, null, 0.toByte()), 3)
                }
                // The sensor baseline comes from the stored snapshot only if its day is today. For
                // example, a snapshot of 5000 steps from another day gives a baseline of 0.
                if (stepSource == sensor) {
                    var snapshot: StepSnapshot? = tracker.store.latest()
                    if (snapshot != null) {
                        if (!Equality.areEqual(snapshot.day, tracker.today())) {
                            snapshot = null
                        }
                        if (snapshot != null) {
                            baseSteps = snapshot.steps
                        }
                    }
                    tracker.baseSteps = baseSteps
                    tracker.refresh()
                }
                // With no step source nothing is collected, and the body ends with Unit.
                if (stepSource != none) {
                    val steps = FlowBuilders.fromBlock(ContextLambda(context, null, 14.toByte()))
                    val collector = StepCollector(tracker, stepSource, 3.toByte())
                    // Saved fields are cleared before the final collect, because label 3 only
                    // checks the result.
                    this.value = null
                    this.pending = null
                    this.owner = null
                    this.granted = permitted
                    this.label = 3
                    if (steps.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
        }
    }
}

// The view model, its stores and services under the names the state machine uses; the suspend
// calls are made in their compiled form, with the continuation last.
private val StepTracker.recordingClient: RecordingClient get() = repository
private val StepTracker.app: Application get() = getApplication()
private val StepTracker.store: PrefsStorage get() = prefs
private var StepTracker.baseSteps: Int
    get() = todaySteps
    set(value) {
        todaySteps = value
    }

private fun StepTracker.refresh() = updateDailyRecord()

private fun StepTracker.loadInitial(continuation: Continuation): Any? =
    suspend { loadRecords() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

private fun RecordingClient.subscribe(continuation: Continuation): Any? =
    suspend { subscribe() }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

private fun Flow<Long>.collect(collector: FlowCollector<Long>, continuation: Continuation): Any? =
    suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)

private val StepSnapshot.day: LocalDate get() = date
private val StepSnapshot.steps: Int get() = today

/** NotificationManagerCompat for a context, as [manager]. */
private class NotificationHelper(context: Context) {
    val manager: NotificationManagerCompat = NotificationManagerCompat.from(context)
}

/** The Play services availability check: [instance] is GoogleApiAvailability's. */
internal object RecordingAvailability {
    val instance: GoogleApiAvailability get() = GoogleApiAvailability.getInstance()
}

private fun GoogleApiAvailability.availabilityCode(context: Context, minVersion: Int): Int =
    isGooglePlayServicesAvailable(context, minVersion)

/** kotlinx's callbackFlow under the name the state machine calls it by. */
private object FlowBuilders {
    fun <T> fromBlock(block: suspend ProducerScope<T>.() -> Unit): Flow<T> = callbackFlow(block)
}

/** A subscription that threw: its exception, kept instead of rethrown. */
internal class RecordingFailure(@JvmField val exception: Throwable)

private object Results {
    fun exceptionOrNull(result: Any?): Throwable? = (result as? FailureResult)?.exception
}

/** The recording source's refresh: reloads the recorded steps every minute while tracking runs. */
class TrackerLambda(private val tracker: StepTracker) : suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        while (true) {
            delay(60_000L)
            tracker.loadRecords()
        }
    }
}

/**
 * The state machine's form of a TrackerLambda: the compiled suspend lambda (a Function2 of the scope
 * and the continuation). [completion] is the compiled lambda's; [kind] its tag (0) in the first
 * commit's shared class.
 */
@Suppress("UNUSED_PARAMETER")
private fun TrackerLambda(tracker: StepTracker, completion: Continuation?, kind: Byte): Function2<*, *, *> =
    TrackerLambda(tracker) as Function2<*, *, *>

/**
 * The step counter's readings (sensor type 19, TYPE_STEP_COUNTER: steps since boot) sent into the
 * flow; closing the flow unregisters the listener (StateTask kind 21).
 */
class ContextLambda(private val context: Context) : suspend (ProducerScope<Long>) -> Unit {
    /** [completion] is the compiled suspend lambda's; [kind] its tag (14) in the first commit's shared class. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") completion: Continuation?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(context)

    override suspend fun invoke(scope: ProducerScope<Long>) {
        val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                scope.trySend(event.values[0].toLong())
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
        }
        sensorManager.registerListener(listener, sensorManager.getDefaultSensor(19), SensorManager.SENSOR_DELAY_NORMAL)
        scope.awaitClose { StateTask(sensorManager, listener, 21).invoke() }
    }
}

/**
 * Takes each step-counter reading. With the recording source it pins the reading to today's
 * recorded steps (the baseline), so the steps walked since the last read show at once. With the
 * sensor alone it advances the stored ledger, whose day change writes the day left behind into
 * the history. Then the day's record is updated.
 */
class StepCollector(private val tracker: StepTracker, private val source: StepSource) : FlowCollector<Long> {
    /** [kind] is its tag (3) in the first commit's shared collector class. */
    constructor(tracker: StepTracker, source: StepSource, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(tracker, source)

    override suspend fun emit(value: Long) {
        val today = tracker.today()
        if (source == StepSource.RECORDING) {
            tracker.baselineSteps = value
            if (tracker.baseline?.date != today) {
                tracker.baseline = StepBaseline(tracker.todaySteps, value, today)
            }
        } else {
            val prefs = tracker.prefs
            val context = tracker.getApplication<Application>()
            val boot = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1)
            val (ledger, yesterday) = (prefs.loadLedger() ?: StepSnapshot(today, 0, -1L, -1)).advance(boot, value, today)
            ledger as StepSnapshot
            prefs.saveLedger(ledger)
            if (yesterday is Pair<*, *>) {
                val day = mapOf(yesterday.first as LocalDate to yesterday.second as Int)
                prefs.saveHistory(mergeDailySteps(prefs.loadHistory(), day, today))
            }
            tracker.todaySteps = ledger.today
        }
        tracker.updateDailyRecord()
    }
}

/*
 * Variant 0 of the first commit's merged coroutine: a library gesture lambda that runs a gesture on
 * a DismissHost and maps the result through a Mapper. Nothing in the app creates it, and its types
 * (DismissHost, Mapper, InputScope, InputScopeImpl, InputEvent, ScopedLambda) match no class of
 * the served libraries, so it cannot be compiled; its lines are kept here as they were: its
 * constructor, then its branches of invoke, create and invokeSuspend.
 *
    constructor(completion: Continuation?, monitor: DismissHost?, message: Mapper?, token: Boolean) : super(2, completion) {
        variant = 0
        granted = token
        owner = monitor
        source = message
    }

            0 -> {
                val scope = p1 as InputScope?
                return (create(p2 as Continuation?, scope) as RecordingMonitor).invokeSuspend(done)
            }

            0 -> {
                val granted = this.granted
                val monitor = RecordingMonitor(completion, owner as DismissHost?, source as Mapper?, granted)
                monitor.value = value
                return monitor
            }

            0 -> {
                val mapper = source as Mapper
                val host = this.owner as DismissHost
                val granted = this.granted
                val label = this.label
                val returned: Any?
                if (label.toInt() != 0) {
                    val checked: Any?
                    if (label.toInt() == 4) {
                        returned = this.value
                        ResultChecks.throwOnFailure(result)
                        checked = result
                    } else {
                        val scope: InputScope
                        val outcome: Any?
                        if (label.toInt() == 3) {
                            scope = this.value as InputScope
                            ResultChecks.throwOnFailure(result)
                            outcome = result
                        } else {
                            val event: InputEvent?
                            if (label.toInt() == 2) {
                                event = this.pending as InputEvent?
                                scope = this.value as InputScope
                                ResultChecks.throwOnFailure(result)
                            } else if (label.toInt() == 1) {
                                event = this.pending as InputEvent?
                                scope = this.value as InputScope
                                ResultChecks.throwOnFailure(result)
                                // A false result means the host controller must be awaited before
                                // the gesture runs. A true result goes straight to the gesture.
                                if (!(result as Boolean)) {
                                    val controller = host.controller()
                                    this.value = scope
                                    this.pending = event
                                    this.label = 2
                                    if (controller.await(this) === suspended) {
                                        return suspended
                                    }
                                }
                            } else {
                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            // Scope and label are saved before the call so a resume at label 3
                            // finds the scope. pending is cleared because the event is not needed
                            // after this point.
                            val release = ScopedLambda(null, mapper, 1.toByte())
                            this.value = scope
                            this.pending = null
                            this.label = 3
                            outcome = scope.runGesture(event, release, this)
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // With granted set, the gesture outcome is returned at once, with no
                        // completion check and no restore.
                        if (granted) {
                            return outcome
                        }
                        // The outcome is kept in value so that label 4 can still return it after
                        // the check suspends.
                        this.value = outcome
                        this.label = 4
                        checked = scope.checkCompleted(this)
                        if (checked === suspended) {
                            return suspended
                        }
                        returned = outcome
                    }
                    // An incomplete gesture restores the controller's target to its start..end
                    // range. The outcome is returned either way.
                    if (!(checked as Boolean)) {
                        val controller = host.controller()
                        controller.target.restore(controller.start, controller.end)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = this.value as InputScope
                    returned = mapper.map((scope as InputScopeImpl).currentValue())
                }
                return returned
            }
 */
