/*
 * Adapts Room's usePrepared to a resolve method that takes a Scope: the default wraps Room's block
 * in a Scope that forwards each statement to it, and returns resolve's result unchanged. A
 * continuation that is not a ContinuationImpl throws ClassCastException.
 */
package unnamed;

import androidx.room.PooledConnection;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

/** Room's PooledConnection under the name ForwardingScope implements: usePrepared calls resolve. */
public interface PreparedScope extends PooledConnection {
    Object resolve(String sql, Scope block, ContinuationImpl continuation);

    /** Room passes the continuation of its own suspend call, which is a ContinuationImpl. */
    @Override
    default Object usePrepared(String sql, Function1 block, Continuation continuation) {
        return resolve(sql, new Scope() {
            @Override
            public Object invoke(Object statement) {
                return block.invoke(statement);
            }
        }, (ContinuationImpl) continuation);
    }
}
