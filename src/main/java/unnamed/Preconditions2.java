package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** kotlin's null check under the name MiscUtils calls it by. */
public final class Preconditions2 {
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
