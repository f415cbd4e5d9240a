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
}
