/*
 * A continuation that, on resume, stores the result, sets the sign bit of label and passes itself
 * back to block.a with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public SuspendHolder holder;
    public Object result;
    public int label;
    public final SuspendOwner block;

    public ResumeContinuation(SuspendOwner block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}
