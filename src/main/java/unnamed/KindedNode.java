/*
 * Base for suspend lambdas written out as state machines. It stores an arity narrowed to a byte
 * and reports that same byte from both getArity and getKind. The create that ContinuationImpl
 * requires forwards to the subclass's create with its two arguments swapped. toString uses
 * LambdaRenderer only when there is no completion.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * kotlin's SuspendLambda: the base of the suspend lambdas written out as state machines
 * (CollectLambda.kt, ScrollOffsetAnimator.kt). Those write create with the completion first.
 */
public abstract class KindedNode extends ContinuationImpl implements Kinded {
    public final byte kind;
    private final Continuation completion;

    public KindedNode(int kind, Continuation completion) {
        super(completion);
        // Narrowing wraps values above 127, e.g. 128 becomes −128.
        this.kind = (byte) kind;
        this.completion = completion;
    }

    @Override
    public final int getArity() {
        return kind;
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    @Override
    public final int getKind() {
        return kind;
    }

    @Override
    public final String toString() {
        if (this.completion == null) {
            ReflectionHolder.INSTANCE.getClass();
            return LambdaRenderer.render(this);
        } else {
            return super.toString();
        }
    }
}
