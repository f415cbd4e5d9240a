/*
 * A single method in continuation-passing form: it takes a value and the continuation to resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** The owner whose suspend function ResumeContinuation re-enters; its library class is not identified. */
public interface SuspendOwner {
    Object a(Object value, Continuation continuation);
}
