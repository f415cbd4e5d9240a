/*
 * An implementor supplies only g(); every read of coroutineContext calls g() anew and returns its
 * context field.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under the name JobCoroutine implements: g is its coroutineContext. */
public interface ContextScope extends CoroutineScope {
    JobSupportBase.wh g();

    @Override
    default CoroutineContext getCoroutineContext() {
        return g().context;
    }
}
