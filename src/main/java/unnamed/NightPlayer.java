package unnamed;

/** The night player that Composables.themedScene takes; nothing in the tree makes one. */
public interface NightPlayer {
}
