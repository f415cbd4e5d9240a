/*
 * Supplies the first MutableState for a saved UI value: kind 17 starts at Zone.ISLE, and every
 * other kind starts at Overlay.NONE.
 */
package unnamed;

/**
 * The first value of a state that the main screen saves across recreation: kind 17 the shown tab
 * (the island), kind 18 the open overlay (none).
 */
public final class SavedStateFactory implements Callback0 {
    public final byte kind;

    public SavedStateFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 17) {
            return States.mutableStateOf(Zone.ISLE);
        }
        return States.mutableStateOf(Overlay.NONE);
    }
}
