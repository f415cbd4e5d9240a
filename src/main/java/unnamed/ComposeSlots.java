/*
 * Writes node properties during composition with the remembered-value check that Compose's Updater
 * uses. The other methods only forward to set or to the empty applyHash.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** Writes a layout node's values the way Compose's Updater does. */
public final class ComposeSlots {
    public static void set(Function2 setter, Composer composer, Object value) {
        // A value is applied when the node is being inserted or when it differs, by equals, from
        // the value remembered in this slot. Otherwise nothing is scheduled; for example,
        // recomposing with an equal modifier skips the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Remembered first, so the next composition compares against this value.
            composer.updateRememberedValue(value);
            // Schedules setter.invoke(node, value) on the current node for when the composer
            // applies its changes.
            composer.apply(value, setter);
        }
    }

    /** Nothing is left to do: set has already written the composite key hash. */
    public static void applyHash(Composer composer) {
    }

    // The same two under the names the screens call them by.
    public static void update(Function2 setter, Composer composer, Object value) {
        set(setter, composer, value);
    }

    public static void finishUpdate(Composer composer) {
        applyHash(composer);
    }

    public static void updateNode(Composer composer) {
        applyHash(composer);
    }

    public static void updateCompositeKey(Composer composer) {
        applyHash(composer);
    }

    public static void finishKeyHash(Composer composer) {
        applyHash(composer);
    }

    public static void syncKeyHash(Composer composer) {
        applyHash(composer);
    }
}
