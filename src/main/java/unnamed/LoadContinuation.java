/*
 * Suspension frame for a flow reduction: invokeSuspend saves the resumed value, sets the top bit
 * of label and calls rz0.h again with itself, and rz0.h hands its arguments to FlowKt.reduce.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class LoadContinuation extends ContinuationImpl {
    public Ref.ObjectRef stateOwner;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in bit 31 keeps the lower bits, so label 1 becomes 0x80000001.
        label |= 0x80000000;
        return rz0.h(null, null, this);
    }

    public LoadContinuation(Continuation completion) {
        super(completion);
    }

    /** kotlinx's reduce of a flow (catchImpl's continuation has the same shape). */
    public static final class rz0 {
        public static Object h(Flow flow, Function3 operation, Continuation continuation) {
            return FlowKt.reduce(flow, operation, continuation);
        }
    }
}
