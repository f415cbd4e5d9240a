package unnamed;

/**
 * A [ChainNode] that forms the tail-end sentinel of the modifier node chain.
 *
 * Tracks its own attachment state via [attached].
 */
public final class TailNode extends ChainNode {
    /**
     * `true` while the tail node is attached.
     */
    public boolean attached;

    /**
     * Marks the tail node as attached.
     */
    @Override
    public final void onAttach() {
        this.attached = true;
    }

    /**
     * Marks the tail node as detached.
     */
    @Override
    public final void onDetach() {
        // Only the flag changes. The node is not unlinked from the chain here.
        this.attached = false;
    }

    /**
     * Returns the string representation of this tail node.
     *
     * @return the tag `<tail>`
     */
    @Override
    public final String toString() {
        // This is a fixed tag. Every tail node prints the same text, attached or not.
        return "<tail>";
    }
}
