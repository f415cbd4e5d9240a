package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under its short name. Evaluable is one. */
public interface st extends Function0 {
}
