package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public static final String TAG = Log2.tagged("SerialExecutorImpl");
    public Runnable active;
    public final Executor delegate;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;

    public SerialExecutor(Executor executor) {
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }

    /**
     * On delegate failure active is cleared, so a later execute can schedule again. The polled
     * task is not requeued.
     */
    public final void scheduleNext() {
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            try {
                this.delegate.execute(next);
            } catch (Throwable e) {
                Log2.get().error(TAG, "Delegate executor failed to execute", e);
                this.active = null;
                throw e;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        // Tasks are queued under the lock. A new task is handed to the delegate only when active
        // is null.
        synchronized (this.lock) {
            this.tasks.add(new SerialTask((byte) 4, this, runnable, false));
            if (this.active == null) {
                scheduleNext();
            }
        }
    }
}
