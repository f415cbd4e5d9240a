/*
 * Clickable link annotation identified by a tag string, with an optional style set.
 */
package unnamed;

public final class ClickableLinkAnnotation extends LinkAnnotationBase {
    public final String tag;
    public final LinkStyleSet style;

    /**
     * Assigns the given values as the [tag] and [style] properties.
     */
    public ClickableLinkAnnotation(final String tag, final LinkStyleSet style) {
        this.tag = tag;
        this.style = style;
    }

    @Override
    public final LinkStyleSet getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // The tag is compared with equals, so it must be non-null; the style comparison
            // tolerates null on either side.
            return (o instanceof ClickableLinkAnnotation && this.tag.equals(((ClickableLinkAnnotation) o).tag)) && Objects2.areEqual(this.style, ((ClickableLinkAnnotation) o).style);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int res = this.tag.hashCode() * 31;
        LinkStyleSet style = this.style;
        // A null style contributes 0. The sum is multiplied by 31 once more, so for a tag hash of
        // 2 and a null style the result is 2*31*31 = 1922.
        return (res + (style != null ? style.hashCode() : 0)) * 31;
    }

    @Override
    public final String toString() {
        // Only the tag is printed; the style is left out of the text.
        return MiscUtils.concatStrings("LinkAnnotation.Clickable(tag=", this.tag, ")");
    }
}
