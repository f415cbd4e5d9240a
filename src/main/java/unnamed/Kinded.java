/*
 * Lets a lambda of known arity report that arity through getKind as its kind.
 */
package unnamed;

import kotlin.jvm.internal.FunctionBase;

/** kotlin's FunctionBase (a lambda of known arity) under the name KindedNode implements; its arity is the kind. */
public interface Kinded extends FunctionBase {
    int getKind();
}
