/*
 * Composes the records card from a StepRecords snapshot plus a distance and calorie total fixed at
 * construction. Each record becomes one StatRow of a localized label and a value; missing best
 * periods show an en dash, and step counts go through one helper so every count uses the same
 * format. The body is skipped when the composer reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;

import kotlin.Pair;
import kotlin.Unit;

/**
 * The records card's body: one row each for the best day, week and month, the longest streaks,
 * the total steps, the days since the first one, the distance and the calories.
 */
public final class RecordsContent implements TriFunction {
    public final StepRecords records;
    public final double distanceKm;
    public final int kcal;

    public RecordsContent(StepRecords records, double distanceKm, int kcal) {
        this.records = records;
        this.distanceKm = distanceKm;
        this.kcal = kcal;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        StepRecords records = this.records;
        UiUtils2.Caption(StringResources.string(R.string.records_title, composer), null, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        Pair day = records.bestDay;
        UiUtils2.StatRow(StringResources.string(R.string.records_best_day, composer),
                day == null ? "\u2013" : UiUtils2.formatMonthDay((LocalDate) day.getFirst()) + " \u00b7 " + steps(day.getSecond(), composer), composer, 0);
        Pair week = records.bestWeek;
        // The week is shown as its first date through six days later, so it always spans seven
        // days.
        UiUtils2.StatRow(StringResources.string(R.string.records_best_week, composer), week == null ? "\u2013"
                : UiUtils2.formatMonthDay((LocalDate) week.getFirst()) + " \u2013 " + UiUtils2.formatMonthDay(((LocalDate) week.getFirst()).plusDays(6L))
                + " \u00b7 " + steps(week.getSecond(), composer), composer, 0);
        Pair month = records.bestMonth;
        // Months show as year, slash, month number without padding, so month 3 reads as 3, not 03.
        UiUtils2.StatRow(StringResources.string(R.string.records_best_month, composer), month == null ? "\u2013"
                : ((LocalDate) month.getFirst()).getYear() + "/" + ((LocalDate) month.getFirst()).getMonthValue() + " \u00b7 " + steps(month.getSecond(), composer),
                composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.records_goal_streak, composer),
                StringResources.stringFormat(R.string.streak_days, new Object[]{records.longestGoalStreak}, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.records_active_streak, composer),
                StringResources.stringFormat(R.string.streak_days, new Object[]{records.longestActiveStreak}, composer), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.records_total, composer), steps(records.totalSteps, composer), composer, 0);
        LocalDate first = records.firstDate;
        // With no first date the day count reads "0"; otherwise it is the count, a dot and the
        // first date in ISO form from LocalDate.toString.
        UiUtils2.StatRow(StringResources.string(R.string.records_days, composer), first == null ? "0"
                : records.dayCount + " \u00b7 " + StringResources.stringFormat(R.string.records_since, new Object[]{first.toString()}, composer), composer, 0);
        // %.1f rounds to one decimal in the default locale, so 3.46 shows as 3.5.
        UiUtils2.StatRow(StringResources.string(R.string.detail_distance, composer), String.format("%.1f", this.distanceKm), composer, 0);
        UiUtils2.StatRow(StringResources.string(R.string.detail_calories, composer), UiUtils.formatCount(this.kcal), composer, 0);
        return Unit.INSTANCE;
    }

    /**
     * count arrives as Object from a Pair or a field and must be a Number, or the cast throws.
     */
    private static String steps(Object count, Composer composer) {
        return StringResources.stringFormat(R.string.step_count, new Object[]{UiUtils.formatCount((Number) count)}, composer);
    }
}
