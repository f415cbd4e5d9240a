/*
 * Evaluable action that clears the flag of its FlagHolder and returns Kotlin's Unit; the mode byte
 * picks a switch branch, and both branches do the same clearing.
 */
package unnamed;

import kotlin.Unit;

/** Clears the flag on its target. */
public final class ClearFlagAction implements Evaluable {
    public final FlagHolder target;
    public final byte mode;

    public ClearFlagAction(FlagHolder target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public Object invoke() {
        // Any mode other than 0 falls to the default branch.
        switch (mode) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                FlagHolder target = this.target;
                target.flag = false;
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                FlagHolder target = this.target;
                target.flag = false;
                return unit;
            }
        }
    }


    /** The holder whose flag this action clears. */
    static final class FlagHolder {
        /**
         * Package-private, so only code in this package reads or sets it.
         */
        boolean flag;
    }
}
