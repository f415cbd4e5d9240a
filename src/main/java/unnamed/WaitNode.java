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
}
