package unnamed;

/** ArrayHelpers under its short name. */
public final class p7 {
    public static Integer a0(int[] values) {
        return ArrayHelpers.maxOrNull(values);
    }
}
