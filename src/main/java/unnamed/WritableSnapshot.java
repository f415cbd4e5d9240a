/*
 * Turns three internal MutableSnapshot hooks into plain abstract methods. Each final $runtime
 * override drops its Snapshot argument and calls the abstract method, so a subclass learns that a
 * nested snapshot was activated or deactivated, but not which one. releasePinned forwards to the
 * internal pinned release. SnapshotRegistry exposes the snapshot lock and the global notify.
 */
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import kotlin.jvm.functions.Function1;

/**
 * Compose's MutableSnapshot under the name GlobalSnapshot extends: each real member that GlobalSnapshot
 * overrides calls the one named here.
 */
public abstract class WritableSnapshot extends MutableSnapshot {
    public WritableSnapshot(long id, SnapshotIdSet invalid, Function1 readObserver, Function1 writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }

    public abstract void notifyObjectsInitialized();

    public abstract void nestedActivated();

    public abstract void nestedDeactivated();

    /**
     * These overrides are final, so subclasses can hook in only through the abstract methods
     * above.
     */
    @Override
    public final void notifyObjectsInitialized$runtime() {
        notifyObjectsInitialized();
    }

    @Override
    public final void nestedActivated$runtime(Snapshot snapshot) {
        nestedActivated();
    }

    @Override
    public final void nestedDeactivated$runtime(Snapshot snapshot) {
        nestedDeactivated();
    }

    /**
     * Kotlin gives internal members $module-suffixed names, and this method exposes that internal
     * call under a plain name.
     */
    public final void releasePinned() {
        releasePinnedSnapshotLocked$runtime();
    }

    /** The snapshot system's lock, and the global snapshot's advance. */
    public static final class SnapshotRegistry {
        public static final Object lock = SnapshotKt.getLock();

        public static void advanceGlobal() {
            // This goes through the Snapshot companion, so it acts on the current snapshot rather
            // than on any WritableSnapshot instance.
            Snapshot.Companion.notifyObjectsInitialized();
        }
    }
}
