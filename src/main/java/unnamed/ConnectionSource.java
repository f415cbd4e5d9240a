/*
 * An implementer supplies a DbConnection through current, and the default getRawConnection unwraps
 * it to the SQLiteConnection that Room reads. DbConnection forwards prepare and close to the
 * connection it holds, so it can also stand in for that connection.
 */
package unnamed;

import androidx.room.coroutines.RawConnectionAccessor;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/** Room's RawConnectionAccessor under the name ForwardingScope implements: current is the connection. */
public interface ConnectionSource extends RawConnectionAccessor {
    DbConnection current();

    @Override
    default SQLiteConnection getRawConnection() {
        // current is called again on every access, so each call returns whichever connection
        // current gives at that moment.
        return current().connection;
    }

    /** A database connection: androidx.sqlite's SQLiteConnection. */
    final class DbConnection implements SQLiteConnection {
        public final SQLiteConnection connection;

        public DbConnection(SQLiteConnection connection) {
            this.connection = connection;
        }

        @Override
        public SQLiteStatement prepare(String sql) {
            return this.connection.prepare(sql);
        }

        @Override
        public void close() {
            this.connection.close();
        }
    }
}
