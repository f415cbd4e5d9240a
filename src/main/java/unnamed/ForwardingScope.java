/*
 * Adapter that exposes a ConnectionScope both as a PreparedScope and as a ConnectionSource.
 * current returns the raw connection wrapper built once at construction, and resolve forwards the
 * SQL, block and continuation to the Room pooled connection's usePrepared.
 */
package unnamed;

import androidx.room.PooledConnection;
import androidx.room.coroutines.RawConnectionAccessor;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardingScope implements PreparedScope, ConnectionSource {

    public final ConnectionScope scope;

    public ForwardingScope(ConnectionScope connectionScope) {
        scope = connectionScope;
    }

    @Override
    public final DbConnection current() {
        return scope.connection;
    }

    @Override
    public final Object resolve(String str, Scope function2, ContinuationImpl continuation) {
        return scope.resolve(str, function2, continuation);
    }

    /** Room's pooled connection: its raw connection, and usePrepared under the name resolve. */
    public static final class ConnectionScope {
        public final PooledConnection pooled;
        public final DbConnection connection;

        public ConnectionScope(PooledConnection pooled) {
            this.pooled = pooled;
            // The raw connection is wrapped once here, so every current() call returns the same
            // DbConnection object.
            this.connection = new DbConnection(((RawConnectionAccessor) pooled).getRawConnection());
        }

        public Object resolve(String sql, Scope block, ContinuationImpl continuation) {
            // usePrepared suspends, so the result is either the block's value or the coroutine
            // suspension marker.
            return this.pooled.usePrepared(sql, block, continuation);
        }
    }
}
