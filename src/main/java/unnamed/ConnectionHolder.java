package unnamed;

/**
 * Pairs a Database with a KeyedStore that each holder creates for itself.
 */
public final class ConnectionHolder {
    public final Database connection;

    public final KeyedStore store = new KeyedStore((byte) 2);

    public ConnectionHolder(Database connection) {
        this.connection = connection;
    }
}
