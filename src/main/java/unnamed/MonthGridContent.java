/*
 * invoke draws one month: a header row with back and forward buttons around the localized month
 * name, a row of weekday names, then rows of seven day cells. The buttons only write monthOffset,
 * and onSelectDay receives the LocalDate of the tapped day. Every startRow is closed by a
 * composer.endNode.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The month grid's body: the month's name between buttons to the month before (back to the first
 * month with steps) and after (up to this one), the weekday names, and a Monday-first grid of the
 * days. A day is green at the goal, teal with some steps and dark without; today is framed in
 * yellow, and a tap on a day up to today selects it.
 */
public final class MonthGridContent implements TriFunction {
    public final int leadingBlanks;
    public final int lengthOfMonth;
    /**
     * Keys are LocalDate and values are Integer; a date missing from the map counts as 0 steps.
     */
    public final Map stepsByDate;
    public final LocalDate month;
    public final LocalDate today;
    public final int goal;
    public final LocalDate firstDate;
    public final MutableState monthOffset;
    public final Function1 onSelectDay;

    public MonthGridContent(int leadingBlanks, int lengthOfMonth, Map stepsByDate, LocalDate month, LocalDate today, int goal,
            LocalDate firstDate, MutableState monthOffset, Function1 onSelectDay) {
        this.leadingBlanks = leadingBlanks;
        this.lengthOfMonth = lengthOfMonth;
        this.stepsByDate = stepsByDate;
        this.month = month;
        this.today = today;
        this.goal = goal;
        this.firstDate = firstDate;
        this.monthOffset = monthOffset;
        this.onSelectDay = onSelectDay;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When the change bits show nothing to redo, the whole group is skipped and the earlier
        // output stays.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        MutableState monthOffset = this.monthOffset;
        int offset = ((Number) monthOffset.getValue()).intValue();
        LocalDate month = this.month;
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.ARRANGE_SPACE_BETWEEN, ComposeKeys.ROW_ALIGNMENT, composer);
        // Back is enabled only when firstDate is non-null and before month, so a null firstDate
        // keeps it disabled. The lambda writes the offset read above minus one.
        ComposeLayouts.button("\u2039", (Function0) () -> {
            monthOffset.setValue(offset - 1);
            return Unit.INSTANCE;
        }, Modifier.Companion, 0L, 0L, this.firstDate != null && this.firstDate.isBefore(month), null, 0L, null, null, null, composer, 0, 0, 2008);
        ComposeLayouts.text(month.format(DateTimeFormatter.ofPattern("LLLL yyyy", UiUtils2.currentLocale(composer))), null,
                -3108370911330304L, StringResources.sp(16), null, null, false, 0, composer, 0, 242);
        // Forward is enabled while month is before the first day of today's month, so the current
        // month has no forward step.
        ComposeLayouts.button("\u203a", (Function0) () -> {
            monthOffset.setValue(offset + 1);
            return Unit.INSTANCE;
        }, Modifier.Companion, 0L, 0L, month.isBefore(this.today.withDayOfMonth(1)), null, 0L, null, null, null, composer, 0, 0, 2008);
        composer.endNode();
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        ArrayList week = new ArrayList();
        // Only the weekday names are used, so any Monday and the six days after it give
        // Monday-first labels.
        LocalDate monday = month.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
        for (int day = 0; day < 7; day++) {
            week.add(monday.plusDays(day));
        }
        UiUtils2.DayLabels(Period.WEEK, week, composer, 0);
        // Rounds up to whole weeks: 2 blanks and 31 days give (2 + 31 + 6) / 7 = 5 rows.
        int rows = (this.leadingBlanks + this.lengthOfMonth + 6) / 7;
        for (int row = 0; row < rows; row++) {
            // Mask 1 drops the horizontal inset, which leaves 2 above and below each week row.
            UiUtils2.startRow(Layouts.insetDp(2.0F, 1, ComposeLayouts.fillWidth), ComposeLayouts.spacedBy(3.0F), ComposeKeys.rowTop, composer);
            for (int column = 0; column < 7; column++) {
                // With 2 blanks, row 0 column 0 gives -1, which is a blank, and column 2 gives 1;
                // any number past lengthOfMonth is a blank too.
                int dayNumber = row * 7 + column - this.leadingBlanks + 1;
                if (dayNumber < 1 || dayNumber > this.lengthOfMonth) {
                    composer.startReplaceGroup(-1896310452);
                    // A blank uses the same TextStyles.body() value that day cells pass to
                    // styledBox, so it fills its column the way a day cell does.
                    Spacers.spacer(composer, TextStyles.body());
                    composer.endReplaceGroup();
                    continue;
                }
                composer.startReplaceGroup(-1896310451);
                LocalDate date = month.withDayOfMonth(dayNumber);
                Integer stored = (Integer) this.stepsByDate.get(date);
                int steps = stored != null ? stored : 0;
                boolean future = date.isAfter(this.today);
                // Future is tested first, so a future date never gets goal colours; with a goal of
                // 0, every past day counts as reached, since steps >= 0.
                long background = future ? -64708269339312128L : steps >= this.goal ? -56093355217518592L
                        : steps > 0 ? -61518255394652160L : -57636025865863168L;
                // Only today passes a non-zero frame colour and width; every other cell passes 0
                // for both.
                Modifier cell = date.equals(this.today)
                        ? ComposeLayouts.styledBox(TextStyles.body(), background, -55572581842944L, false, 2.0F, 0)
                        : ComposeLayouts.styledBox(TextStyles.body(), background, 0L, false, 0.0F, 0);
                // Only today and earlier days become clickable; future cells just show their
                // number.
                if (!future) {
                    Function1 onSelectDay = this.onSelectDay;
                    cell = Rules.clickableWith(cell, true, Roles.of(0), (Function0) () -> {
                        onSelectDay.invoke(date);
                        return Unit.INSTANCE;
                    }, 0);
                }
                // Text for a past day at the goal reuses the colour value of a future day's
                // background, while future text and other days each get their own.
                ComposeLayouts.text(String.valueOf(dayNumber), Helpers.paddingXY(cell, 0.0F, 6.0F),
                        steps >= this.goal && !future ? -64708269339312128L : future ? -47731423259394048L : -3108370911330304L,
                        StringResources.sp(12), null, TextAligns.of(3), false, 1, composer, 0, 0);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
