/*
 * A Robolectric shadow that replaces GoogleApiAvailabilityLight's availability check, so tests and
 * the start command can choose whether the app sees Play services. The answer ignores the context
 * and the minimum version. It depends only on whether the recorded property exists, even when its
 * value is not a number.
 */
package unnamed

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's Play services: present while the `recorded` system property is set (the start
 * command's `-Drecorded`, or a test's own), missing otherwise. GoogleApiAvailability answers
 * through this class's method.
 */
@Implements(GoogleApiAvailabilityLight::class)
class PlayServicesShadow {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minVersion: Int): Int =
        if (System.getProperty("recorded") != null) ConnectionResult.SUCCESS else ConnectionResult.SERVICE_MISSING
}
