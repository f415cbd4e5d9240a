/*
 * Lets a subclass write a coroutine's state machine as invokeStep, called with each resume result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl under the name ResumableContinuation extends; invokeStep is its invokeSuspend. */
public abstract class ContinuationStep extends ContinuationImpl {
    public ContinuationStep(Continuation completion) {
        // completion is resumed once invokeStep returns anything other than COROUTINE_SUSPENDED.
        super(completion);
    }

    public abstract Object invokeStep(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return invokeStep(result);
    }

    /** The continuation that a step resumes when it completes: kotlin's Continuation. */
    public interface ResumeHandle extends Continuation {
    }
}
