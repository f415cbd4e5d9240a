package unnamed;

import androidx.compose.runtime.internal.AtomicInt;
import androidx.compose.runtime.snapshots.StateRecord;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class FlaggedNode {
    public final AtomicFlags flags = new AtomicFlags(0);

    static {
        int i = AtomicFlags.DEFAULT;
    }

    public NodeRecord combine(NodeRecord old, NodeRecord newState, NodeRecord outgoingState) {
        return null;
    }

    public abstract NodeRecord createNode();

    public abstract void update(NodeRecord state);

    /**
     * True when any bit of flag is set, not only when all of them are.
     */
    public final boolean hasFlag(int flag) {
        return (this.flags.get() & flag) != 0;
    }

    // Sets the given bits unless one of them is already set.
    public final void setFlag(int flag) {
        AtomicInteger atomicInteger;
        int current;
        // Retries when another thread changed the flags between get and compareAndSet.
        do {
            atomicInteger = this.flags;
            current = atomicInteger.get();
        } while ((current & flag) == 0 && !atomicInteger.compareAndSet(current, current | flag));
    }

    /** The runtime's AtomicInt (an AtomicInteger); DEFAULT is its stability flag. */
    public static final class AtomicFlags extends AtomicInteger {
        public static final int DEFAULT = AtomicInt.$stable;

        public AtomicFlags(int value) {
            super(value);
        }
    }

    /** The runtime's StateRecord under the name this copy gives it. */
    public abstract static class NodeRecord extends StateRecord {
    }
}
