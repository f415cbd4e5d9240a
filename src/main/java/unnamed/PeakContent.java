/*
 * Builds one ComposeHourlyChart from the peak hour and hourly steps when constructed, then
 * forwards every invocation's scope, composer and flags to that same chart.
 */
package unnamed;

/** The home tab's peak-hour card body: ComposeHourlyChart under the name peakBar builds it by. */
public final class PeakContent implements TriFunction {
    private final ComposeHourlyChart content;

    public PeakContent(int peakHour, int[] hourlySteps) {
        this.content = new ComposeHourlyChart(peakHour, hourlySteps);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return content.invoke(scope, composer, changed);
    }
}
