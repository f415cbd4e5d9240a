/*
 * Composes the pattern card from figures that all arrive precomputed through the constructor.
 * invoke only formats them and lays them out in a fixed order: caption, weekday chart with day
 * labels, four stat rows, hourly chart with hour labels, four share rows and the optional
 * goal-hour row. From the state, only today's date is used, to highlight a bar and to build the
 * Monday-to-Sunday labels. Arrays are read by index with no checks, so lengths and indices must
 * suit the reads below.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

/**
 * The weekly pattern card's body: the average steps of each weekday as bars (the best in green,
 * the lowest in slate, today's weekday in cyan) with the best and lowest named, the weekday and
 * weekend averages, the average steps of each hour, the share of each part of the day and, when
 * the goal was reached in the last 30 days, the hour it was reached by on average.
 */
public final class WeeklyPatternContent implements TriFunction {
    /**
     * Seven averages, with Monday at 0 and Sunday at 6. This matches the DayOfWeek value minus 1
     * used for the highlight and for the weekday names.
     */
    public final int[] weekdayAverages;
    /**
     * An index into weekdayAverages. It must be 0 to 6, because weekday() calls DayOfWeek.of(index
     * + 1), which throws outside 1 to 7.
     */
    public final int bestWeekday;
    public final StepUiState state;
    public final int worstWeekday;
    public final int weekendAverage;
    public final int weekdayAverage;
    public final int[] hourlyAverages;
    /**
     * Read as four percentages in the order night, morning, afternoon, evening. An array shorter
     * than 4 throws.
     */
    public final int[] dayPartShares;
    /**
     * Null hides the goal-hour row. Otherwise this is the average hour index, which may be
     * fractional.
     */
    public final Float averageGoalHour;

    public WeeklyPatternContent(int[] weekdayAverages, int bestWeekday, StepUiState state, int worstWeekday, int weekendAverage, int weekdayAverage,
            int[] hourlyAverages, int[] dayPartShares, Float averageGoalHour) {
        this.weekdayAverages = weekdayAverages;
        this.bestWeekday = bestWeekday;
        this.state = state;
        this.worstWeekday = worstWeekday;
        this.weekendAverage = weekendAverage;
        this.weekdayAverage = weekdayAverage;
        this.hourlyAverages = hourlyAverages;
        this.dayPartShares = dayPartShares;
        this.averageGoalHour = averageGoalHour;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The skip returns before any group is opened, so the replace group at the end is always
        // started and ended within the same run.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        int best = this.bestWeekday;
        int worst = this.worstWeekday;
        // Both charts share this one no-op handler, so taps on bars do nothing.
        Function1 noTouch = (Function1) index -> Unit.INSTANCE;
        UiUtils2.Caption(StringResources.string(R.string.pattern_title, composer), null, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        // Best is tested before worst, so if both name the same index, that bar takes the best
        // colour. The highlight is today's weekday: Monday gives 0 and Sunday gives 6, in the same
        // order as the array.
        UiUtils2.BarChart(ArraysKt.toList(this.weekdayAverages), (Function1) index -> Colors.box(((Integer) index) == best ? -56093355217518592L
                : ((Integer) index) == worst ? -47731423259394048L : -61518255394652160L), this.state.date.getDayOfWeek().getValue() - 1, null,
                noTouch, ComposeLayouts.height(ComposeLayouts.fillWidth, 70.0F), composer, 0);
        ArrayList week = new ArrayList();
        // previousOrSame returns today itself on a Monday. On a Wednesday it returns the Monday
        // two days before, so the labels always run Monday to Sunday under the bars.
        LocalDate monday = this.state.date.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int day = 0; day < 7; day++) {
            week.add(monday.plusDays(day));
        }
        UiUtils2.DayLabels(Period.WEEK, week, composer, 0);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        // Each row shows the weekday's full name in the composer's locale, a middle dot, then the
        // formatted step count.
        UiUtils2.StatRow(StringResources.string(R.string.pattern_best_day, composer), weekday(best, composer) + " \u00b7 " + steps(this.weekdayAverages[best], composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_worst_day, composer), weekday(worst, composer) + " \u00b7 " + steps(this.weekdayAverages[worst], composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_weekdays, composer), steps(this.weekdayAverage, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_weekend, composer), steps(this.weekendAverage, composer), composer, 0);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 8.0F));
        UiUtils2.SmallLabel(StringResources.string(R.string.hourly_title, composer), 0L, composer, 0, 2);
        UiUtils2.BarChart(ArraysKt.toList(this.hourlyAverages), (Function1) index -> Colors.box(-53578145059569664L), null, null, noTouch,
                ComposeLayouts.height(ComposeLayouts.fillWidth, 60.0F), composer, 0);
        UiUtils2.HourAxisLabels(0, composer);
        int[] shares = this.dayPartShares;
        UiUtils2.StatRow(StringResources.string(R.string.pattern_night, composer), StringResources.stringFormat(R.string.ring_percent, new Object[]{shares[0]}, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_morning, composer), StringResources.stringFormat(R.string.ring_percent, new Object[]{shares[1]}, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_afternoon, composer), StringResources.stringFormat(R.string.ring_percent, new Object[]{shares[2]}, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.pattern_evening, composer), StringResources.stringFormat(R.string.ring_percent, new Object[]{shares[3]}, composer), composer, 0);
        Float goalHour = this.averageGoalHour;
        // Both branches open a replace group, with neighbouring keys, and the single
        // endReplaceGroup below closes either one. When the row appears or vanishes, the group's
        // contents are replaced.
        if (goalHour == null) {
            composer.startReplaceGroup(1110471342);
        } else {
            composer.startReplaceGroup(1110471343);
            // Hour h is the one the goal is reached in, so it is reached by h + 1 o'clock.
            int minutes = Math.round((goalHour + 1.0F) * 60.0F);
            UiUtils2.StatRow(StringResources.string(R.string.pattern_goal_hour, composer), String.format("%d:%02d", minutes / 60, minutes % 60), composer, 0);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    }

    /**
     * DayOfWeek counts Monday as 1, so index 0 is Monday. The full name follows the composer's
     * locale.
     */
    private static String weekday(int index, Composer composer) {
        return DayOfWeek.of(index + 1).getDisplayName(TextStyle.FULL, UiUtils2.currentLocale(composer));
    }

    /**
     * The count goes through UiUtils.formatCount before it is put into the step_count format.
     */
    private static String steps(int count, Composer composer) {
        return StringResources.stringFormat(R.string.step_count, new Object[]{UiUtils.formatCount(count)}, composer);
    }
}
