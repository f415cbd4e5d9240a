/*
 * Gives the bound-reference subclasses a final field, f, holding the same receiver object passed
 * to the FunctionReferenceImpl constructor, so they can read it directly.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * kotlin's FunctionReferenceImpl (a bound function reference) under the name EffectRunnable and
 * ToggleStateHandler extend; f is the bound receiver.
 */
public abstract class ObservableState extends FunctionReferenceImpl {
    public final Object f;

    public ObservableState(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
