package unnamed;

public final class SuspendContinuation extends ContinuationImpl {
    public Caller caller;
    public SuspendFrame frame;
    public Object result;
    public int label;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the lower bits; label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return SuspendCalls.execute(null, null, this);
    }
}
