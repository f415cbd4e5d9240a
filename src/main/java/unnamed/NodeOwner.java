package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode's companion under the name KindedComposable reads. */
public final class NodeOwner {
    public static final ComposeUiNode.Companion Companion = ComposeUiNode.Companion;
    /** The same companion under the name UiUtils reads. */
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
}
