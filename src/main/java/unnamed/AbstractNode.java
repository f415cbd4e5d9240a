package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Compose's Modifier.Node under the name ConstrainedMeasure extends. Only the nodes that extend it
 * are one: a node that Compose made is a Modifier.Node, never an AbstractNode.
 */
public abstract class AbstractNode extends Modifier.Node {
}
