package unnamed;

/** What a SceneProvider gives; nothing in the tree makes one. */
public interface Scene {
}
