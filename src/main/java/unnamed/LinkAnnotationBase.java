/*
 * Subclasses supply getStyle, which returns a LinkStyleSet wrapping one TextLinkStyles and
 * comparing by it.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLinkStyles;

/**
 * Compose's LinkAnnotation under the name ClickableLinkAnnotation extends (LinkAnnotation's own
 * constructor is not reachable from Java): an annotation with link styles.
 */
public abstract class LinkAnnotationBase implements AnnotatedString.Annotation {
    public abstract LinkStyleSet getStyle();

    /** The styles of a link in its states: Compose's TextLinkStyles. */
    public static final class LinkStyleSet {
        public final TextLinkStyles styles;

        /**
         * styles must not be null, because equals and hashCode both call methods on it.
         */
        public LinkStyleSet(TextLinkStyles styles) {
            this.styles = styles;
        }

        @Override
        public boolean equals(Object other) {
            // Two sets are equal exactly when their styles are equal, and hashCode uses the same
            // field, so equal sets always hash alike.
            return other instanceof LinkStyleSet && this.styles.equals(((LinkStyleSet) other).styles);
        }

        @Override
        public int hashCode() {
            return this.styles.hashCode();
        }
    }
}
