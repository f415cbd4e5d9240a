package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/** MiscUtils under its short name. */
public final class vf0 {
    public static void m(int hash, Composer composer, Function2 setter, Composer target) {
        MiscUtils.applyAndFinish(hash, composer, setter, target);
    }

    public static Map l(long color, char key) {
        return MiscUtils.singletonIdMap(color, key);
    }
}
