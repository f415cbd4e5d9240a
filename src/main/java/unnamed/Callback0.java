package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument callback, as the home tab's screens name the ones they remember and hand on. */
public interface Callback0 extends Function0 {
}
