/*
 * The marker a remembered slot holds before its first value; code compares rememberedValue against
 * it by identity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** The composer's empty-slot marker under the name the hourly chart card reads. */
public final class EmptySlot {
    public static final Object VALUE = Composer.Companion.getEmpty();
}
