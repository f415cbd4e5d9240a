package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    /**
     * Appends a Wrapper holding content after the given modifier.
     */
    public static Modifier wrapWithFlow(Modifier modifier, Scope content) {
        Wrapper wrapper = new Wrapper(content);
        return modifier.then(wrapper);
    }
}
