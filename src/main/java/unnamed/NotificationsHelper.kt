/*
 * postStepNotification registers both channels on every post, refreshes the ongoing count, then
 * checks three alert rules. Each alert goes through a local helper that shows it at most once per
 * calendar day by storing today's date under the alert's key. Nothing is posted unless the
 * permission check passes and notifications are enabled for the app.
 */
package unnamed

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.time.LocalDate
import java.time.LocalTime

/** The app's notification channels and alerts (ids 2 to 4); the ongoing step notification is id 1. */
object NotificationsHelper {
    /**
     * Once a channel exists on a device it keeps its own settings there, so changing an id creates
     * a separate channel.
     */
    const val STEPS_CHANNEL = "steps"
    const val ALERTS_CHANNEL = "alerts"

    /** RecordingMonitor's name for [createChannels]. */
    @JvmStatic
    fun ensure(context: Context) = createChannels(context)

    @JvmStatic
    fun createChannels(context: Context) {
        val manager = NotificationManagerCompat.from(context)
        // Steps uses low importance, so count updates arrive quietly; reminders use default
        // importance.
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(STEPS_CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW).setName("Today's steps").build(),
        )
        manager.createNotificationChannel(
            NotificationChannelCompat.Builder(ALERTS_CHANNEL, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Reminders").build(),
        )
    }

    /** The pet's name in the alerts: its species, or the app's name before one is adopted. */
    @JvmStatic
    fun creatureName(context: Context, creature: Size?): String = context.getString(
        when (creature) {
            // This when must cover every Size constant and null, so a new species needs its own
            // line here.
            Size.CAT -> R.string.pet_cat
            Size.BUNNY -> R.string.pet_bunny
            Size.BEAR -> R.string.pet_bear
            null -> R.string.app_name
        },
    )

    /** Posts an alert on the alerts channel; the same [id] replaces the earlier one. */
    @JvmStatic
    fun show(context: Context, id: Int, title: String, text: String) {
        // setAutoCancel removes the alert once it is tapped.
        NotificationManagerCompat.from(context).notify(
            id,
            NotificationCompat.Builder(context, ALERTS_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .build(),
        )
    }
}

/**
 * Posts today's [steps] toward [goal] as the ongoing notification (id 1), and the alerts, each at
 * most once a day: the evening walk (2, from 20:00 below the goal), the hungry pet (3, with 1,000
 * steps or more not yet fed) and the almost-there cheer (4, from 75% of the goal). The "steps"
 * preferences ([prefs]) say which of them are on and keep the day each alert was last shown.
 */
fun postStepNotification(context: Context, steps: Int, goal: Int, save: SaveData, history: Map<LocalDate, Int>, prefs: PrefsStorage) {
    // A non-zero result from hasPermission, or notifications switched off for the app, means
    // nothing is posted at all.
    if (UiUtils2.hasPermission(context, "android.permission.POST_NOTIFICATIONS") != 0 ||
        !NotificationManagerCompat.from(context).areNotificationsEnabled()
    ) {
        return
    }
    NotificationsHelper.createChannels(context)
    val settings = prefs.prefs
    if (settings.getBoolean("notify_ongoing", true)) {
        // A goal of 0 or less gives 0 instead of dividing by zero; 7,500 steps of 10,000 gives 75.
        val percent = if (goal <= 0) 0 else steps * 100 / goal
        // Id 1 replaces the previous count, and setOnlyAlertOnce keeps each update silent.
        NotificationManagerCompat.from(context).notify(
            1,
            NotificationCompat.Builder(context, NotificationsHelper.STEPS_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_menu_directions)
                .setContentTitle(context.getString(R.string.step_count, UiUtils.formatCount(steps)))
                .setContentText(context.getString(R.string.day_goal_percent, percent, UiUtils.formatCount(goal)))
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .build(),
        )
    }
    // With alerts turned off, the ongoing count above still updates.
    if (!settings.getBoolean("notify_alerts", true)) return
    val today = LocalDate.now().toString()
    val name = NotificationsHelper.creatureName(context, save.petType)
    fun alert(key: String, id: Int, title: String, text: String) {
        // today is the ISO date text, so a stored match means this alert has already run today;
        // the day is recorded before the alert is shown.
        if (settings.getString("alert_$key", null) == today) return
        prefs.setAlert(key, today)
        NotificationsHelper.show(context, id, title, text)
    }
    // Fires from 20:00 until midnight by device time, while steps are below the goal.
    if (steps < goal && LocalTime.now().hour >= 20) {
        alert("evening", 2, context.getString(R.string.notify_evening_title), context.getString(R.string.notify_evening_text, name))
    }
    if (save.petType != null && save.trip == null && ComposeLayouts.unsyncedSteps(history, save) >= 1_000) {
        alert("hungry", 3, context.getString(R.string.notify_hungry_title, name), context.getString(R.string.notify_hungry_text))
    }
    // steps * 4 >= goal * 3 tests for 75% without fractions: with a goal of 10,000, 7,500 passes,
    // while 7,499 gives 29,996, short of 30,000.
    if (steps < goal && steps * 4 >= goal * 3) {
        alert("almost", 4, context.getString(R.string.notify_almost_title, name), context.getString(R.string.notify_almost_text, UiUtils.formatCount(goal - steps)))
    }
}
