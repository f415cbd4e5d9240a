/*
 * Turns the role number from ClickOptions into a Role through Roles.of, and passes enabled,
 * onClick and mask to Rules.clickableWith unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** Rules.clickableWith under the name SettingsScreenContent calls it by. */
public final class Clickables {
    public static Modifier clickable(Modifier modifier, boolean enabled, ClickOptions options, Function0 onClick, int mask) {
        return Rules.clickableWith(modifier, enabled, Roles.of(options.role), onClick, mask);
    }
}
