/*
 * Extends Callbacks with one boolean-returning handler for Android KeyEvents.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyDispatcher extends Callbacks {
    boolean dispatchKeyEvent(KeyEvent event);
}
