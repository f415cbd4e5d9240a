package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx's FlowCollector under its short name: emit calls i. */
public interface vq extends FlowCollector {
    Object i(Object value, rh continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return i(value, rh.of(continuation));
    }
}
