/*
 * Makes getValue the traverse key. Compose's traversal helpers, which match nodes by key, then
 * match nodes whose values are equal.
 */
package unnamed;

import androidx.compose.ui.node.TraversableNode;

/** Compose's TraversableNode under the name ValueHolder implements: getValue is its traverse key. */
public interface ValueSource extends TraversableNode {
    Object getValue();

    @Override
    default Object getTraverseKey() {
        return getValue();
    }
}
