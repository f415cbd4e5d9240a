/*
 * Pairs a SQLite connection with a coroutine mutex so that its users can take turns on the
 * connection. The store is created unlocked with each holder and forwards every Mutex method to
 * the kotlinx mutex it wraps.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.selects.SelectClause2;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class ConnectionHolder {
    public final Database connection;

    /**
     * One lock per holder; it is shared by everyone who reaches the connection through this
     * holder.
     */
    public final KeyedStore store = new KeyedStore((byte) 2);

    public ConnectionHolder(Database connection) {
        this.connection = connection;
    }

    /** The connection: androidx.sqlite's SQLiteConnection under the name the holder gives it. */
    public interface Database extends SQLiteConnection {
    }

    /** The holder's lock: kotlinx's Mutex (kind 2 of the factory: unlocked at first). */
    public static final class KeyedStore implements Mutex {
        public final Mutex mutex;

        public KeyedStore(byte kind) {
            // Mutex(false) starts unlocked, so the first lock or tryLock call succeeds at once.
            this.mutex = MutexKt.Mutex(false);
        }

        @Override
        public boolean isLocked() {
            return this.mutex.isLocked();
        }

        @Override
        public boolean tryLock(Object owner) {
            return this.mutex.tryLock(owner);
        }

        @Override
        public Object lock(Object owner, Continuation continuation) {
            // Suspends until the mutex is free; the return value is either Unit or the coroutine
            // suspension marker.
            return this.mutex.lock(owner, continuation);
        }

        @Override
        public SelectClause2 getOnLock() {
            return this.mutex.getOnLock();
        }

        @Override
        public boolean holdsLock(Object owner) {
            // Checks whether the mutex is held by this exact owner, not merely whether it is
            // locked.
            return this.mutex.holdsLock(owner);
        }

        @Override
        public void unlock(Object owner) {
            // Releases the mutex. As with kotlinx Mutex, an unlock while unlocked, or with a
            // different owner, throws IllegalStateException.
            this.mutex.unlock(owner);
        }
    }
}
