/*
 * Constant timing configuration: a scale of 16, values 300 and 400, a zero offset, and a
 * double-tap minimum of 40 outside the interface.
 */
package unnamed;

/**
 * Fixed timing and distance values.
 */
public final class FixedTimings implements TimingConfig {
    @Override
    public final float scale() {
        return 16.0F;
    }

    @Override
    public final long first() {
        return 300L;
    }

    @Override
    public final long second() {
        return 400L;
    }

    @Override
    public final long offset() {
        return 0L;
    }

    /**
     * Not an interface override; only callers typed as FixedTimings can read it.
     */
    public final long getDoubleTapMinTimeMillis() {
        return 40L;
    }
}
