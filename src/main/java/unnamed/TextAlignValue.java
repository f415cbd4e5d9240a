/*
 * An immutable holder of one alignment number; it checks nothing, so any int can be stored.
 */
package unnamed;

/** A text alignment, numbered as TextAlign: 3 is Center. ComposeLayouts.label reads it. */
public final class TextAlignValue {
    public final int value;

    public TextAlignValue(int value) {
        this.value = value;
    }
}
