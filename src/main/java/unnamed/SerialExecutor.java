/*
 * Runs submitted tasks one at a time on a delegate executor, in submission order. Each task is
 * wrapped so that, once it finishes or throws, the next queued task is handed to the delegate. The
 * queue and the active field are shared between callers and running tasks, and both are read and
 * changed only while holding lock.
 */
package unnamed;

import androidx.work.Logger;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public final class SerialExecutor implements Executor {
    public static final String TAG = Log2.tagged("SerialExecutorImpl");
    /**
     * The task most recently handed to the delegate, or null when nothing is running.
     */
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
     * Must be called while holding lock. Takes the next task from the queue, or sets active to
     * null when the queue is empty.
     */
    public final void scheduleNext() {
        Runnable next = this.tasks.poll();
        this.active = next;
        if (next != null) {
            try {
                this.delegate.execute(next);
            } catch (Throwable e) {
                Log2.get().error(TAG, "Delegate executor failed to execute", e);
                // Clearing active lets a later execute call restart the chain; the delegate's
                // exception is then passed on to the caller.
                this.active = null;
                throw e;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this.lock) {
            this.tasks.add(new SerialTask((byte) 4, this, runnable, false));
            // Starts the chain only when nothing is active; otherwise the running task's wrapper
            // picks this one up later.
            if (this.active == null) {
                scheduleNext();
            }
        }
    }

    /** WorkManager's Logger. */
    public static final class Log2 {
        public static String tagged(String tag) {
            return Logger.tagWithPrefix(tag);
        }

        public static Logger get() {
            return Logger.get();
        }
    }

    /** A queued task (WorkManager's SerialExecutorImpl.Task): runs, then hands the next one to the delegate. */
    public static final class SerialTask implements Runnable {
        public final byte kind;
        public final SerialExecutor executor;
        public final Runnable runnable;
        public final boolean flag;

        public SerialTask(byte kind, SerialExecutor executor, Runnable runnable, boolean flag) {
            this.kind = kind;
            this.executor = executor;
            this.runnable = runnable;
            this.flag = flag;
        }

        @Override
        public void run() {
            try {
                this.runnable.run();
            } finally {
                // The finally block moves the queue on even when the task throws, so one failure
                // does not stall the tasks behind it.
                synchronized (this.executor.lock) {
                    this.executor.scheduleNext();
                }
            }
        }
    }
}
