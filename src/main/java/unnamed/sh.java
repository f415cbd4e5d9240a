package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** kotlin's ContinuationImpl under the name the written-out continuations extend; m is its invokeSuspend. */
public abstract class sh extends ContinuationImpl {
    public sh(Continuation completion) {
        super(completion);
    }

    public abstract Object m(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return m(result);
    }
}
