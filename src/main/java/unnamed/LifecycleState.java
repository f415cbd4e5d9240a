/*
 * Holds Lifecycle.State.STARTED as a static constant for the main screen.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

/** The lifecycle state the main screen collects its UI state in. */
public final class LifecycleState {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
