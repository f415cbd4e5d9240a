/*
 * Provides a shared EMPTY outsets value whose left, top, right and bottom are all zero, with
 * equality, hashing and text built from the Dimens helpers, which compare and print float dp
 * values.
 */
package unnamed;

public final class LayerOutsets {

	public static final LayerOutsets EMPTY;

	static {
		LayerOutsets layerOutsets = new LayerOutsets();

		// Each check compares 0.0f with 0.0f, which Float.compare reports as 0, so Require.fail is
		// not reached and EMPTY is assigned.
		if (Dimens.compare(0.0f, 0.0f) < 0 || Dimens.compare(0.0f, 0.0f) < 0 || Dimens.compare(0.0f, 0.0f) < 0 || Dimens.compare(0.0f, 0.0f) < 0) {
			Require.fail("Layer outsets must be non-negative");
		}

		EMPTY = layerOutsets;
	}

	@Override
	public final boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof LayerOutsets) {
			return Dimens.equal(0.0f, 0.0f) && Dimens.equal(0.0f, 0.0f) && Dimens.equal(0.0f, 0.0f) && Dimens.equal(0.0f, 0.0f);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return (((Float.floatToIntBits(0.0f) * 31) + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f)) * 31 + Float.floatToIntBits(0.0f);
	}

	@Override
	public final String toString() {
		final StringBuilder sb = new StringBuilder("LayerOutsets(left=");
		sb.append(Dimens.str(0.0f) + ", top=" + Dimens.str(0.0f) + ", right=" + Dimens.str(0.0f) + ", bottom=" + Dimens.str(0.0f) + ")");

		return sb.toString();
	}

	/** Dp's comparison, equality and text, whose Kotlin names Java cannot call. */
	static final class Dimens {
		static int compare(float a, float b) {
			return Float.compare(a, b);
		}

		static boolean equal(float a, float b) {
			return Float.compare(a, b) == 0;
		}

		static String str(float value) {
			// NaN prints as Dp.Unspecified, and any other value prints as its float text plus
			// ".dp", so 0.0f gives "0.0.dp".
			return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
		}
	}
}
