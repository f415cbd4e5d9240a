/*
 * One shared, read-only empty List; mutating calls on it throw UnsupportedOperationException.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/** kotlin's shared empty list under the name the code gives it. */
public final class EmptyItems {
    public static final List INSTANCE = EmptyList.INSTANCE;

    private EmptyItems() {
    }
}
