/*
 * Suspension frame for an animation run: invokeSuspend stores the resumed value, sets bit 31 of
 * stateFlags and calls rs0.b with itself as the continuation. rs0.b forwards to Compose's
 * SuspendAnimationKt.animate, while y5 and v5 each wrap one AnimationState or Animation. The other
 * fields are only declared here and are not read in this file.
 */
package unnamed;

import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SuspendStateHolder extends ContinuationImpl {
    public y5 lastSource;
    public v5 lastTarget;
    public Function1 dispatcher;
    public Ref.ObjectRef collector;
    public long sequence;
    public Object value;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The lower bits survive the OR, so stateFlags 2 becomes 0x80000002.
        stateFlags |= 0x80000000;
        return rs0.b(null, null, 0L, null, this);
    }

    public SuspendStateHolder(Continuation completion) {
        super(completion);
    }

    /** Compose's AnimationState under its short name. */
    public static final class y5 {
        public final AnimationState state;

        public y5(AnimationState state) {
            this.state = state;
        }
    }

    /** Compose's Animation under its short name. */
    public static final class v5 {
        public final Animation animation;

        public v5(Animation animation) {
            this.animation = animation;
        }
    }

    /** Compose's suspending animate of an AnimationState. */
    public static final class rs0 {
        /**
         * All five arguments pass through unchanged; invokeSuspend supplies 0L as the start time.
         */
        public static Object b(AnimationState state, Animation animation, long startTimeNanos, Function1 block, Continuation continuation) {
            return SuspendAnimationKt.animate(state, animation, startTimeNanos, block, continuation);
        }
    }
}
