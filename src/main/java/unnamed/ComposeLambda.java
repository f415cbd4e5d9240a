/*
 * Wraps a SwitchFunction as a kotlin Function2 so it can be passed where a two-argument function
 * is expected. Both constructors forward every argument to the matching SwitchFunction
 * constructor. invoke hands the composer and changed arguments straight to it and returns its
 * result.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function2;

/** SwitchFunction under the name the home tab builds its composable bodies by; kind picks the body. */
public final class ComposeLambda implements Function2 {
    private final SwitchFunction function;

    public ComposeLambda(Object first, Object second, Object third, byte kind) {
        this.function = new SwitchFunction(first, second, third, kind);
    }

    public ComposeLambda(Object first, Object second, Function function, int unused, byte kind) {
        this.function = new SwitchFunction(first, second, function, unused, kind);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return function.invoke(composer, changed);
    }
}
