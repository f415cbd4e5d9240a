/*
 * Throws IllegalArgumentException with the given message and never returns normally.
 */
package unnamed;

public abstract class Require {
    public static final void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
