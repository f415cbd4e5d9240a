package unnamed;

/** Preconditions.checkState under the name UiUtils' node helpers call it by. */
public final class InlineChecks {
    public static void illegalState(String message) {
        Preconditions.checkState(message);
    }
}
