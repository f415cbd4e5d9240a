/*
 * Copies the three icon lists from Icons into its own static fields when the class is first
 * loaded.
 */
package unnamed;

import java.util.List;

/** The feed card's pixel icons, from Icons. */
public final class PixelIcons {
    public static final List confirmIcon = Icons.confirmIcon;
    public static final List pointsIcon = Icons.pointsIcon;
    public static final List dismissIcon = Icons.dismissIcon;
}
