package unnamed;

public final class GlobalSnapshot extends WritableSnapshot {
    @Override
    public final WritableSnapshot takeNestedMutableSnapshot(Scope readObserver, Scope writeObserver) {
        return (WritableSnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreator(new ObserverPair(readObserver, writeObserver, (byte) 2), (byte) 1));
    }

    @Override
    public final void dispose() {
        synchronized (SnapshotRegistry.lock) {
            releasePinned();
        }
    }

    @Override
    public final BaseSnapshot takeNestedSnapshot(Scope readObserver) {
        return (ReadOnlyNestedSnapshot) SnapshotRegistry.takeNewSnapshot(new SnapshotCreator(new ObserverHolder(readObserver, (byte) 1), (byte) 1));
    }

    @Override
    public final ApplyResult apply() {
        throw new IllegalStateException("Cannot apply the global snapshot directly. Call Snapshot.advanceGlobalSnapshot");
    }

    @Override
    public final void notifyObjectsInitialized() {
        // Advances the global snapshot rather than applying any pending state.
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
