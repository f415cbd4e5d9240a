/*
 * Text annotation carrying a verbatim string; equality, hashing and the string form all use that
 * string.
 */
package unnamed;

/**
 * Marks a text range to be spoken verbatim by TTS.
 */
public final class VerbatimTtsAnnotation implements TextAnnotation {

    public final String verbatim;

    public VerbatimTtsAnnotation(String str) {
        // The string is dereferenced by equals, hashCode and toString, so a null value makes the
        // first two throw NullPointerException.
        this.verbatim = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Another instance with an equal string compares equal; any other type, or null, gives
            // false.
            return obj instanceof VerbatimTtsAnnotation && this.verbatim.equals(((VerbatimTtsAnnotation)obj).verbatim);
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return MiscUtils.concatStrings("VerbatimTtsAnnotation(verbatim=", this.verbatim, ")");
    }
}
