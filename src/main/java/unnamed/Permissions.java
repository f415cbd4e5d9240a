/*
 * Returns whatever UiUtils2.hasPermission gives for the context and permission name, an int rather
 * than a boolean, so a caller must compare it with PERMISSION_GRANTED.
 */
package unnamed;

import android.content.Context;

/** The permission check under the name EffectRunnable calls it by: UiUtils2.hasPermission. */
public final class Permissions {
    /** 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED). */
    public static int check(Context context, String permission) {
        return UiUtils2.hasPermission(context, permission);
    }
}
