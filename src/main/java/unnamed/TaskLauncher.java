/*
 * Starts a unit of work on an executor and completes a FutureCompleter with its result. run
 * creates a cancellation flag, registers a CancellationListener on the completer's future to raise
 * it, and queues a TaskRunnable that checks the flag before invoking the work. Mode 0 treats the
 * work as a ForegroundTask and returns the tag "setForegroundAsync"; any other mode returns
 * "executeAsync".
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.work.DirectExecutor;

public final class TaskLauncher implements CompleterAttacher {
    public final byte mode;
    public final Executor executor;
    public final Evaluable work;

    public TaskLauncher(Executor executor, Evaluable evaluable, byte b) {
        this.mode = b;
        this.executor = executor;
        this.work = evaluable;
    }

    @Override
    public final Object run(FutureCompleter args) {
        switch (this.mode) {
            case 0: {
                // In mode 0 the work must be a ForegroundTask, or this cast throws
                // ClassCastException before anything is queued.
                ForegroundTask foregroundTask = (ForegroundTask) this.work;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationListener listener = new CancellationListener(atomicBoolean, (byte) 0);
                ObservableFuture future = args.future;
                // With no future there is no listener, so the flag stays false and the queued task
                // always runs.
                if (future != null) {
                    // DirectExecutor runs the listener on whichever thread triggers it, with no
                    // hand-off to another thread.
                    future.addListener(listener, RunInfo.INSTANCE);
                }
                this.executor.execute(new TaskRunnable(atomicBoolean, args, foregroundTask, (byte) 2));
                return "setForegroundAsync";
            }
            default: {
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationListener listener = new CancellationListener(atomicBoolean, (byte) 1);
                ObservableFuture future = args.future;
                if (future != null) {
                    future.addListener(listener, RunInfo.INSTANCE);
                }
                this.executor.execute(new TaskRunnable(atomicBoolean, args, this.work, (byte) 5));
                // Both branches return only a tag string; the work's result reaches callers
                // through the completer.
                return NoResult.VALUE;
            }
        }
    }


    /** The setForegroundAsync block. */
    public interface ForegroundTask extends Evaluable {
    }

    /** Raises the flag when the future is cancelled, so that the queued task does not run. */
    public static final class CancellationListener implements Runnable {
        public final AtomicBoolean cancelled;
        public final byte kind;

        public CancellationListener(AtomicBoolean cancelled, byte kind) {
            this.cancelled = cancelled;
            this.kind = kind;
        }

        @Override
        public void run() {
            this.cancelled.set(true);
        }
    }

    /** The executor that runs a listener on the thread that calls it: WorkManager's DirectExecutor. */
    public static final class RunInfo {
        public static final Executor INSTANCE = DirectExecutor.INSTANCE;
    }

    public static final class NoResult {
        /** The generic path's debug tag: the caller's own tag is not known. */
        public static final String VALUE = "executeAsync";
    }

    /**
     * The queued task (not the app's TaskRunnable): completes the future with work's result, or its
     * exception, unless it was cancelled first.
     */
    public static final class TaskRunnable implements Runnable {
        public final AtomicBoolean cancelled;
        public final FutureCompleter completer;
        public final Evaluable work;
        public final byte kind;

        public TaskRunnable(AtomicBoolean cancelled, FutureCompleter completer, Evaluable work, byte kind) {
            this.cancelled = cancelled;
            this.completer = completer;
            this.work = work;
            this.kind = kind;
        }

        @Override
        public void run() {
            // The flag is checked once, before the work starts, so a cancel after this point does
            // not stop a running invoke.
            if (this.cancelled.get()) {
                return;
            }
            try {
                this.completer.completer.set(this.work.invoke());
            } catch (Throwable t) {
                // Catching Throwable routes even Errors into the future instead of letting them
                // escape on the executor's thread.
                this.completer.completer.setException(t);
            }
        }
    }
}
