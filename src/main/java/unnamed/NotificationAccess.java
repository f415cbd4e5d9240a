/*
 * Builds the NotificationManagerCompat once, in the constructor, and keeps it in manager for later
 * calls.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/** The notification manager as EffectRunnable reaches it: NotificationManagerCompat.from(context). */
public final class NotificationAccess {
    public final NotificationManagerCompat manager;

    public NotificationAccess(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }
}
