/*
 * Moves a critically damped spring toward finalPosition, with position (x0 + (v0 +
 * ω·x0)·t)·e^(−ωt) and its derivative as the velocity.
 */
package unnamed;

public final class SpringPhysics {
    public float finalPosition;
    public double naturalFrequency;

    // returns the new position in the high 32 bits and the new velocity in the low 32 bits
    public final long update(float position, float velocity, long timeMillis) {
        float displacement = position - this.finalPosition;
        double seconds = timeMillis / 1000.0d;
        double frequency = this.naturalFrequency;
        double start = displacement;
        // Example: with ω 1, x0 1, v0 0 and 1000 ms, the coefficient is 1 and the factor is 2.
        // That gives a position of 2/e ≈ 0.736 and a velocity of 1/e − 2/e ≈ −0.368.
        double coefficient = (frequency * start) + velocity;
        double exponent = -frequency * seconds;
        double factor = (seconds * coefficient) + start;
        double newPosition = Math.exp(exponent) * factor;
        double decay = Math.exp(exponent) * factor * -this.naturalFrequency;
        double newVelocity = (Math.exp(exponent) * coefficient) + decay;
        // The velocity bits are masked to 32 bits so that sign extension cannot overwrite the
        // position in the high half.
        return ((long) Float.floatToRawIntBits((float) (newPosition + this.finalPosition)) << 32)
                | (Float.floatToRawIntBits((float) newVelocity) & 4294967295L);
    }
}
