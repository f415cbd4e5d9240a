package unnamed;

import kotlin.coroutines.Continuation;

/** kotlin's Continuation under the name ResumeContinuation takes. */
public interface rh extends Continuation {
    /** resumeWith under its short name. */
    default void h(Object result) {
        resumeWith(result);
    }

    /** The continuation as an rh: itself, or a view that passes every call on to it. */
    static rh of(Continuation continuation) {
        return continuation instanceof rh ? (rh) continuation : new View(continuation);
    }

    /** The continuation that a view passes its calls on to, or the continuation itself. */
    static Continuation unwrap(Continuation continuation) {
        return continuation instanceof View ? ((View) continuation).continuation : continuation;
    }

    final class View implements rh {
        final Continuation continuation;

        View(Continuation continuation) {
            this.continuation = continuation;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getContext() {
            return this.continuation.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            this.continuation.resumeWith(result);
        }
    }
}
