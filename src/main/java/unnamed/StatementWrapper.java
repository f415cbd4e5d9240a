/*
 * Wraps one compiled androidx.sqlite statement behind a base that tracks a closed flag. Every bind
 * and execute calls ensureOpen first, so after close each of them raises a SQLite error instead of
 * reaching the statement. SupportDb compiles the SQL once in the constructor. SqliteStatement
 * forwards each call, turning this code's (value, index) order for bindString into the library's
 * (index, value).
 */
package unnamed;

import androidx.sqlite.SQLite;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.Closeable;
import java.io.IOException;

public final class StatementWrapper extends AutoCloseableSource {
    public final SqliteStatement statement;

    public StatementWrapper(SupportDb db, String str) {
        super(db, str);
        // The statement is compiled once here and reused for every bind and execute on this
        // wrapper.
        this.statement = db.compileStatement(str);
    }

    @Override
    public final boolean execute() {
        ensureOpen();
        // The underlying statement runs through its delegate, and false is returned whatever it
        // did.
        statement.delegate.execute();
        return false;
    }

    @Override
    public final void close() throws IOException {
        // The flag is set only after the underlying close returns; if that close throws, the
        // wrapper stays marked open.
        statement.close();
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

    /** A database that compiles statements: androidx.sqlite's SupportSQLiteDatabase. */
    public static final class SupportDb {
        public final SupportSQLiteDatabase database;

        public SupportDb(SupportSQLiteDatabase database) {
            this.database = database;
        }

        public SqliteStatement compileStatement(String sql) {
            return new SqliteStatement(this.database.compileStatement(sql));
        }
    }

    /** A compiled statement: androidx.sqlite's SupportSQLiteStatement (delegate), binding text as (value, index). */
    public static final class SqliteStatement implements Closeable {
        public final SupportSQLiteStatement delegate;

        public SqliteStatement(SupportSQLiteStatement delegate) {
            this.delegate = delegate;
        }

        public void bindString(String value, int index) {
            // Swaps the arguments back into the library's (index, value) order.
            this.delegate.bindString(index, value);
        }

        public void bindBlob(int index, byte[] value) {
            this.delegate.bindBlob(index, value);
        }

        public void bindLong(int index, long value) {
            this.delegate.bindLong(index, value);
        }

        public void bindNull(int index) {
            this.delegate.bindNull(index);
        }

        @Override
        public void close() throws IOException {
            this.delegate.close();
        }
    }
}

/**
 * Room's SupportSQLiteStatement base, whose constructor Java cannot reach: the database, the SQL
 * and the closed flag that every call checks.
 */
abstract class AutoCloseableSource implements Closeable {
    public final StatementWrapper.SupportDb db;
    public final String sql;
    /**
     * Only close sets this flag, and nothing shown clears it, so a closed wrapper stays unusable.
     */
    public boolean closed;

    public AutoCloseableSource(StatementWrapper.SupportDb db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public final void ensureOpen() {
        if (closed) {
            // Code 21 is SQLite's misuse error, raised for any use after close.
            SQLite.throwSQLiteException(21, "statement is closed");
        }
    }

    public abstract boolean execute();

    public abstract void bindString(String str, int i);

    public abstract void bindBlob(int i, byte[] bArr);

    public abstract void bindLong(int i, long j);

    public abstract void bindNull(int i);
}
