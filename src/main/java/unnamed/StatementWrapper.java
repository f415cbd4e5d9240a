package unnamed;

import java.io.IOException;

/**
 * Wraps a compiled statement; every bind and execute checks first that the wrapper is still open.
 */
public final class StatementWrapper extends AutoCloseableSource {
    public final SqliteStatement statement;

    public StatementWrapper(SupportDb db, String str) {
        super(db, str);
        this.statement = db.compileStatement(str);
    }

    @Override
    public final boolean execute() {
        ensureOpen();
        statement.delegate.execute();
        // Always returns false, whatever the statement did.
        return false;
    }

    @Override
    public final void close() throws IOException {
        statement.close();
        // Set only after the statement closes; if close throws, closed stays unchanged.
        this.closed = true;
    }

    @Override
    public final void bindString(String str, int i) {
        ensureOpen();
        statement.bindString(str, i);
    }

    @Override
    public final void bindBlob(int i, byte[] bArr) {
        ensureOpen();
        statement.bindBlob(i, bArr);
    }

    @Override
    public final void bindLong(int i, long j) {
        ensureOpen();
        statement.bindLong(i, j);
    }

    @Override
    public final void bindNull(int i) {
        ensureOpen();
        statement.bindNull(i);
    }
}
