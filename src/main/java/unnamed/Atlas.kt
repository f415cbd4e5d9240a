package unnamed

/** The sprite sheet a SpriteSpec's tile is cut from. No file in the tree reads one yet. */
class Atlas
