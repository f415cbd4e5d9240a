/*
 * A Compose content lambda that reads the period and page offset from two shared MutableStates and
 * writes them back from its buttons. Picking a tab sets the period and resets the offset to 0, and
 * the arrows move the offset down or up by one. bars, range, firstDate, current and changePercent
 * are fixed at construction, so the caller must derive them from the same period and offset and
 * build a new instance when those states change. selection is a third shared state that holds the
 * pressed bar's index, or null.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The trend card's body: tabs for the week, month and year, the period's dates between buttons to
 * the one before (back to the first day with steps) and after (up to this one), a bar a day (a
 * month for the year) with today's bar in cyan and bars at the goal in green, and the daily
 * average, the distance, the change against the period before and the days at the goal. Tapping a
 * day's bar presses it and selects the day; tapping it again lets go.
 */
public final class TrendContent implements TriFunction {
    public final List bars;
    public final MutableState periodState;
    public final LocalDate today;
    public final StepUiState state;
    public final MutableState selection;
    public final PeriodStats current;
    public final double strideMeters;
    public final Integer changePercent;
    public final MutableState offsetState;
    public final LocalDate firstDate;
    public final DateRange range;
    public final Function1 onSelectDay;

    public TrendContent(List bars, MutableState periodState, LocalDate today, StepUiState state, MutableState selection, PeriodStats current,
            double strideMeters, Integer changePercent, MutableState offsetState, LocalDate firstDate, DateRange range, Function1 onSelectDay) {
        this.bars = bars;
        this.periodState = periodState;
        this.today = today;
        this.state = state;
        this.selection = selection;
        this.current = current;
        this.strideMeters = strideMeters;
        this.changePercent = changePercent;
        this.offsetState = offsetState;
        this.firstDate = firstDate;
        this.range = range;
        this.onSelectDay = onSelectDay;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // Skipped when changed & 17 equals 16 and the composer allows a skip.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState periodState = this.periodState;
        MutableState offsetState = this.offsetState;
        Period period = (Period) periodState.getValue();
        // Both states are read once here, and the lambdas below capture these values: two quick
        // presses of the back arrow at offset 0 both write -1 until the next composition.
        int offset = ((Number) offsetState.getValue()).intValue();
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.spacedBy(6.0F), ComposeKeys.ROW_ALIGNMENT, composer);
        for (Object entry : Period.getEntries()) {
            Period tab = (Period) entry;
            boolean active = tab == period;
            // Each tab's lambda captures its own Period; a tap also resets the offset, so the new
            // period opens on its current span.
            ComposeLayouts.button(ShapeCatalog.labelFor(tab, composer), (Function0) () -> {
                periodState.setValue(tab);
                offsetState.setValue(0);
                return Unit.INSTANCE;
            }, TextStyles.body(), active ? -56643866945650688L : -57636025865863168L, active ? -64708269339312128L : -3108370911330304L,
                    true, null, StringResources.sp(13), null, null, null, composer, 0, 0, 1856);
        }
        composer.endNode();
        DateRange range = this.range;
        // YEAR shows only the start's year; other periods show the start and end as month and day,
        // joined by an en dash.
        String rangeLabel = period == Period.YEAR ? String.valueOf(range.start.getYear())
                : UiUtils2.formatMonthDay(range.start) + " \u2013 " + UiUtils2.formatMonthDay(range.end);
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.ARRANGE_SPACE_BETWEEN, ComposeKeys.ROW_ALIGNMENT, composer);
        // Back is enabled only while firstDate is non-null and before range.start, so no earlier
        // page is offered once the first day with steps is in view.
        ComposeLayouts.button("\u2039", (Function0) () -> {
            offsetState.setValue(offset - 1);
            return Unit.INSTANCE;
        }, Modifier.Companion, 0L, 0L, this.firstDate != null && this.firstDate.isBefore(range.start), null, 0L, null, null, null, composer, 0, 0, 2008);
        ComposeLayouts.text(rangeLabel, null, -3108370911330304L, StringResources.sp(14), null, null, false, 0, composer, 0, 242);
        // Forward is enabled only for a negative offset, so this button never takes the offset
        // past 0.
        ComposeLayouts.button("\u203a", (Function0) () -> {
            offsetState.setValue(offset + 1);
            return Unit.INSTANCE;
        }, Modifier.Companion, 0L, 0L, offset < 0, null, 0L, null, null, null, composer, 0, 0, 2008);
        composer.endNode();
        List bars = this.bars;
        int goal = this.state.goal;
        // Today's bar, or this month's in the year.
        LocalDate todayBar = period == Period.YEAR ? this.today.withDayOfMonth(1) : this.today;
        // Stays null when no bar's date equals todayBar, as on a past page, and BarChart then gets
        // null.
        Integer todayIndex = null;
        ArrayList dates = new ArrayList();
        // Each bar is a Pair of a date and a step count; dates feeds the labels so they match the
        // bars index for index.
        for (int index = 0; index < bars.size(); index++) {
            LocalDate date = (LocalDate) ((Pair) bars.get(index)).getFirst();
            dates.add(date);
            if (date.equals(todayBar)) {
                todayIndex = index;
            }
        }
        MutableState selection = this.selection;
        Function1 onSelectDay = this.onSelectDay;
        // A bar gets the at-goal colour when its count is at least goal: with a goal of 8000, 8000
        // steps qualifies and 7999 does not.
        UiUtils2.BarChart(bars, (Function1) index -> Colors.box(((Number) ((Pair) bars.get((Integer) index)).getSecond()).intValue() >= goal
                ? -56093355217518592L : -61518255394652160L), todayIndex, (Integer) selection.getValue(), (Function1) index -> {
                    // The tapped index, or null, is stored first; only periods other than YEAR
                    // pass a date to onSelectDay, since a YEAR bar stands for a month.
                    selection.setValue(index);
                    if (index != null && period != Period.YEAR) {
                        onSelectDay.invoke(((Pair) bars.get((Integer) index)).getFirst());
                    }
                    return Unit.INSTANCE;
                }, ComposeLayouts.height(ComposeLayouts.fillWidth, 90.0F), composer, 0);
        UiUtils2.DayLabels(period, dates, composer, 0);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        PeriodStats current = this.current;
        Integer change = this.changePercent;
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.startArrangement, ComposeKeys.rowTop, composer);
        UiUtils2.StatItem(StringResources.string(R.string.trend_average, composer), UiUtils.formatCount(current.average()), TextStyles.body(), 0L,
                composer, 0, 8);
        // Distance in km to one decimal, totalSteps times strideMeters divided by 1000: 10000
        // steps at 0.75 m give 7.5. String.format uses the default locale, so the decimal mark may
        // be a comma.
        UiUtils2.StatItem(StringResources.string(R.string.detail_distance, composer), String.format("%.1f", current.totalSteps * this.strideMeters / 1000.0),
                TextStyles.body(), 0L, composer, 0, 8);
        // A null change shows an en dash in the plain text colour. Otherwise zero and positive
        // values get a plus sign, so 12 gives +12% and -5 gives -5%, and the colour follows the
        // sign.
        UiUtils2.StatItem(StringResources.string(R.string.trend_change, composer), change == null ? "\u2013" : (change >= 0 ? "+" : "") + change + "%",
                TextStyles.body(), change == null ? -3108370911330304L : change >= 0 ? -56093355217518592L : -4647261988454400L, composer, 0, 0);
        composer.endNode();
        // Reuses the xp_progress format, with goalDays and dayCount passed as strings: 3 and 7
        // fill its two placeholders.
        UiUtils2.StatRow(StringResources.string(R.string.trend_goal_days, composer), StringResources.stringFormat(R.string.xp_progress,
                new Object[]{String.valueOf(current.goalDays), String.valueOf(current.dayCount)}, composer), composer, 0);
        return Unit.INSTANCE;
    }
}
