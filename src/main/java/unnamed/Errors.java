/*
 * Groups kotlin-style failure calls. Four names lead to the same Preconditions.unreachable call
 * and two to checkArgument, so changing one of those changes them all; only illegalState builds
 * its exception here.
 */
package unnamed;

/** kotlin's failure helpers under the name the code calls them by. */
public final class Errors {
    private Errors() {
    }

    /** A when over an enum that met no branch (kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        Preconditions.unreachable();
    }

    /** The same, where ShapeCatalog and GameOverContent name it noWhenBranch and noWhenBranchMatched. */
    public static void noWhenBranch() {
        Preconditions.unreachable();
    }

    public static void noWhenBranchMatched() {
        Preconditions.unreachable();
    }

    /** The same, where the scene code names it fail. */
    public static void fail() {
        Preconditions.unreachable();
    }

    /** A require() that failed, with its message. */
    public static void failWith(String message) {
        Preconditions.checkArgument(message);
    }

    /** A next() past the end (NoSuchElementException), where PersistentSetIterator names it o. */
    public static void o() {
        Preconditions.noSuchElement(null);
    }

    /** A check() that failed, with its message. */
    public static void illegalState(String message) {
        // Throws IllegalStateException directly with the message unchanged, even when it is null.
        throw new IllegalStateException(message);
    }
}
