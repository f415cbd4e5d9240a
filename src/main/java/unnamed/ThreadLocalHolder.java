/*
 * Gives each thread its own event-loop handle on demand. The first currentInstance call on a
 * thread builds a BlockingEventLoop bound to that thread and stores it in a shared ThreadLocal;
 * later calls on the same thread return the same handle, and other threads get separate ones.
 */
package unnamed;

import kotlinx.coroutines.BlockingEventLoop;
import kotlinx.coroutines.EventLoop;

/**
 * Per-thread holder for [LoopHandle].
 */
public abstract class ThreadLocalHolder {
    /**
     * One ThreadLocal for all threads; each thread reads and writes only its own slot.
     */
    public static final ThreadLocal threadLocal = new ThreadLocal<>();

    public static LoopHandle currentInstance() {
        ThreadLocal instances = threadLocal;
        LoopHandle instance = (LoopHandle) instances.get();
        // Only a missing value triggers creation, so a handle set earlier for the thread is
        // returned as it is.
        if (instance == null) {
            ThreadBoundLoop instance2 = new ThreadBoundLoop(Thread.currentThread());
            instances.set(instance2);
            instance = instance2;
        }
        return instance;
    }

    /** A thread's event loop: kotlinx's EventLoop. */
    public abstract static class LoopHandle {
        public final EventLoop loop;

        protected LoopHandle(EventLoop loop) {
            this.loop = loop;
        }
    }

    /** The event loop of one thread: kotlinx's BlockingEventLoop. */
    public static final class ThreadBoundLoop extends LoopHandle {
        public ThreadBoundLoop(Thread thread) {
            // The loop is bound to the given thread, which currentInstance passes as the calling
            // thread.
            super(new BlockingEventLoop(thread));
        }
    }
}
