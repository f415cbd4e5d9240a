/*
 * INSTANCE is Modifier.Companion, the empty modifier that chains start from.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier under the name SettingsScreenContent reads. */
public final class ModifierRoot {
    public static final Modifier INSTANCE = Modifier.Companion;
}
