/*
 * Returns the KClass that the Kotlin reflection runtime keeps for the given Java class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** A class's Kotlin class, under the name UiUtils' nativePaint reads its simple name from. */
public final class ClassRefs {
    public static KClass of(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
