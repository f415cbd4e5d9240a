/*
 * Builds the StateTask once from the overlay state, the zone state and the kind, and every back
 * press reruns that same task.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

/** The main screen's back action: StateTask kind 14 (close the overlay, else show the island). */
public final class BackPress implements Callback0 {
    private final StateTask task;

    public BackPress(MutableState overlay, MutableState zone, byte kind) {
        this.task = new StateTask(overlay, zone, kind);
    }

    @Override
    public Object invoke() {
        return task.invoke();
    }
}
