package unnamed;

import java.util.List;

/** The quest screen's pixel icons, from Icons. */
public final class IconPaths {
    public static final List trips = Icons.trips;
    public static final List invite = Icons.invite;
    public static final List quests = Icons.questIcon;
    public static final List milestone = Icons.milestone;
    public static final List medal = Icons.medal;
    public static final List claim = Icons.claim;
}
