/*
 * Always selects the quest zone through onSelectZone, whatever kind the object was built with.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The home tab's daily-quest row (kind 0): opens the quest tab. */
public final class ZoneJump implements Callback0 {
    public final Function1 onSelectZone;

    public ZoneJump(Function1 onSelectZone, byte kind) {
        this.onSelectZone = onSelectZone;
    }

    @Override
    public final Object invoke() {
        onSelectZone.invoke(Zone.QUEST);
        return Unit.INSTANCE;
    }
}
