/*
 * Compose calls create when it needs a new node and update when this element differs from the one
 * before it, and both forward to the subclass's newNode and updateNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * Compose's ModifierNodeElement under the name GraphicsLayerElement extends: create and update call
 * newNode and updateNode.
 */
public abstract class ModifierElement extends ModifierNodeElement<Modifier.Node> {
    public abstract ModifierNode newNode();

    public abstract void updateNode(ModifierNode node);

    @Override
    public final Modifier.Node create() {
        return newNode();
    }

    @Override
    public final void update(Modifier.Node node) {
        // The cast holds for every node that create made, because newNode returns a ModifierNode.
        updateNode((ModifierNode) node);
    }

    /** The nodes such an element makes: Compose's Modifier.Node. */
    public abstract static class ModifierNode extends Modifier.Node {
    }

    /** Compose's Shape under the name the element holds it by. */
    public interface LayerShape extends Shape {
    }
}
