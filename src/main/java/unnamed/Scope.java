/*
 * apply and invoke each default to the other, so implementors must override at least one, or calls
 * recurse until the stack overflows; f forwards to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * kotlin's Function1 under the name the dispatch classes give it. Implementors write either
 * apply(x) or invoke(x); each form calls the other.
 */
public interface Scope extends Function1<Object, Object> {
    default Object apply(Object arg) {
        return invoke(arg);
    }

    @Override
    default Object invoke(Object arg) {
        return apply(arg);
    }

    /** invoke under Function1's short name. */
    default Object f(Object arg) {
        return invoke(arg);
    }
}
