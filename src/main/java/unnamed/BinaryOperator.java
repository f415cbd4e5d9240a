package unnamed;

import kotlin.jvm.functions.Function2;

/** kotlin's Function2 under the name that the dispatch classes and the coroutine copies give it. */
public interface BinaryOperator extends Function2<Object, Object, Object> {
}
