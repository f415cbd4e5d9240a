package unnamed;

public final class ResumableContinuation extends ContinuationStep {
    public Object result;
    public Object saved;
    public FlowState state;
    public int label;
    public final Producer owner;

    public ResumableContinuation(Producer producer, ResumeHandle completion) {
        super(completion);
        this.owner = producer;
    }

    /**
     * Stores the result and sets the sign bit of label, which marks the following run call as a
     * resumption.
     */
    @Override
    public final Object invokeStep(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
