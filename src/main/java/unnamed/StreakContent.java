/*
 * A Compose content lambda that draws the streak card from values captured when it was built: a
 * caption, a row of two stat items, then the day labels and a row of seven coloured boxes. The
 * date list is built on each composition, and the same list feeds both the labels and the boxes,
 * so they line up index for index. Nothing is kept between compositions, so new counts reach the
 * card only through a new instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;

/**
 * The streak card's body: the current and the best run of days at the goal, then the last seven
 * days, today last, each as a square that is green at the goal, teal with some steps and dark
 * without.
 */
public final class StreakContent implements TriFunction {
    public final int current;
    public final int best;
    public final Map stepsByDate;
    public final LocalDate today;
    public final int goal;

    public StreakContent(int current, int best, Map stepsByDate, LocalDate today, int goal) {
        this.current = current;
        this.best = best;
        this.stepsByDate = stepsByDate;
        this.today = today;
        this.goal = goal;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // When changed & 17 equals 16, the composer may skip the body if nothing forces it to run;
        // it then jumps to the group end and draws nothing new.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiUtils2.Caption(StringResources.string(R.string.streak_title, composer), null, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.startArrangement, ComposeKeys.rowTop, composer);
        UiUtils2.StatItem(StringResources.string(R.string.streak_current, composer),
                StringResources.stringFormat(R.string.streak_days, new Object[]{this.current}, composer), TextStyles.body(),
                -56643866945650688L, composer, 0, 0);
        UiUtils2.StatItem(StringResources.string(R.string.streak_best, composer),
                StringResources.stringFormat(R.string.streak_days, new Object[]{this.best}, composer), TextStyles.body(), 0L,
                composer, 0, 8);
        composer.endNode();
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
        ArrayList days = new ArrayList();
        // back counts down from 6 to 0, so days[0] is six days ago and days[6] is today; if today
        // is day 10 of a month, the list holds days 4 through 10.
        for (int back = 6; back >= 0; back--) {
            days.add(this.today.minusDays(back));
        }
        UiUtils2.DayLabels(Period.WEEK, days, composer, 0);
        UiUtils2.startRow(ComposeLayouts.fillWidth, ComposeLayouts.spacedBy(4.0F), ComposeKeys.rowTop, composer);
        for (Object day : days) {
            // A date with no entry counts as 0 steps and takes the no-steps colour; a count at or
            // above goal takes the goal colour, so a goal of 0 marks every day.
            Integer stored = (Integer) this.stepsByDate.get(day);
            int steps = stored != null ? stored : 0;
            long color = steps >= this.goal ? -56093355217518592L : steps > 0 ? -61518255394652160L : -57636025865863168L;
            Spacers.spacer(composer, ComposeLayouts.styledBox(ComposeLayouts.height(TextStyles.body(), 14.0F), color, 0L, false, 1.0F, 2));
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
