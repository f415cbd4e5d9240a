package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public ho0 holder;
    public Object result;
    public int label;
    public final lo0 block;

    public ResumeContinuation(lo0 block, Continuation continuation) {
        super(continuation);
        this.block = block;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // result is stored before block runs, so the block sees it. Setting the top bit keeps the
        // lower bits: label 2 becomes 0x80000002.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.block.a(null, this);
    }
}
