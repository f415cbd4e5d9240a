/*
 * Exposes Unit.INSTANCE under two field names. Both fields hold the one Unit object, so they
 * compare equal by identity.
 */
package unnamed;

import kotlin.Unit;

/** kotlin's Unit under the name the written-out coroutines return. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
    /** The same under the name the day-detail dialog returns. */
    public static final Unit instance = Unit.INSTANCE;
}
