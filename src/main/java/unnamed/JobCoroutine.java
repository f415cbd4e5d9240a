/*
 * Base class for a coroutine that extends JobSupportBase and is its own Continuation, with f() and
 * g() both returning the stored context. h() turns a resume result into a state for V, wrapping a
 * Throwable found by wm0.a in a ce, and passes anything except gj.e on to C. Z() splits a finished
 * state into onCancelled for ce states and onCompleted for the rest; both are empty hooks for
 * subclasses. startCoroutine launches a block in one of four modes chosen by ordinal.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public abstract class JobCoroutine extends JobSupportBase implements Continuation, ContextScope {
    public final wh context;

    public JobCoroutine(wh context, boolean active) {
        super(active);
        // Attaches to the z10 found under key Job.Key in the given context, before this.context is
        // built.
        S((z10) context.k(Job.Key));
        // f() and g() return this derived context, not the argument.
        this.context = context.j(this);
    }

    @Override
    public final String G() {
        // A subclass named Loader yields "Loader was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void R(de exception) {
        gj.q(context, exception);
    }

    @Override
    public String W() {
        return super.W();
    }

    @Override
    public final void Z(Object o) {
        if (o instanceof ce) {
            ce completed = (ce) o;
            // handled is true when the volatile int read through r7.a at offset ce.b is non-zero.
            h0(completed.a, r7.a.getIntVolatile(completed, ce.b) != 0);
        } else {
            i0(o);
        }
    }

    @Override
    public final wh f() {
        return context;
    }

    @Override
    public final wh g() {
        return context;
    }

    @Override
    public final void h(Object o) {
        Throwable e = wm0.a(o);
        // A result for which wm0.a returns null goes to V as it is.
        Object o1 = V(e != null ? new ce(e, false) : o);
        if (o1 == gj.e) {
            return;
        }
        C(o1);
    }

    /**
     * Empty by default; subclasses override it to react to a ce state reaching Z.
     */
    public void onCancelled(Throwable e, boolean handled) {
    }

    public void onCompleted(Object value) {
    }

    // The same two under the names Z calls.
    public final void h0(Throwable e, boolean handled) {
        onCancelled(e, handled);
    }

    public final void i0(Object value) {
        onCompleted(value);
    }

    /**
     * Ordinal 0 starts through n91.o0. Ordinal 1 does nothing. Ordinal 2 creates the call and
     * resumes it with unit. Ordinal 3 runs the block on the current thread. Any other ordinal goes
     * to Preconditions.unreachable().
     */
    public final void startCoroutine(ii mode, JobCoroutine receiver, Function2 block) {
        int ordinal = mode.ordinal();
        Unit unit = Unit.INSTANCE;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        Preconditions.unreachable();
                        return;
                    }
                    // start undispatched in the current thread
                    Object result;
                    try {
                        wh context = this.context;
                        Object oldState = c81.W(context, null);
                        try {
                            if (!(block instanceof BaseContinuationImpl)) {
                                // Blocks that are not BaseContinuationImpl go through c81.X; the
                                // rest are invoked directly after t21.f(2, block).
                                result = c81.X(block, receiver, this);
                            } else {
                                t21.f(2, block);
                                result = block.invoke(receiver, this);
                            }
                        } finally {
                            // Runs even when the block throws, so the state from c81.W is always
                            // handed back to c81.M.
                            c81.M(context, oldState);
                        }
                    } catch (Throwable e) {
                        // A throw here is reported through h, wrapped in vm0, and is not rethrown,
                        // unlike in ordinal 0.
                        h(new vm0(e));
                        return;
                    }
                    // A suspended block finishes later through this continuation; any other value
                    // completes it at once.
                    if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        h(result);
                        return;
                    }
                    return;
                }
                // Throws NullPointerException if block is null.
                block.getClass();
                c81.z(c81.k(receiver, this, block)).resumeWith(unit);
                return;
            }
            return;
        }
        try {
            n91.o0(c81.z(c81.k(receiver, this, block)), unit);
            return;
        } catch (Throwable e) {
            h(new vm0(e));
            // After h records the failure, the throwable still propagates to the caller.
            throw e;
        }
    }
}
