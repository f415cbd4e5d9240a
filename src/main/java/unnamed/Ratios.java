/*
 * Three static forwarders to StepMath that pass their arguments through unchanged; ratio takes a
 * stride such as rateFor returns, while scaled takes height and weight directly.
 */
package unnamed;

/** StepMath under the names the goal card calls it by. */
public final class Ratios {
    public static double rateFor(int heightCm) {
        return StepMath.strideLength(heightCm);
    }

    public static double ratio(int steps, double stride) {
        return StepMath.distance(steps, stride);
    }

    public static int scaled(int steps, int heightCm, int weightKg) {
        return StepMath.calories(steps, heightCm, weightKg);
    }
}
