/*
 * A no-argument callback that holds the boolean captured when it was built. Each call passes
 * !value, so calling it again without rebuilding it sends the same value again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A switch row's button: hands onToggle the opposite of the value shown.
 */
public final class ToggleAction implements Evaluable {
    public final Function1 onToggle;
    public final boolean value;

    public ToggleAction(Function1 onToggle, boolean value) {
        this.onToggle = onToggle;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        onToggle.invoke(!value);
        return Unit.INSTANCE;
    }
}
