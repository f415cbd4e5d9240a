package unnamed;

import kotlin.jvm.functions.Function3;

/** kotlin's Function3 under its short name: implementors write c(...), which invoke calls. */
public interface iu extends Function3 {
    Object c(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return c(p1, p2, p3);
    }
}
