/*
 * Each method forwards its arguments unchanged to StringResources and returns its result, so
 * string lookup, formatting and the sp conversion all happen there.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/** StringResources under the name SettingsScreenContent calls it by. */
public final class ResourceUtils {
    public static String stringResource(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String formattedStringResource(int id, Object[] args, Composer composer) {
        return StringResources.stringFormat(id, args, composer);
    }

    public static long sp(int n) {
        return StringResources.sp(n);
    }
}
