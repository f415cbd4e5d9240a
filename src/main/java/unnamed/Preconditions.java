package unnamed;

// Both methods always throw.
public abstract class Preconditions {
    /**
     * Neither method returns normally; callers must not rely on the next statement.
     */
    public static final void checkArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void checkState(String message) {
        throw new IllegalStateException(message);
    }

    // The throws that callers reach under these names; these too never return normally.
    public static final void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static final void noSuchElement(String message) {
        throw new java.util.NoSuchElementException(message);
    }

    public static final void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static final void illegalState(String message) {
        checkState(message);
    }

    /** checkArgument and checkState under the names UiUtils calls them by. */
    public static final void reportError(String message) {
        checkArgument(message);
    }

    public static final void fail(String message) {
        checkState(message);
    }
}
