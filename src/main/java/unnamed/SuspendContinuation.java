package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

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

    /** The caller and frame that the suspended call keeps; their library classes are not identified. */
    public interface Caller {
    }

    public interface SuspendFrame {
    }

    /** The owning function is not identified; kotlinx's awaitClose takes the same two arguments and state. */
    public static final class SuspendCalls {
        public static Object execute(ProducerScope scope, Function0 block, Continuation continuation) {
            return ProduceKt.awaitClose(scope, block, continuation);
        }
    }
}
