/*
 * Is the process-wide root snapshot. Its nested snapshot calls open new top-level snapshots
 * through the Snapshot companion, and it cannot be applied directly. Initializing objects advances
 * the global snapshot, and disposing releases its pinned state under the registry lock.
 */
package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotApplyResult;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import kotlin.jvm.functions.Function1;

public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final MutableSnapshot takeNestedMutableSnapshot(Function1 readObserver, Function1 writeObserver) {
        return Snapshot.Companion.takeMutableSnapshot(readObserver, writeObserver);
    }

    @Override
    public final void dispose() {
        // Releasing pinned state touches registry state shared with other snapshots, so it runs
        // while holding the registry lock.
        synchronized (SnapshotRegistry.lock) {
            releasePinned();
        }
    }

    @Override
    public final Snapshot takeNestedSnapshot(Function1 readObserver) {
        return Snapshot.Companion.takeSnapshot(readObserver);
    }

    @Override
    public final SnapshotApplyResult apply() {
        // Changes made in the global snapshot are published by advancing it, not by apply.
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
        SnapshotRegistry.advanceGlobal();
    }

    @Override
    public final void nestedActivated() {
        ComposeUtils.unsupported();
        throw null;
    }

    @Override
    public final void nestedDeactivated() {
        ComposeUtils.unsupported();
        throw null;
    }

    public GlobalSnapshot(long id, SnapshotIdSet invalid, Scope readObserver, Scope writeObserver) {
        super(id, invalid, readObserver, writeObserver);
    }
}
