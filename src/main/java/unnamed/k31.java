package unnamed;

import kotlin.Unit;

/** kotlin's Unit under its short name. */
public final class k31 {
    public static final Unit a = Unit.INSTANCE;
}
