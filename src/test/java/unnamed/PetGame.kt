/*
 * Boots MainActivity under Robolectric with the step permissions granted and a fake step-counter
 * sensor. It gives the UI tests their helpers to walk, tap and read state. The counter's reading
 * is cumulative: it starts at 1,000, and walk adds to it, sends a sensor event and idles the main
 * looper so the app sees the new total. Taps lay the screen out before and after, since no frames
 * are drawn under the host. Tests call close after each run to end the app.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import androidx.lifecycle.ViewModelProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import tw.handshake.stridling.MainActivity

/** Starts MainActivity as a user would, with the step permissions granted and a step counter, and adopts a Cat from the first screen unless told not to. */
class PetGame(adopt: Boolean = true) {
    val app = RuntimeEnvironment.getApplication()
    private val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    /**
     * A step-counter sensor, registered with the shadow sensor manager below; every reading is
     * sent as its event.
     */
    private val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
    /**
     * The cumulative value the counter reports; walk only ever raises it.
     */
    private var reading = 1000f
    val activity: MainActivity
    val screen: Screen

    init {
        // Granted before the activity starts, so the app finds the permissions already held on its
        // first check.
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(sensors).addSensor(counter)
        // setup takes the activity from create through to visible.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        screen = Screen(activity)
        screen.idle()
        count() // a step counter counts from boot: the first reading sets the baseline
        if (adopt) tap("Cat")
    }

    /** Lays the screen out as a frame would: under the host no frame is drawn, and Compose lays out when it draws. */
    fun layout() {
        screen.layout()
        dialog?.layout()
    }

    /** The screen of the dialog showing over the activity, while one shows. */
    val dialog: Screen? get() = if (ShadowDialog.getLatestDialog()?.isShowing == true) screen.dialog() else null

    /** Taps [text] where it stands now on [on] (the activity, or a dialog's screen), scrolled into the window first. */
    fun tap(text: String, on: Screen = screen) {
        // Lays out before scrolling so the text's position is current. It lays out again before
        // and after the tap, so the tap lands where the text stands and its result is laid out.
        layout()
        on.scrollTo(text)
        layout()
        on.tap(text)
        layout()
    }

    /** Taps the [nth] (0 first, in tree order) element whose text is [text], where it stands now. */
    fun tap(text: String, nth: Int) {
        layout()
        // Taps the centre of the element's bounds. Unlike the other overload it does not scroll,
        // so the element must already be in the window.
        val bounds = screen.bounds(text, nth)
        screen.tapAt(bounds.center.x, bounds.center.y)
        layout()
    }

    private fun count() {
        // Sends the current total as one step-counter event to every registered listener, then
        // idles so the app handles it.
        shadowOf(sensors).sendSensorEventToListeners(
            SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(reading))
                .setTimestamp(System.nanoTime()).build(),
        )
        screen.idle()
    }

    /** Ends the app before Robolectric drops the main looper's queue (see [Screen.close]). */
    fun close() = screen.close()

    /** The step counter counts [steps] more. */
    fun walk(steps: Int) {
        // A float holds whole numbers exactly up to 16,777,216, far above the counts these tests
        // reach.
        reading += steps
        count()
    }

    /**
     * Looked up with the activity as owner, so it is the instance the activity's screens use, and
     * a tap's changes show in it at once.
     */
    val viewModel: StepsViewModel get() = ViewModelProvider(activity)[StepsViewModel::class.java]
}
