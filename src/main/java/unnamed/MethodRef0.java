/*
 * Keeps one EffectRunnable built from the constructor's arguments, tag included. invoke returns
 * whatever that runnable's invoke returns, so the tag alone decides which action runs.
 */
package unnamed;

/**
 * A no-argument reference to a view-model action, as the home tab hands it on: EffectRunnable
 * holds the actions by tag (3 finishTrip, 4 onPermissionResult, 5 feed, 6 dismissSouvenir).
 */
public final class MethodRef0 implements Callback0, FunctionRef {
    private final EffectRunnable reference;

    public MethodRef0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte tag) {
        this.reference = new EffectRunnable(arity, receiver, owner, name, signature, flags, tag);
    }

    @Override
    public Object invoke() {
        return reference.invoke();
    }
}
