package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback, as the home tab's screens name the ones they remember and hand on. */
public interface Callback1 extends Function1 {
}
