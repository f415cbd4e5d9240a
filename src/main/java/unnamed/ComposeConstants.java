/*
 * textModifier returns whatever TextStyles.body gives, adding nothing of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** TextStyles.body, weight(1f), under the name the hourly chart card calls it by. */
public final class ComposeConstants {
    public static Modifier textModifier() {
        return TextStyles.body();
    }
}
