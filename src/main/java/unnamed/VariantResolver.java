/*
 * Passes the long straight to Variant.variantFor and returns its Variant unchanged.
 */
package unnamed;

/** Variant.variantFor under the name ShapeCatalog calls it by. */
public final class VariantResolver {
    public static Variant fromTint(long totalSteps) {
        return Variant.variantFor(totalSteps);
    }
}
