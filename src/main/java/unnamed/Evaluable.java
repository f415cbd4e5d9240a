/*
 * Bridges Function0 and Callback0. Each default calls the other, so an implementor must override
 * at least one, or a call recurses until StackOverflowError.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * kotlin's Function0 under the name the dispatch classes give it. Implementors write either
 * evaluate() or invoke(); each form calls the other.
 */
public interface Evaluable extends Function0, Callback0 {
    default Object evaluate() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return evaluate();
    }
}
