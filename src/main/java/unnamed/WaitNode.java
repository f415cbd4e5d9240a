package unnamed;

/**
 * Node for a thread waiting on a result; the int constructor creates the sentinel.
 */
public final class WaitNode {

    public static final WaitNode SENTINEL = new WaitNode(0);

    public volatile WaitNode next;

    public volatile Thread owner;

    public WaitNode() {
        // Stores the creating thread as owner through the shared atomic helper.
        FutureBase.atomicHelper.putThread(this, Thread.currentThread());
    }

    public WaitNode(int marker) {}

    /** concurrent-futures' AbstractFuture helper: atomicHelper writes a waiter's thread. */
    public static final class FutureBase {
        public static final AtomicHelper atomicHelper = new AtomicHelper();
    }

    public static final class AtomicHelper {
        public void putThread(WaitNode waiter, Thread thread) {
            waiter.owner = thread;
        }
    }
}
