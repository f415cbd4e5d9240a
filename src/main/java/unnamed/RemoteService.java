/*
 * Turns Room's onInvalidation callback into sendStrings, passing the invalidated table names
 * through unchanged and letting a RemoteException propagate to the caller.
 */
package unnamed;

import android.os.RemoteException;
import androidx.room.IMultiInstanceInvalidationCallback;

/** Room's IMultiInstanceInvalidationCallback under the name RemoteProxy implements: onInvalidation calls sendStrings. */
public interface RemoteService extends IMultiInstanceInvalidationCallback {
    void sendStrings(String[] tables) throws RemoteException;

    @Override
    default void onInvalidation(String[] tables) throws RemoteException {
        sendStrings(tables);
    }
}
