/*
 * Exposes four Icons lists as static fields for the settings tab. headerEntries holds
 * fifthZoneIcon, and the other three keep their Icons names.
 */
package unnamed;

import java.util.List;

/** The settings tab's pixel icons, from Icons. */
public final class UiAssets {
    public static final List headerEntries = Icons.fifthZoneIcon;
    public static final List leadingIcon = Icons.leadingIcon;
    public static final List targetIcon = Icons.targetIcon;
    public static final List trailingIcon = Icons.trailingIcon;
}
