package unnamed;

/** The composition that SnapshotListUtils.requireConsistent checks; its runtime class is not identified. */
public interface CompositionNode {
}
