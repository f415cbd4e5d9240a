package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowForwarder
implements FlowCollector {
    public final FlowEmitter owner;

    public FlowForwarder(FlowEmitter flowEmitter) {
        this.owner = flowEmitter;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = this.owner.h.invoke(continuation, value);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** The owner of the suspend function that each value is handed to; its library class is not identified. */
    public static final class FlowEmitter {
        public Function2 h;
    }
}
