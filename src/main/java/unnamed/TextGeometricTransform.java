/*
 * Immutable pair of a horizontal scale and a horizontal skew. IDENTITY holds scale 1 and skew 0,
 * and equality compares both floats with ==.
 */
package unnamed;

public final class TextGeometricTransform {
    public static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
  public final float scaleX;
    public final float skewX;

  public TextGeometricTransform(float scaleX, float skewX) {
    this.scaleX = scaleX;
    this.skewX = skewX;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextGeometricTransform)) return false;
    TextGeometricTransform that = (TextGeometricTransform) other;
    // Because == is used, an instance holding NaN equals only itself.
    if (this.scaleX != that.scaleX) return false;
    return this.skewX == that.skewX;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * hash(scaleX) + hash(skewX).
    return Float.hashCode(skewX) + (Float.hashCode(scaleX) * 31);
  }

    @Override
    public final String toString() {
    return "TextGeometricTransform(scaleX=" + scaleX + ", skewX=" + skewX + ")";
  }
}
