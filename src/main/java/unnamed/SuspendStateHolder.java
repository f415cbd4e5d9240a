package unnamed;

/**
 * Holds the state of a suspended rs0.b call.
 */
public final class SuspendStateHolder extends sh {
    public y5 lastSource;
    public v5 lastTarget;
    public du dispatcher;
    public zl0 collector;
    public long sequence;
    public Object value;
    public int stateFlags;

    @Override
    public final Object m(Object result) {
        this.value = result;
        // Sets the high bit of the flags, then re-enters rs0.b with this holder.
        stateFlags |= 0x80000000;
        return rs0.b(null, null, 0L, null, this);
    }

    public SuspendStateHolder(rh completion) {
        super(completion);
    }
}
