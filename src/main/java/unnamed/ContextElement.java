/*
 * A coroutine context element identified by one ContextKey. plus, minusKey and get go to
 * ContextOps, while fold applies the operation once to the initial value and this element, as a
 * single element is a whole context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ContextElement implements ContextElement2 {
    public final ContextKey key;

    public ContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext info) {
        return ContextOps.plus(this, info);
    }

    @Override
    public ContextElement2 minusKey(ContextKey key) {
        return ContextOps.minusKey(this, key);
    }

    @Override
    public final Object fold(BinaryOperator operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    public CoroutineContext get(ContextKey key) {
        return ContextOps.get(this, key);
    }
}
