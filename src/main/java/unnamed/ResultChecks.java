/*
 * A single static pass-through to ResultKt.throwOnFailure, which returns normally when the result
 * holds a value.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin's check of a resumed Result, under the name the written-out coroutines call: it rethrows a failure. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
