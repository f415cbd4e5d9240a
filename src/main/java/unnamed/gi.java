package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** kotlin's COROUTINE_SUSPENDED marker under its short name (SuspendMarker holds the same). */
public final class gi {
    public static final Object COROUTINE_SUSPENDED = SuspendMarker.COROUTINE_SUSPENDED;
}
