/*
 * The Scope ignores the hour it is given and returns the same boxed colour each time.
 */
package unnamed;

/** The day-detail chart's bar colour: every hour's bar is drawn in the same colour. */
public final class ChartLabels {
    public static final Scope hourLabel = new Scope() {
        @Override
        public Object apply(Object hour) {
            return Colors.box(-53578145059569664L);
        }
    };
}
