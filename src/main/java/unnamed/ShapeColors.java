/*
 * An immutable triple of PackedColor values, one for each cell letter of an item grid, each set
 * once and exposed as a public final field.
 */
package unnamed;

/**
 * The colours of one item grid in ShapeCatalog.itemShapes: outline for the X cells, highlight for
 * H and shade for D, each a PackedColor.
 */
public final class ShapeColors {
    public final PackedColor outline;
    public final PackedColor highlight;
    public final PackedColor shade;

    public ShapeColors(PackedColor outline, PackedColor highlight, PackedColor shade) {
        this.outline = outline;
        this.highlight = highlight;
        this.shade = shade;
    }
}
