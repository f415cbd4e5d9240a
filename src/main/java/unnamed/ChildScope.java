package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * A [ContinuationImpl] bound to a completion and a coroutine context.
 */
public abstract class ChildScope extends ContinuationImpl {

    /**
     * @param child the completion to resume
     * @param context the coroutine context
     */
    public ChildScope(ResumableContinuation child, CoroutineContext context) {
        // Passes both arguments to ContinuationImpl and adds no state.
        super(child, context);
    }
}
