/*
 * Lets a Java class act as a coroutine context element. It implements getKey and the three
 * ContextKey and BinaryOperator forms, while the kotlin-typed overloads come as defaults that
 * forward to kotlin's DefaultImpls.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * kotlin's CoroutineContext.Element under the name ContextElement and EmptyContext implement, with
 * their own forms of its members (a ContextKey; the operation before the initial value). The real
 * members keep kotlin's defaults.
 */
public interface ContextElement2 extends CoroutineContext.Element {
    @Override
    ContextKey getKey();

    CoroutineContext get(ContextKey key);

    Object fold(BinaryOperator operation, Object initial);

    CoroutineContext minusKey(ContextKey key);

    /**
     * Returns this element when key equals getKey(), else null.
     */
    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    /**
     * Calls operation once, with initial and this element.
     */
    @Override
    default <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
    }

    /**
     * Returns EmptyCoroutineContext when key equals getKey(), else this element.
     */
    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }
}
