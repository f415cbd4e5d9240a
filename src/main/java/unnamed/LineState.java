package unnamed;

/**
 * The alignment-lines state that LayoutNode2.getState() returns: Compose's AlignmentLines, whose
 * constructor Java cannot reach, so it stands here as a type of its own.
 */
public interface LineState {
}
