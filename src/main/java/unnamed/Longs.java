/*
 * equal compares the two longs bit for bit with ==.
 */
package unnamed;

/** Equality of two packed values (a Color's bits), under the name AppWidgetConfig calls. */
public final class Longs {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
