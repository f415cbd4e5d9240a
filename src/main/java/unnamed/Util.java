/*
 * Forwards two calls to MiscUtils, passing the arguments in the same order and returning the
 * result unchanged.
 */
package unnamed;

import java.util.Map;

/** The face art's names for two MiscUtils helpers. */
public final class Util {
    /**
     * The constructor is private because the class only holds static forwarders.
     */
    private Util() {
    }

    public static Map colorMapOf(long color, Character key) {
        return MiscUtils.singletonIdMap(color, key);
    }

    public static String surround(int value, String prefix, String suffix) {
        return MiscUtils.concatIntAndStrings(value, prefix, suffix);
    }
}
