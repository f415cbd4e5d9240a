package unnamed;

/** Preconditions.checkArgument under the name UiUtils' nativePaint calls it by. */
public final class InlineErrors {
    public static void throwIllegalArgument(String message) {
        Preconditions.checkArgument(message);
    }
}
