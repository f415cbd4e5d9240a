package unnamed;

import kotlin.coroutines.Continuation;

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

    /** The owner of the suspend function run that this continuation belongs to; its library class is not identified. */
    public interface Producer {
        Object run(Object argument, Continuation continuation);
    }

    /** The state that run keeps across a suspension; its library class is not identified. */
    public interface FlowState {
    }
}
