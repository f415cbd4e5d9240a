/*
 * getArity reports whatever getKind returns, so an implementer's kind must be its argument count.
 */
package unnamed;

/** kotlin's FunctionBase under the name ReferenceKey implements: the kind is its arity. */
public interface CallableBase extends Kinded {
    @Override
    default int getArity() {
        return getKind();
    }
}
