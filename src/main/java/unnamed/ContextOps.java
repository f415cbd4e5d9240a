/*
 * Static forwards to kotlin's Element default members. plusContext, getElement and minusKeyOf only
 * call plus, get and minusKey, with getElement narrowing the result to ContextElement2.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/** The default members of kotlin's CoroutineContext.Element, under the names ContextElement and EmptyContext call. */
public final class ContextOps {
    /**
     * When context is EmptyCoroutineContext the result is this element unchanged.
     */
    public static CoroutineContext plus(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** Typed by the caller: an element that drops its own key leaves EmptyCoroutineContext. */
    public static <T> T minusKey(CoroutineContext.Element element, CoroutineContext.Key key) {
        return (T) CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    public static CoroutineContext get(CoroutineContext.Element element, CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    public static CoroutineContext plusContext(CoroutineContext.Element element, CoroutineContext context) {
        return plus(element, context);
    }

    public static ContextElement2 getElement(CoroutineContext.Element element, CoroutineContext.Key key) {
        // A key that does not match gives null, which the cast passes through; a match that is not
        // a ContextElement2 throws ClassCastException.
        return (ContextElement2) get(element, key);
    }

    public static CoroutineContext minusKeyOf(CoroutineContext.Element element, CoroutineContext.Key key) {
        return minusKey(element, key);
    }
}
