/*
 * Adapts a DispatchFunction to kotlin's Function1: one is built per instance from kind, and every
 * invoke forwards its argument and result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** DispatchFunction's modifier-element check (kind 13) under the name rememberModifier builds it by. */
public final class ElementCheck implements Function1 {
    private final DispatchFunction check;

    public ElementCheck(byte kind) {
        this.check = new DispatchFunction(kind);
    }

    @Override
    public Object invoke(Object element) {
        return check.invoke(element);
    }
}
