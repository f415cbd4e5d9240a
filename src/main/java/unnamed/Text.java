/*
 * Forwarders under the home tab's names; string, format and sp return exactly what StringResources
 * returns for the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** StringResources under the name the home tab calls it by. */
public final class Text {
    public static String string(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringResources.stringFormat(id, args, composer);
    }

    public static long sp(int n) {
        return StringResources.sp(n);
    }
}
