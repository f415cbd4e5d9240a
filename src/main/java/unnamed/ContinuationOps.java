/*
 * Static forwards for kotlin continuations, one to add interception and one to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's continuation calls in their compiled forms, as ScopedDensityContext.kt makes them. */
public final class ContinuationOps {
    /**
     * Returns the continuation itself unless it is a kotlin ContinuationImpl whose context has an
     * interceptor.
     */
    public static Continuation intercepted(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }

    /** Resumes with a raw result: the value itself, or a failure made by kotlin's createFailure. */
    public static void resumeWith(Continuation continuation, Object result) {
        continuation.resumeWith(result);
    }
}
