/*
 * Singleton coroutine-context element that is its own key, so a lookup with this key finds this
 * element. plus, get and minusKey go through shared helpers, while fold applies the operation once
 * to the initial value and this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * A context element that serves as its own key.
 */
public final class EmptyContext implements ContextElement2, ContextKey {
    /**
     * The only instance; identity serves as the key.
     */
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final ContextKey getKey() {
        return this;
    }

    /**
     * Implements `plus`.
     */
    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return ContextOps.plusContext(this, context);
    }

    /**
     * Implements `get`.
     */
    @Override
    public final ContextElement2 get(ContextKey key) {
        return ContextOps.getElement(this, key);
    }

    /**
     * Implements `fold`.
     */
    @Override
    public final Object fold(BinaryOperator operation, Object initial) {
        // A single element folds in one step; for example, a counting fold starting at 0 returns
        // 1.
        return operation.invoke(initial, this);
    }

    /**
     * Implements `minusKey`.
     */
    @Override
    public final CoroutineContext minusKey(ContextKey key) {
        return ContextOps.minusKeyOf(this, key);
    }
}
