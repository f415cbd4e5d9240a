/*
 * Wraps a URL string as an AnnotatedString annotation that is compared, hashed and printed by that
 * string alone, so two instances built from "a" are equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString.Annotation;

public final class UrlAnnotation implements Annotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UrlAnnotation)) return false;
        UrlAnnotation annotation = (UrlAnnotation) obj;
        // Both equals and hashCode call methods on url, so url must be non-null.
        return this.url.equals(annotation.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatStrings("UrlAnnotation(url=", this.url, ")");
    }
}
