package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin's Function3 under the name TriFunction extends, so a content lambda is one. */
public interface Function extends Function3 {
}
