/*
 * One shared empty map; it equals any empty Map, and writes to it throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** kotlin's shared empty map (emptyMap()) under the name the code gives it. */
public final class EmptyMap {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyMap() {
    }
}
