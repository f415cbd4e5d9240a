/*
 * Forwarders from the home tab's names to MiscUtils. tint, concat and concatStringAndInt return
 * MiscUtils' results unchanged, and concat moves value to the front because
 * MiscUtils.concatIntAndStrings takes it first. illegalState only creates the exception; the
 * caller must throw it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import java.util.Map;

import kotlin.jvm.functions.Function2;

/** MiscUtils' helpers under the names the home tab calls them by. */
public final class Strings {
    public static void updateHash(int hash, Composer composer, Function2 setter, Composer finishComposer) {
        MiscUtils.applyAndFinish(hash, composer, setter, finishComposer);
    }

    public static Map tint(long color, Character key) {
        return MiscUtils.singletonIdMap(color, key);
    }

    public static String concatStringAndInt(String prefix, int value) {
        return MiscUtils.concatStringAndInt(prefix, value);
    }

    public static String concat(int value, String prefix, String suffix) {
        return MiscUtils.concatIntAndStrings(value, prefix, suffix);
    }

    /** The exception a failed state check throws, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
