package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node setter under the name ShapeCatalog gives it. */
public interface NodeKey extends Function2<Object, Object, Object> {
}
