/*
 * Holds a notification together with its id and foreground service type as an immutable value, and
 * compares and hashes on all three fields.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundInfo {
    public final Notification mNotification;
    public final int mNotificationId;
    public final int mForegroundServiceType;

    public ForegroundInfo(int notificationId, int foregroundServiceType, Notification notification) {
        this.mNotificationId = notificationId;
        this.mNotification = notification;
        this.mForegroundServiceType = foregroundServiceType;
    }

    /**
     * Equal only to an object of exactly the same class whose id and service type match and whose
     * notification is equal by Notification.equals.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (this.getClass() != object.getClass()) {
            return false;
        }
        object = (ForegroundInfo)object;
        if (this.mNotificationId != ((ForegroundInfo)object).mNotificationId) {
            return false;
        }
        if (this.mForegroundServiceType != ((ForegroundInfo)object).mForegroundServiceType) {
            return false;
        }
        return this.mNotification.equals(((ForegroundInfo)object).mNotification);
    }

    /**
     * Folds the fields in with multiplier 31; id 1, type 2 and notification hash 5 give
     * (1*31+2)*31+5 = 1028.
     */
    @Override
    public final int hashCode() {
        return (this.mNotificationId * 31 + this.mForegroundServiceType) * 31 + this.mNotification.hashCode();
    }

    @Override
    public final String toString() {
        return "ForegroundInfo{mNotificationId=" + this.mNotificationId + ", mForegroundServiceType=" + this.mForegroundServiceType + ", mNotification=" + this.mNotification + '}';
    }
}
