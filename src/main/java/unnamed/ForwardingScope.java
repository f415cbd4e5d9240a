package unnamed;

/**
 * Hands out the wrapped ConnectionScope's connection and passes resolve calls to it unchanged.
 */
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
}
