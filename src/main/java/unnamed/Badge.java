/*
 * entries is an interface constant, read from Achievement once when Badge is initialised.
 */
package unnamed;

import kotlin.enums.EnumEntries;

/** An achievement as the main screen's tab highlight types it: Achievement is one. */
public interface Badge {
    EnumEntries entries = Achievement.getEntries();
}
