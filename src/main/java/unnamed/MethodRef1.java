/*
 * The superclass keeps the receiver. invoke casts it to StepsViewModel, calls one method chosen by
 * kind, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A one-argument reference to a view-model method, chosen by kind: 1 setGoal, 2 adopt, 3 build.
 * The name and signature strings are only the reference's description.
 */
public final class MethodRef1 extends FunctionReferenceImpl implements Callback1, FunctionRef {
    public final byte kind;

    public MethodRef1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // receiver must be a StepsViewModel, or the cast throws on every call.
        StepsViewModel viewModel = (StepsViewModel) this.receiver;
        switch (kind) {
            case 1:
                // Any Number is accepted here and truncated by intValue. Kind 2 needs a Size, and
                // every other kind a Landmark.
                viewModel.setGoal(((Number) argument).intValue());
                break;
            case 2:
                viewModel.adopt((Size) argument);
                break;
            default:
                viewModel.build((Landmark) argument);
                break;
        }
        return Unit.INSTANCE;
    }
}
