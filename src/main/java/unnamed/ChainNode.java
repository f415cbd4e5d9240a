package unnamed;

import androidx.compose.ui.Modifier;

/** Compose's Modifier.Node under the name TailNode extends. */
public abstract class ChainNode extends Modifier.Node {
}
