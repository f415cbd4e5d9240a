package unnamed;

import androidx.compose.foundation.gestures.ForEachGestureKt;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** Compose's forEachGesture under the holder name PointerInputRelay calls it by. */
public final class GestureScopes {
    private GestureScopes() {
    }

    public static Object forEachGesture(PointerInputScope scope, Function2 block, Continuation continuation) {
        return ForEachGestureKt.forEachGesture(scope, block, continuation);
    }
}
