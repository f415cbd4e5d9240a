/*
 * invoke hands a boxed Integer to onChange; every kind other than 1, not only kind 2, sends +1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A stepper button: kind 1 hands the change -1 to onChange, kind 2 hands +1.
 */
public final class CallbackBlock implements Evaluable {
    public final byte kind;
    public final Function1 onChange;

    public CallbackBlock(Function1 onChange, byte kind) {
        this.kind = kind;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke() {
        onChange.invoke(kind == 1 ? -1 : 1);
        return Unit.INSTANCE;
    }
}
