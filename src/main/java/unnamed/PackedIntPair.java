/*
 * Stores two ints in one long and does arithmetic on both halves at once. packedAdd and
 * packedSubtract treat each half as an int, so each half wraps on its own overflow without
 * touching the other. Equality and hashing compare the whole long.
 */
package unnamed;

// first value in the high 32 bits, second value in the low 32 bits
public final class PackedIntPair {
    public final long packedValue;

    public PackedIntPair(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final boolean packedEquals(long one, long other) {
        return one == other;
    }

    public static final long packedSubtract(long one, long other) {
        // Example: (1, 2) minus (0, 3) gives high 1 and low -1; masking the low half keeps its
        // sign bits out of the high half, giving 0x1FFFFFFFF.
        return (long) ((int) (one >> 32) - (int) (other >> 32)) << 32 | (int) (one & 0xFFFFFFFFL) - (int) (other & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static final long packedAdd(long one, long other) {
        return (long) ((int) (one >> 32) + (int) (other >> 32)) << 32 | (int) (one & 0xFFFFFFFFL) + (int) (other & 0xFFFFFFFFL) & 0xFFFFFFFFL;
    }

    public static String packedToString(long packedValue) {
        // 0x0000000300000004 prints as "(3, 4)".
        return "(" + (int) (packedValue >> 32) + ", " + (int) (packedValue & 0xFFFFFFFFL) + ")";
    }

    @Override
    public final boolean equals(Object value) {
        return value instanceof PackedIntPair && this.packedValue == ((PackedIntPair) value).packedValue;
    }


    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(this.packedValue);
    }

}
