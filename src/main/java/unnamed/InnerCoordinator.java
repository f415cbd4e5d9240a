package unnamed;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.node.NodeCoordinator;

/** Compose's NodeCoordinator under the name LayoutNode2.getRoot() returns. */
public abstract class InnerCoordinator extends NodeCoordinator {
    public InnerCoordinator(LayoutNode layoutNode) {
        super(layoutNode);
    }
}
