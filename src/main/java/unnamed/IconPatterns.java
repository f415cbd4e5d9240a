package unnamed;

import java.util.List;

/** The building card's pixel icons, from Icons. */
public final class IconPatterns {
    public static final List COST_ICON = Icons.COST_ICON;
    public static final List UNLOCK_ICON = Icons.UNLOCK_ICON;
    public static final List TITLE_ICON = Icons.TITLE_ICON;
    public static final List ACTION_ICON = Icons.ACTION_ICON;
}
