package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Subclasses decide whether a p0 owner matches and which Continuation children it yields.
 */
public abstract class ChildSelector {
    public abstract Continuation[] selectChildren(p0 owner);

    public abstract boolean matches(p0 owner);

    /** The owner that is tested; its library class is not identified. */
    public interface p0 {
    }
}
