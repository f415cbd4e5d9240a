package unnamed;

/** The throw helpers under the names IntRangeIterator and JobCoroutine call; Preconditions holds them. */
public final class a7 {
    /** The alignment lambda that compiled code passes beside a spacedBy arrangement (c7); it holds nothing. */
    public a7(byte kind) {
    }

    public static void o() {
        Preconditions.noSuchElement(null);
    }

    public static void k() {
        Preconditions.unreachable();
    }

    public static void c() {
        Preconditions.unreachable();
    }
}
