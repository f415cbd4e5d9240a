package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under its short name. */
public final class gf {
    public static final ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
