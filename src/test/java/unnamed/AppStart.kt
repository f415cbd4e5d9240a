package unnamed

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import tw.handshake.stridling.MainActivity

/**
 * The start command's host: runs the app as a user would, under Robolectric. It grants the step
 * permission (the system dialog's part), gives the device a step counter, starts MainActivity,
 * feeds the counter `-Dsteps` steps if given, then taps in turn the elements showing the texts in
 * `-Dtaps` (comma-separated). After the start and each tap it saves a PNG of the screen under
 * target/screens/ and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER)
        shadowOf(sensors).addSensor(counter)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val screen = Screen(activity)
        screen.idle()
        System.getProperty("steps")?.toIntOrNull()?.let { steps ->
            // A step counter counts from boot: the first reading sets the baseline.
            for (value in floatArrayOf(1000f, 1000f + steps)) {
                shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder().setSensor(counter).setValues(floatArrayOf(value))
                        .setTimestamp(System.nanoTime()).build(),
                )
                screen.idle()
            }
        }
        show(screen, 0, "start")
        System.getProperty("taps").orEmpty().split(',').map(String::trim).filter(String::isNotEmpty)
            .forEachIndexed { i, text ->
                screen.tap(text)
                show(screen, i + 1, "tap \"$text\"")
            }
        screen.close() // so that the tests after it in this JVM still recompose
    }

    private fun show(screen: Screen, n: Int, what: String) {
        val file = File("target/screens/%02d.png".format(n))
        screen.shot(file)
        println("== $what -> $file")
        screen.texts().forEach { println("   $it") }
    }
}
