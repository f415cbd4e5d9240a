/*
 * Lets code build a CallbackToFutureAdapter future by implementing run instead of attachCompleter.
 * The default attachCompleter wraps the adapter's Completer in a new FutureCompleter, hands it to
 * run, and returns run's result as the adapter's tag object. FutureCompleter pairs the completer
 * with an ObservableFuture view whose addListener registers cancellation listeners on that
 * completer.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/**
 * concurrent-futures' CallbackToFutureAdapter.Resolver under the name TaskLauncher implements: run is
 * its attachCompleter, and FutureCompleter its Completer.
 */
public interface CompleterAttacher extends CallbackToFutureAdapter.Resolver {
    Object run(FutureCompleter completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // A new FutureCompleter is made on each call, so run must settle the future through the
        // completer it is handed.
        return run(new FutureCompleter(completer));
    }

    /** The completer; its future takes listeners that run when the future is cancelled. */
    final class FutureCompleter {
        public final CallbackToFutureAdapter.Completer completer;
        public final ObservableFuture future;

        public FutureCompleter(CallbackToFutureAdapter.Completer completer) {
            this.completer = completer;
            this.future = completer::addCancellationListener;
        }
    }

    interface ObservableFuture {
        void addListener(Runnable listener, Executor executor);
    }
}
