/*
 * Checks the stats tab against a history fixed relative to today, written into storage before
 * MainActivity starts so the app loads it as its own. Every expected number derives from that
 * history and daysThisWeek, so the tests hold on any weekday. open() grants the permissions,
 * stores the daily and hourly histories and a save with an adopted cat, starts the activity and
 * opens the Stats tab; close() ends the screen afterwards. Taps go through press, which lays out
 * and taps the element's measured centre, optionally moved up by some dp.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.time.temporal.TemporalAdjusters
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import tw.handshake.stridling.MainActivity

/**
 * The stats tab over a made-up history, stored as the app stores it: a first day of 500 steps three
 * weeks before this week's Monday, five days of 3000 and one of 2500, a week at the goal (6000), then
 * last week at 9000 but 20000 on Friday (with its hours) and 5000 on Sunday, and 9000 each day of
 * this week before today, which has no steps yet.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StatsTabTest {
    private val today = LocalDate.now()
    private val monday = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
    /**
     * The Friday before this week's Monday, three days back.
     */
    private val friday = monday.minusDays(3)
    /**
     * Days of this week before today: 0 on a Monday, 6 on a Sunday.
     */
    private val daysThisWeek = ChronoUnit.DAYS.between(monday, today).toInt()
    /**
     * Later puts overwrite earlier ones, so last week's Friday and Sunday, first set to 9000, end
     * at 20000 and 5000; a LinkedHashMap keeps a key's first insertion position when its value is
     * replaced.
     */
    private val history = LinkedHashMap<LocalDate, Int>().apply {
        put(monday.minusDays(21), 500)
        for (back in 16L..20L) put(monday.minusDays(back), 3000)
        put(monday.minusDays(15), 2500)
        for (back in 8L..14L) put(monday.minusDays(back), 6000)
        for (back in 1L..7L) put(monday.minusDays(back), 9000)
        put(friday, 20000)
        put(monday.minusDays(1), 5000)
        for (day in 0 until daysThisWeek) put(monday.plusDays(day.toLong()), 9000)
    }
    private lateinit var activity: Activity
    /**
     * Null until open() runs, so close() does nothing for a test that failed earlier.
     */
    private var screen: Screen? = null

    @After
    fun close() {
        screen?.close()
    }

    private fun open(): Screen {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.POST_NOTIFICATIONS)
        PrefsStorage(app, 1).saveHistory(history)
        // Friday's hours: 5000 in each of hours 8 to 11, summing to its 20,000 steps.
        PrefsStorage(app, 1).saveHourly(linkedMapOf(friday to IntArray(24) { if (it in 8..11) 5000 else 0 }))
        PrefsStorage(app, 0).saveState(SaveData(petType = Size.CAT, adopted = today.minusDays(30)))
        // setup() takes the activity through create, start and resume before the screen is read.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return Screen(activity).also {
            screen = it
            it.idle()
            // The tab label is tapped at its laid-out centre, without any scrolling.
            it.press("Stats")
        }
    }

    /**
     * Each text must equal one whole on-screen text; the failure message lists everything shown.
     */
    private fun Screen.shows(vararg texts: String) = texts().let { shown ->
        texts.forEach { assertTrue("\"$it\" not in $shown", it in shown) }
    }

    private fun md(date: LocalDate) = UiUtils2.formatMonthDay(date)

    /** Taps [up] dp above the middle of the [nth] element showing [text], as laid out now. */
    private fun Screen.press(text: String, nth: Int = 0, up: Int = 0) {
        layout()
        val bounds = bounds(text, nth)
        // Dp become pixels through the display density: up = 30 at density 2 taps 60 px above the
        // centre.
        tapAt(bounds.center.x, bounds.center.y - up * activity.resources.displayMetrics.density)
    }

    @Test
    fun showsTheStatsOfTheHistory() {
        val screen = open()
        // 21 recorded days from three weeks before Monday to Sunday, plus this week's earlier
        // days, plus today.
        val days = 22 + daysThisWeek
        // With daysThisWeek = 2 there are 24 days, so share(6) is "6 (25%)".
        fun share(count: Int) = "$count (${Math.round(count * 100.0 / days)}%)"
        // Total: 500 + 5 × 3000 + 2500 + 7 × 6000 + last week's 70,000 = 130,000; the 2000+ run is
        // 5 + 1 + 7 + 7 = 20 days before this week; the 13-day streak is the 7 goal days plus
        // Monday to Saturday, ended by Sunday's 5000.
        screen.shows(
            // Streaks: this week so far, and the 13 days at the goal up to last Saturday.
            "$daysThisWeek days", "13 days",
            // Records: the best day and week, the run at 2000+ steps, the total and the days counted.
            "${md(friday)} · 20,000 steps", "${md(monday.minusDays(7))} – ${md(monday.minusDays(1))} · 70,000 steps",
            "${20 + daysThisWeek} days", "%,d steps".format(130_000 + 9000 * daysThisWeek),
            "$days · since ${monday.minusDays(21)}",
            // Distribution: the first day and today below 2k, six at 2k–5k, eight at 5k–8k, one at 15k+.
            share(2), share(6), share(8), share(1),
        )
        // Last week against the week before: an average of 10000 against 6000.
        screen.press("‹")
        // 10,000 against 6,000 is +66.7%, shown as "+66%", and 6 of last week's 7 days met the
        // goal, all but Sunday.
        screen.shows("${md(monday.minusDays(7))} – ${md(monday.minusDays(1))}", "+66%", "6 / 7")
    }

    @Test
    fun aTappedDayOpensItsDetail() {
        val screen = open()
        // Last week's Friday in the trend bars (the second set of weekday labels, under the bars).
        screen.press("‹")
        // nth = 1 takes the second label with Friday's short name; 30 dp up moves from the label
        // onto its bar.
        screen.press(friday.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()), nth = 1, up = 30)
        val detail = screen.dialog()
        // 20,000 of 6,000 is 333%; the hours give 5,000 by 9:00 and 10,000 by 10:00, so the goal
        // is first passed by 10:00.
        detail.shows("${md(friday)}（${friday.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault())}）", "20,000 steps",
            "333% of the 6,000 goal", "3 h 20 min", "Goal reached by 10:00")
        detail.press("OK")
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // The month grid: back to Friday's month if it is the one before, then its day.
        if (friday.month != today.month) screen.press("‹", nth = 1)
        // The day's number alone; bounds takes the first node whose whole text equals it.
        screen.press("${friday.dayOfMonth}")
        screen.dialog().shows("20,000 steps")
    }

    @Test
    fun exportSharesTheStepsAsCsv() {
        val screen = open()
        screen.layout()
        screen.scrollTo("Export steps")
        // The title and then the button show the same words.
        screen.press("Export steps", nth = 1)
        // Robolectric records the started chooser instead of launching it; the shared text lives
        // in its inner ACTION_SEND intent.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val lines = send.getStringExtra(Intent.EXTRA_TEXT)!!.lines().filter(String::isNotEmpty)
        // Header: date, steps, then h0 through h23.
        assertEquals("date,steps," + (0..23).joinToString(",") { "h$it" }, lines[0])
        // A day without hourly counts leaves its 24 hour columns empty, hence 24 commas after the
        // steps.
        assertEquals("${monday.minusDays(21)},500" + ",".repeat(24), lines[1])
        assertTrue(lines.contains("$friday,20000,0,0,0,0,0,0,0,0,5000,5000,5000,5000" + ",0".repeat(12)))
        // One header line plus 22 + daysThisWeek days.
        assertEquals(23 + daysThisWeek, lines.size)
        // Today comes last, with 0 steps.
        assertTrue(lines.last(), lines.last().startsWith("$today,0,"))
    }
}
