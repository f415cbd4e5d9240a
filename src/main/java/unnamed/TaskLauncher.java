package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Mode 0 treats work as a ForegroundTask. Every other mode value runs work through the generic
 * path.
 */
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
                // Throws ClassCastException if mode 0 is paired with work that is not a
                // ForegroundTask.
                ForegroundTask foregroundTask = (ForegroundTask) this.work;
                // The listener and the runnable get this same flag, which links the future's
                // listener to the queued task.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationListener listener = new CancellationListener(atomicBoolean, (byte) 0);
                ObservableFuture future = args.future;
                // Without a future no listener is attached, but the task is still queued.
                if (future != null) {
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
                return NoResult.VALUE;
            }
        }
    }
}
