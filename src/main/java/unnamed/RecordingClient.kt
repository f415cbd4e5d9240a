/*
 * Wraps a LocalRecordingClient: subscribe starts the recording, and the two readers build local
 * calendar days in the given zone, read one step count per day or per hour, and drop entries with
 * no steps. Each value costs one readSteps call, so the hourly reader makes 24 calls per day.
 */
package unnamed

import android.content.Context
import com.google.android.gms.fitness.LocalRecordingClient
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The app's side of the device's step recording service: it subscribes to step counting and
 * reads back the recorded steps by day and by hour. Days with no steps are left out.
 */
class RecordingClient(@JvmField val context: Context) {
    /** The view model's call: [mask] marks every other constructor argument as defaulted, so it changes nothing. */
    constructor(context: Context, @Suppress("UNUSED_PARAMETER") mask: Int) : this(context)

    private val client = LocalRecordingClient()

    suspend fun subscribe() {
        client.subscribe()
    }

    /** The steps of the last [days] days up to today in [zone], by day. */
    suspend fun readDailySteps(days: Int, zone: ZoneId): Map<LocalDate, Int> =
        lastDays(days, zone).associateWith { steps(it.atStartOfDay(zone), it.plusDays(1).atStartOfDay(zone)) }
            .filterValues { it > 0 }

    /** The steps of the last [days] days up to today in [zone], by day and hour (24 values a day). */
    suspend fun readHourlySteps(days: Int, zone: ZoneId): Map<LocalDate, IntArray> =
        lastDays(days, zone).associateWith { day ->
            IntArray(24) { hour -> day.atTime(hour, 0).let { steps(it.atZone(zone), it.plusHours(1).atZone(zone)) } }
        }.filterValues { hours -> hours.any { it > 0 } }

    private fun lastDays(days: Int, zone: ZoneId): List<LocalDate> =
        LocalDate.now(zone).let { today -> (days - 1 downTo 0).map { today.minusDays(it.toLong()) } }

    private fun steps(start: ZonedDateTime, end: ZonedDateTime): Int =
        client.readSteps(start.toInstant().toEpochMilli(), end.toInstant().toEpochMilli())
}
