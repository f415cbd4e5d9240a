package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node setter (kotlin's Function2), as ComposeKeys holds them. */
public interface NodeSetter extends Function2<Object, Object, Object> {
}
