/*
 * Adapts nine captured values into a Compose pointer-input handler. Each time it is invoked with a
 * PointerInputScope, it builds a fresh PointerInputBlock from those values plus the scope and
 * hands the block to GestureScopes.forEachGesture. The fields are set once in the constructor and
 * are only read afterwards.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerInputRelay implements PointerInputEventHandler {
    public final MoodSample $dropState;
    public final State $hoverState;
    public final State $longPressJob;
    public final Size $onAsset;
    public final TimeState $onConditions;
    public final Variant $onPlace;
    public final int $onTick;
    public final int $onToggleReward;
    public final boolean $onUnpark;

    /**
     * Each argument is stored in a field with a different name, and invoke passes them on in this
     * same order, with the scope inserted second.
     */
    public PointerInputRelay(boolean enabled, int pointerMode, Variant dragState, int slop,
                             TimeState dispatcher, MoodSample callbacks, Size content, State hoverState,
                             State pressState) {
        this.$onUnpark = enabled;
        this.$onToggleReward = pointerMode;
        this.$onPlace = dragState;
        this.$onTick = slop;
        this.$onConditions = dispatcher;
        this.$dropState = callbacks;
        this.$onAsset = content;
        this.$hoverState = hoverState;
        this.$longPressJob = pressState;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        PointerInputBlock handler = new PointerInputBlock(
                this.$onUnpark, scope, this.$onToggleReward, this.$onPlace,
                this.$onTick, this.$onConditions, this.$dropState,
                this.$onAsset, this.$hoverState, this.$longPressJob);
        Object result = GestureScopes.forEachGesture(scope, handler, continuation);
        // If forEachGesture suspends, the COROUTINE_SUSPENDED marker must be returned unchanged so
        // that the coroutine machinery resumes the handler later; any other result is replaced by
        // Unit, the value of a completed invoke.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
