package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/** kotlinx's CoroutineScope under its short name: g is its coroutineContext. */
public interface fi extends CoroutineScope {
    i20.wh g();

    @Override
    default CoroutineContext getCoroutineContext() {
        return g().context;
    }
}
