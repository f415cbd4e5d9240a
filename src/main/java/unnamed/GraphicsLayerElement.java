/*
 * Builds and refreshes a clip layer node for Compose's modifier system. newNode creates a
 * GraphicsLayerNode with fixed scale, alpha, camera distance, origin, colours and blend mode plus
 * this element's shape and outsets, and updateNode writes the same values into an existing node.
 * The node's attach and detach set its AttachState flag, and updateNode reads that flag so it
 * pushes the layer block to the coordinator only while the node is attached. Equality depends only
 * on shape and outsets, and the hash only on shape, because every other setting is a constant.
 */
package unnamed;

import androidx.compose.ui.node.NodeCoordinator;
import kotlin.jvm.functions.Function1;

final class GraphicsLayerElement extends ModifierElement {
    public final LayerShape shape;
    public final LayerOutsets outsets;

    public GraphicsLayerElement(LayerShape shape, LayerOutsets outsets) {
        this.shape = shape;
        this.outsets = outsets;
    }

    /**
     * Every value except shape and outsets is a literal, so nodes from equal elements start
     * identical.
     */
    @Override
    public final ModifierNode newNode() {
        GraphicsLayerNode node = new GraphicsLayerNode();
        node.scaleX = 1.0f;
        node.scaleY = 1.0f;
        node.alpha = 1.0f;
        node.cameraDistance = 8.0f;
        node.transformOrigin = 4539628425446424576L;
        node.shape = this.shape;
        node.clip = true;
        node.ambientShadowColor = -72057594037927936L;
        node.spotShadowColor = -72057594037927936L;
        node.blendMode = 3;
        node.outsets = this.outsets;
        // The block is built over the node itself and made only here; updateNode reuses this same
        // instance.
        node.layerBlock = new ViewDispatchFunction(node, (byte) 25);
        return node;
    }

    /**
     * Repeats newNode's constants so a reused node matches a fresh one, taking only shape and
     * outsets from this element.
     */
    @Override
    public final void updateNode(ModifierNode node) {
        GraphicsLayerNode layerNode = (GraphicsLayerNode) node;
        layerNode.scaleX = 1.0f;
        layerNode.scaleY = 1.0f;
        layerNode.alpha = 1.0f;
        layerNode.cameraDistance = 8.0f;
        layerNode.transformOrigin = 4539628425446424576L;
        layerNode.shape = this.shape;
        layerNode.clip = true;
        layerNode.ambientShadowColor = -72057594037927936L;
        layerNode.spotShadowColor = -72057594037927936L;
        layerNode.blendMode = 3;
        layerNode.outsets = this.outsets;
        ViewDispatchFunction viewDispatchFunction = layerNode.layerBlock;
        // Only an attached node has a coordinator whose layer block can be refreshed.
        if (layerNode.attachState.attached) {
            // The wrapped coordinator may be null, and LayerCoordinator.of turns null into null,
            // which the next check skips.
            LayerCoordinator coordinator = LayerCoordinator.of(UiUtils.coordinatorFor(layerNode, 2).getWrapped$ui_release());
            if (coordinator != null) {
                // The block instance has not changed since newNode, so the true flag is what makes
                // the coordinator re-apply the layer parameters instead of treating the block as
                // already set.
                coordinator.setLayerBlock(viewDispatchFunction, true);
            }
        }
    }

    /**
     * Both colour arguments are the same constant, so sameColors is always true and the result
     * rests on identity, type, shape equality and Objects2.areEqual of outsets; a null shape
     * throws here.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean sameColors = ColorCompare.same(-72057594037927936L, -72057594037927936L);
        if (this != obj) {
            if (obj instanceof GraphicsLayerElement) {
                GraphicsLayerElement graphicsLayerElement = (GraphicsLayerElement) obj;
                if (this.shape.equals(graphicsLayerElement.shape) && sameColors && sameColors && Objects2.areEqual(this.outsets, graphicsLayerElement.outsets)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every term except shape's hash is a constant, so equal elements, having equal shapes,
        // get equal hashes as equals requires.
        int hash = (((((this.shape.hashCode() + 562036736) * 31 + 1231) * 961 - 16777216) * 31 - 16777216) * 961 + 3) * 961;
        // Throws NullPointerException for a null outsets, although outsets adds nothing to the
        // hash.
        this.outsets.getClass();
        return hash;
    }

    @Override
    public final String toString() {
        // Only the two colours and the blend mode go through helpers; every other setting is
        // literal text in the result.
        String ambientShadowColor = PackedColor.describe(-72057594037927936L);
        String spotShadowColor = PackedColor.describe(-72057594037927936L);
        String blendMode = ComposeLayouts.blendModeName(3);
        return "GraphicsLayerElement(scaleX=1.0, scaleY=1.0, alpha=1.0, translationX=0.0, translationY=0.0, shadowElevation=0.0, rotationX=0.0, rotationY=0.0, rotationZ=0.0, cameraDistance=8.0, transformOrigin=TransformOrigin(packedValue=4539628425446424576), shape="
                + this.shape + ", clip=true, renderEffect=null, ambientShadowColor=" + ambientShadowColor + ", spotShadowColor=" + spotShadowColor
                + ", compositingStrategy=CompositingStrategy(value=0), blendMode=" + blendMode + ", colorFilter=null, outsets="
                + this.outsets + ")";
    }


    /**
     * The layer settings a clip node holds. Compose's own node class (SimpleGraphicsLayerModifier) is
     * not public, so the values are kept here for the layer block.
     */
    public static final class GraphicsLayerNode extends ModifierNode {
        /**
         * Written by onAttach and onDetach and read by updateNode before it touches the
         * coordinator.
         */
        public final AttachState attachState = new AttachState();
        public float scaleX;
        public float scaleY;
        public float alpha;
        public float cameraDistance;
        public long transformOrigin;
        public LayerShape shape;
        public boolean clip;
        public long ambientShadowColor;
        public long spotShadowColor;
        public int blendMode;
        public LayerOutsets outsets;
        public ViewDispatchFunction layerBlock;

        @Override
        public void onAttach() {
            this.attachState.attached = true;
        }

        @Override
        public void onDetach() {
            this.attachState.attached = false;
        }
    }

    /** Whether the node is attached, as its attach and detach set it. */
    public static final class AttachState {
        public boolean attached;
    }

    /** The coordinator whose layer takes the node's block: Compose's NodeCoordinator, or none. */
    public static final class LayerCoordinator {
        public final NodeCoordinator coordinator;

        private LayerCoordinator(NodeCoordinator coordinator) {
            this.coordinator = coordinator;
        }

        public static LayerCoordinator of(NodeCoordinator coordinator) {
            // A null coordinator gives null, so callers must check before calling setLayerBlock.
            return coordinator == null ? null : new LayerCoordinator(coordinator);
        }

        public void setLayerBlock(Function1 layerBlock, boolean forceUpdateLayerParameters) {
            this.coordinator.updateLayerBlock(layerBlock, forceUpdateLayerParameters);
        }
    }

    /** Equality of packed colours, as Color compares them. */
    public static final class ColorCompare {
        public static boolean same(long first, long second) {
            return first == second;
        }
    }
}
