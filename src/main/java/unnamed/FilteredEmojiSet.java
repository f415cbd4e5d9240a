package unnamed;

import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.ArrayList;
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

    // Views of Compose's semantics types under the names this copy reads.

    /** A semantics node: its id and its own (unmerged) configuration. */
    public static final class TreeNode {
        public final SemanticsNode node;
        public final int id;
        public final NodeConfig config;

        public TreeNode(SemanticsNode node) {
            this.node = node;
            this.id = node.getId();
            this.config = new NodeConfig(node.getUnmergedConfig$ui_release());
        }

        /** The node's children, with the nodes that replaced others (the mask picks that list). */
        public static List children(int mask, TreeNode node) {
            List<SemanticsNode> nodes = node.node.getReplacedChildren$ui_release();
            List<TreeNode> children = new ArrayList<>(nodes.size());
            for (SemanticsNode child : nodes) {
                children.add(new TreeNode(child));
            }
            return children;
        }
    }

    /** A semantics configuration. */
    public static final class NodeConfig {
        public final SemanticsConfiguration configuration;

        public NodeConfig(SemanticsConfiguration configuration) {
            this.configuration = configuration;
        }
    }

    /** A set of ids: androidx.collection's MutableIntSet. */
    public static final class IntCollection {
        public final MutableIntSet set;

        public IntCollection(int capacity) {
            this.set = new MutableIntSet(capacity);
        }

        public boolean add(int id) {
            return this.set.add(id);
        }
    }

    /** Which ids to keep, e.g. the keys of an IntObjectMap (its contains). */
    public interface IdPredicate {
        boolean test(int id);
    }
}
