/*
 * apply returns Unit for every index it is given.
 */
package unnamed;

import kotlin.Unit;

/** The day-detail chart's bar touch (kind 12): that chart reacts to no touch, so it does nothing. */
public final class ChartCallback implements Scope {
    public final byte kind;

    public ChartCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object index) {
        return Unit.INSTANCE;
    }
}
