/*
 * Wraps a packed colour long and offers two static helpers that go through Colors: one boxes the
 * long to get its text, one returns the colour with a new alpha.
 */
package unnamed;

/**
 * Compose's Color under the name the pixel-art code gives it: the packed colour value, as
 * Color.value holds it. Colors.unbox reads it as it reads a Color.
 */
public final class PackedColor {
    public final long bits;

    public PackedColor(long bits) {
        this.bits = bits;
    }

    /** Color's own text for a packed colour. */
    public static String describe(long color) {
        return Colors.box(color).toString();
    }

    /** The packed colour with its alpha set to alpha. */
    public static long withAlpha(long color, float alpha) {
        return Colors.withAlpha(color, alpha);
    }
}
