/*
 * Builds, once at class load, a kotlinx HandlerContext over an asynchronous Handler on the main
 * Looper. Any Throwable from that attempt is kept in a ResultFailure, so class initialization does
 * not fail. createAsyncHandler reaches Handler.createAsync through reflection and rethrows
 * whatever it throws without wrapping it.
 */
package unnamed;

import kotlinx.coroutines.android.HandlerContext;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

public abstract class AsyncHandlers {
    public static final int STABLE;
    private static volatile Choreographer choreographer;

    static {
        STABLE = 0;
        Object result;
        try {
            // Handler.createAsync exists from API 28; on older platforms the reflective lookup
            // throws, and the catch below keeps that failure.
            result = new HandlerDispatcher(AsyncHandlers.createAsyncHandler(Looper.getMainLooper()));
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }

        HandlerDispatcher handler = (HandlerDispatcher) (result instanceof ResultFailure ? null : result);
    }

    // Handler.createAsync is looked up reflectively.
    public static final Handler createAsyncHandler(Looper looper) {
        try {
            Class[] parameterTypes = {Looper.class};
            Object created = Handler.class.getDeclaredMethod("createAsync", parameterTypes).invoke(null, looper);
            // Throws NullPointerException if the call returned null, so the cast below is never
            // handed null.
            created.getClass();
            return (Handler) created;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * T is erased, so the cast is never checked and a checked Throwable leaves without being
     * declared. The RuntimeException return type only lets callers write throw in front; the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** kotlinx's dispatcher on a Handler: a HandlerContext with no name. */
    public static final class HandlerDispatcher {
        public final HandlerContext dispatcher;

        public HandlerDispatcher(Handler handler) {
            this.dispatcher = new HandlerContext(handler, null);
        }
    }

    /** A failed result: the Throwable that was thrown (kotlin's Result.Failure). */
    public static final class ResultFailure {
        public final Throwable exception;

        public ResultFailure(Throwable exception) {
            this.exception = exception;
        }
    }
}
