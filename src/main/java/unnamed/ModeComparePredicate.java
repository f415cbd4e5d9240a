package unnamed;

/**
 * Holds only the owner reference and reads both values on every call, so the result always
 * reflects their current values.
 */
public final class ModeComparePredicate
implements Evaluable {
    public final byte mode;
    public final SizeCounter owner;

    public ModeComparePredicate(SizeCounter sizeCounter, byte mode) {
        this.mode = mode;
        this.owner = sizeCounter;
    }

    // mode 0: current value below the limit; any other mode: current value above zero
    @Override
    public final Object evaluate() {
        // The result is returned boxed as a Boolean.
        boolean bl = false;
        SizeCounter sizeCounter = this.owner;
        switch (this.mode) {
            default: {
                // Every nonzero mode takes this branch, including negative byte values.
                if (sizeCounter.a.g() > 0) {
                    bl = true;
                }
                return bl;
            }
            case (byte)0: 
                {
                    if (sizeCounter.a.g() < sizeCounter.f.g()) {
                        bl = true;
                    }
                    return bl;
                }
        }
    }

    /** The scroll state this predicate reads: its current value (a) and its limit (f). */
    static final class SizeCounter {
        Cell a;
        Cell f;

        interface Cell {
            int g();
        }
    }
}
