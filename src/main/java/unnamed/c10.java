package unnamed;

/** Objects2 under its short name. */
public final class c10 {
    public static int i(int value, int min, int max) {
        return Objects2.coerceIn(value, min, max);
    }

    public static boolean d(Object first, Object second) {
        return Objects2.areEqual(first, second);
    }
}
