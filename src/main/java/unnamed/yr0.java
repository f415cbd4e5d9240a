package unnamed;

import androidx.compose.runtime.Composer;

/** StringResources under its short name. */
public final class yr0 {
    public static String f(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    public static String g(int id, Object[] args, Composer composer) {
        return StringResources.stringFormat(id, args, composer);
    }

    public static long a(int n) {
        return StringResources.sp(n);
    }
}
