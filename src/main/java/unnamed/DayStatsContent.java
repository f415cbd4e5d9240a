/*
 * Draws one day's step summary inside a column: a date heading, the step count, progress toward
 * the goal, a row of distance, calorie and duration figures, an optional hourly chart with its
 * peak hour and the hour the goal was reached, and a full-width text button. The date, count,
 * hourly array, user figures and click action are fixed at construction, and invoke receives the
 * column scope, composer and changed mask from Compose on each call. All output goes through the
 * composer in a fixed order, so the groups, the inline row node and the remembered slots must open
 * and close in the same sequence on every pass.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Arrays;
import java.util.List;

/**
 * A composable body with the column scope as receiver; one instance keeps one day's data for every
 * recomposition it takes part in.
 */
public final class DayStatsContent implements TriFunction {
    public final StepUiState stats;
    public final LocalDate date;
    public final int steps;
    public final Evaluable onClick;
    /**
     * May be null; when it is null or sums to zero, the whole chart section is left out.
     */
    public final int[] hourlySteps;

    public DayStatsContent(LocalDate localDate, int steps, StepUiState stepUiState, int[] hourlySteps, Evaluable onClick) {
        this.date = localDate;
        this.steps = steps;
        this.stats = stepUiState;
        this.hourlySteps = hourlySteps;
        this.onClick = onClick;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        // The body runs unless bit 16 of the changed mask is set with bit 1 clear and the composer
        // allows skipping; otherwise the previous output is kept.
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            // Heading: the month-day text, then the weekday's short name in the composer's locale
            // placed between the two escaped delimiter characters.
            ComposeLayouts.text(UiUtils2.formatMonthDay(this.date) + "\uff08" + this.date.getDayOfWeek().getDisplayName(TextStyle.SHORT, UiUtils2.currentLocale(composer)) + "\uff09", null, -55572581842944L, ComposeUtils.sp(18), null, null, false, 0, composer, 3072, 242);
            Palette palette = Palette.instance;
            Spacers.spacer(composer, ComposeLayouts.height(palette, 6.0f));
            int steps = this.steps;
            ComposeLayouts.text(ComposeUtils.formattedString(2131427695, new Object[]{UiUtils.formatCount(steps)}, composer), null, -3108370911330304L, ComposeUtils.sp(28), null, null, false, 0, composer, 3072, 242);
            StepUiState stepUiState = this.stats;
            int goal = stepUiState.stepGoal;
            // Integer division: 6,500 steps against an 8,000 goal gives 650000 / 8000 = 81. A goal
            // of zero or below gives 0 instead of dividing by zero.
            int percent = goal > 0 ? (steps * 100) / goal : 0;
            // The colour is picked by steps >= goal, so a goal of zero or below always takes the
            // first constant.
            UiUtils2.Title(ComposeUtils.formattedString(2131427426, new Object[]{percent, UiUtils.formatCount(goal)}, composer), steps >= goal ? -56643866945650688L : -30204950214606848L, composer, 0, 0);
            Spacers.spacer(composer, ComposeLayouts.height(palette, 10.0f));
            // From here to endNode a Row layout node is emitted by hand. Its measure policy,
            // composition locals, key hash and modifier must be set between startReusableNode and
            // endNode, before its children run.
            LayoutPolicy policy = Rows.measurePolicy(ComposeLayouts.startArrangement, ComposeKeys.rowTop, composer, 0);
            Integer keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier nodeModifier = UiUtils.rememberModifier(composer, palette);
            composer.startReusableNode();
            // On the first composition the node is created; on later passes the existing node is
            // reused and the setters update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, policy);
            ComposeSlots.set(ComposeKeys.setLocalValues, composer, localValues);
            ComposeSlots.set(ComposeKeys.setKeyHash, composer, keyHash);
            // Runs after the key hash is stored and before the modifier is set, as the row
            // emission requires.
            ComposeSlots.syncKeyHash(composer);
            ComposeSlots.set(ComposeKeys.setModifier, composer, nodeModifier);
            // Distance comes from the step count and a stride derived from the user's height. It
            // is printed with two decimals in the default locale.
            UiUtils2.InfoRow(ComposeUtils.stringResource(2131427668, composer), String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(StepMath.distance(steps, StepMath.strideLength(stepUiState.height)))}, 1)), TextStyles.body(), 0L, composer, 0, 8);
            UiUtils2.InfoRow(ComposeUtils.stringResource(2131427667, composer), UiUtils.formatCount(StepMath.calories(steps, stepUiState.height, stepUiState.weight)), TextStyles.body(), 0L, composer, 0, 8);
            // Duration input is steps / 100 with integer division, so 4,530 steps passes 45.
            UiUtils2.InfoRow(ComposeUtils.stringResource(2131427669, composer), UiUtils2.formatDuration(steps / 100, composer), TextStyles.body(), 0L, composer, 0, 8);
            // Closes the row node, so the three info rows above become its only children.
            composer.endNode();
            int[] hourly = this.hourlySteps;
            // The key of each replace group differs per branch, so Compose can tell the chart and
            // no-chart layouts apart. The empty group in the else branch keeps the endReplaceGroup
            // after the if balanced.
            if (hourly != null && ArrayHelpers.sum(hourly) > 0) {
                composer.startReplaceGroup(-2103664228);
                Spacers.spacer(composer, ComposeLayouts.height(palette, 10.0f));
                UiUtils2.Title(ComposeUtils.stringResource(2131427427, composer), 0L, composer, 0, 2);
                Spacers.spacer(composer, ComposeLayouts.height(palette, 4.0f));
                List hourlyValues = ArrayHelpers.toList(hourly);
                // On the first composition the slot holds the empty sentinel, so the hour-label
                // formatter is stored once and read back on later passes. The two remembered slots
                // are read in call order, which must stay fixed.
                Object labelFormatter = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (labelFormatter == empty) {
                    labelFormatter = ChartLabels.hourLabel;
                    composer.updateRememberedValue(labelFormatter);
                }
                Scope labels = (Scope) labelFormatter;
                Object valueFormatter = composer.rememberedValue();
                if (valueFormatter == empty) {
                    // A new ChartCallback is created only on the first composition; later passes
                    // reuse the remembered instance.
                    valueFormatter = new ChartCallback((byte) 12);
                    composer.updateRememberedValue(valueFormatter);
                }
                Scope valueLabels = (Scope) valueFormatter;
                UiUtils2.Legend(hourlyValues, labels, null, null, valueLabels, ComposeLayouts.height(ComposeLayouts.fillWidth, 70.0f), composer, 224688);
                UiUtils2.TimeLabels(0, composer);
                // Scans the array's indices for the busiest hour.
                IntRangeIterator iterator = (IntRangeIterator) ArrayHelpers.indices(hourly).iterator();
                if (!iterator.hasNext) {
                    Preconditions.noSuchElement();
                    return null;
                }
                int peakHour = iterator.nextInt();
                if (iterator.hasNext) {
                    int peak = hourly[peakHour];
                    do {
                        int hour = iterator.nextInt();
                        int hourSteps = hourly[hour];
                        // Strict comparison keeps the earliest hour on ties: for counts {0, 300,
                        // 300} the peak stays at index 1.
                        if (peak < hourSteps) {
                            peakHour = hour;
                            peak = hourSteps;
                        }
                    } while (iterator.hasNext);
                }
                UiUtils2.Title(ComposeUtils.formattedString(2131427475, new Object[]{peakHour, UiUtils.formatCount(hourly[peakHour])}, composer), 0L, composer, 0, 2);
                int[] thresholds = TripCalendarUtils.thresholds;
                int total = 0;
                Integer goalHour = null;
                // first hour at which the running total reaches the goal
                for (int hour = 0; hour < 24; hour++) {
                    // Assumes at least 24 entries. With a goal of zero or below the running total
                    // already meets it at hour 0.
                    total += hourly[hour];
                    // Example: with a goal of 8,000 and a running total that first reaches 8,000
                    // at index 17, the loop stops and 18 is shown below.
                    if (total >= goal) {
                        goalHour = hour;
                        break;
                    }
                }
                // Both outcomes open a group with its own key, so adding or removing the goal line
                // does not disturb later slots.
                if (goalHour == null) {
                    composer.startReplaceGroup(-2103195695);
                } else {
                    composer.startReplaceGroup(-2103195694);
                    UiUtils2.Title(ComposeUtils.formattedString(2131427425, new Object[]{goalHour.intValue() + 1}, composer), -56643866945650688L, composer, 0, 0);
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2103117419);
            }
            composer.endReplaceGroup();
            Spacers.spacer(composer, ComposeLayouts.height(palette, 12.0f));
            String disclaimer = ComposeUtils.stringResource(2131427594, composer);
            // The button uses the disclaimer string as its label and calls the stored onClick when
            // tapped.
            ComposeLayouts.textButton(disclaimer, this.onClick, ComposeLayouts.fillWidth, 0L, 0L, false, null, 0L, null, null, null, composer, 384, 0, 2040);
        }
        return UnitResult.instance;
    }
}
