/*
 * A Compose State whose getValue() always returns the boolean fixed at construction, boxed as a
 * Boolean.
 */
package unnamed;

import androidx.compose.runtime.State;

public final class ConstantBoolean implements State {
    public final boolean value;

    public ConstantBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return Boolean.valueOf(this.value);
    }
}
