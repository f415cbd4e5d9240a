package unnamed;

import java.util.List;

public final class FilteredEmojiSet {
    public final IntCollection ids;
    public final NodeConfig config;

    /**
     * Keeps matching child ids in child order. Capacity covers all children, even if the filter
     * drops some.
     */
    public FilteredEmojiSet(TreeNode node, IdPredicate filter) {
        this.config = node.config;
        List children = TreeNode.children(4, node);
        this.ids = new IntCollection(children.size());
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) children.get(i);
            if (filter.test(child.id)) {
                this.ids.add(child.id);
            }
        }
    }
}
