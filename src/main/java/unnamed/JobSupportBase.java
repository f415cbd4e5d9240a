package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.DispatchedContinuationKt;
import kotlinx.coroutines.internal.ThreadContextKt;
import sun.misc.Unsafe;

/**
 * kotlinx's JobSupport as the base JobCoroutine extends: each real member that JobCoroutine
 * overrides calls the short one. The nested types are the short names of the kotlin and kotlinx
 * types that JobCoroutine works with.
 */
public abstract class JobSupportBase extends JobSupport {
    public JobSupportBase(boolean active) {
        super(active);
    }

    public abstract wh f();

    public abstract void h(Object result);

    public final CoroutineContext getContext() {
        return f().context;
    }

    public final void resumeWith(Object result) {
        h(result);
    }

    public final void S(z10 parent) {
        initParentJob(parent == null ? null : parent.job);
    }

    public String G() {
        return super.cancellationExceptionMessage();
    }

    @Override
    protected final String cancellationExceptionMessage() {
        return G();
    }

    public void R(de exception) {
        super.handleOnCompletionException$kotlinx_coroutines_core(exception.throwable);
    }

    @Override
    public final void handleOnCompletionException$kotlinx_coroutines_core(Throwable exception) {
        R(new de(exception));
    }

    public String W() {
        return super.nameString$kotlinx_coroutines_core();
    }

    @Override
    public final String nameString$kotlinx_coroutines_core() {
        return W();
    }

    public void Z(Object state) {
    }

    @Override
    protected final void onCompletionInternal(Object state) {
        if (state instanceof CompletedExceptionally && !(state instanceof ce)) {
            CompletedExceptionally completed = (CompletedExceptionally) state;
            state = new ce(completed.cause, completed.getHandled());
        }
        Z(state);
    }

    public final Object V(Object proposedUpdate) {
        return makeCompletingOnce$kotlinx_coroutines_core(proposedUpdate);
    }

    public final void C(Object state) {
        afterCompletion(state);
    }

    /** kotlin's CoroutineContext: k is get (a Job comes back as z10), j is plus. */
    public static final class wh {
        public final CoroutineContext context;

        public wh(CoroutineContext context) {
            this.context = context;
        }

        public Object k(CoroutineContext.Key key) {
            Object element = this.context.get(key);
            return element instanceof Job ? new z10((Job) element) : element;
        }

        public wh j(CoroutineContext other) {
            return new wh(this.context.plus(other));
        }
    }

    /** A kotlinx Job. */
    public static final class z10 {
        public final Job job;

        public z10(Job job) {
            this.job = job;
        }
    }

    /** A Throwable that a completion handler threw. */
    public static final class de {
        public final Throwable throwable;

        public de(Throwable throwable) {
            this.throwable = throwable;
        }
    }

    /** kotlinx's CompletedExceptionally: a is its cause, b the offset of its handled flag. */
    public static final class ce extends CompletedExceptionally {
        public static final long b;
        public final Throwable a;

        static {
            try {
                b = r7.a.objectFieldOffset(CompletedExceptionally.class.getDeclaredField("_handled$volatile"));
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }

        public ce(Throwable cause, boolean handled) {
            super(cause, handled);
            this.a = cause;
        }
    }

    /** sun.misc.Unsafe, which reads the handled flag. */
    public static final class r7 {
        public static final Unsafe a = OnceCancellable.UnsafeAccess.unsafe;
    }

    /** A failed result, which resumeWith receives: kotlin's Result.Failure. */
    public static final class vm0 {
        public final Throwable exception;

        public vm0(Throwable exception) {
            this.exception = exception;
        }
    }

    public static final class wm0 {
        /** The exception of a failed result (kotlin's or vm0), else null. */
        public static Throwable a(Object result) {
            if (result instanceof vm0) {
                return ((vm0) result).exception;
            }
            return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        }
    }

    /** kotlinx's CoroutineStart. */
    public enum ii {
        DEFAULT,
        LAZY,
        ATOMIC,
        UNDISPATCHED
    }

    public static final class gj {
        /** What makeCompletingOnce returns while children are still completing. */
        public static final Object e = JobSupportKt.COMPLETING_WAITING_CHILDREN;

        public static void q(wh context, de exception) {
            CoroutineExceptionHandlerKt.handleCoroutineException(context.context, exception.throwable);
        }
    }

    public static final class t21 {
        public static void f(int arity, Object block) {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, arity);
        }
    }

    /** kotlin's coroutine intrinsics and kotlinx's thread-context calls. */
    public static final class c81 {
        public static Object W(wh context, Object countOrElement) {
            return ThreadContextKt.updateThreadContext(context.context, countOrElement);
        }

        public static void M(wh context, Object oldState) {
            ThreadContextKt.restoreThreadContext(context.context, oldState);
        }

        public static Object X(Function2 block, Object receiver, Continuation completion) {
            return IntrinsicsKt.wrapWithContinuationImpl(block, receiver, completion);
        }

        public static Continuation k(Object receiver, Continuation completion, Function2 block) {
            return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
        }

        /** The continuation with its interceptor. */
        public static Continuation z(Continuation continuation) {
            return IntrinsicsKt.intercepted(continuation);
        }
    }

    public static final class n91 {
        public static void o0(Continuation continuation, Object value) {
            DispatchedContinuationKt.resumeCancellableWith(continuation, value);
        }
    }
}
