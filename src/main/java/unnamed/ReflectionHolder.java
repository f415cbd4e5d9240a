/*
 * One ReflectionFactory made when the class loads and shared by every reader.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;

/** kotlin's reflection factory, which KindedNode checks before rendering a lambda. */
public final class ReflectionHolder {
    public static final ReflectionFactory INSTANCE = new ReflectionFactory();
}
