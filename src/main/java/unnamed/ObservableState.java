package unnamed;

/**
 * kotlin's FunctionReferenceImpl (a bound function reference) under the name EffectRunnable and
 * ToggleStateHandler extend; f is the bound receiver.
 */
public abstract class ObservableState extends ru {
    public final Object f;

    public ObservableState(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
        this.f = receiver;
    }
}
