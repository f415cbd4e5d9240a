package unnamed;

import kotlin.jvm.functions.Function2;

/** A layout node setter (kotlin's Function2) under its short name. */
public interface vd extends Function2<Object, Object, Object> {
}
