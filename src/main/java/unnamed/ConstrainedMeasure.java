/*
 * Measures a single child under size bounds held in four dp fields, each NaN when unset, and gives
 * the layout the child's measured size. measure turns the set fields into non-negative pixels and
 * packs them with Rect2.of. It then either clamps them into the incoming constraints (reverse
 * true) or fills each unset side from the incoming constraints. The nested classes wrap Compose's
 * MeasureScope, Measurable, Placeable and MeasureResult and the packed Constraints accessors for
 * measure to call. When the result's children are placed, Block puts the child at the origin.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.unit.ConstraintsKt;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import unnamed.LayoutResult.MeasurePolicy;

public final class ConstrainedMeasure extends AbstractNode implements MeasurePolicy {
    /**
     * Bounds in dp, with NaN meaning unset. An unset maxWidth or maxHeight becomes
     * Integer.MAX_VALUE, which Compose treats as infinite, and an unset minWidth or minHeight
     * becomes 0.
     */
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    /**
     * Picks the branch in measure: true forces these bounds into the caller's constraints; false
     * keeps each set bound and takes unset ones from the caller.
     */
    public boolean reverse;

    @Override
    public final LayoutResult measure(MeasureScope m, Constraints j, long l) {
        int maxWidthPx;
        // A set max is rounded to pixels and floored at 0, so -3dp gives 0.
        if (!Float.isNaN(maxWidth)) {
            int it = m.roundToPx(maxWidth);
            maxWidthPx = it >= 0 ? it : 0;
        } else maxWidthPx = Integer.MAX_VALUE;

        int maxHeightPx;
        if (!Float.isNaN(maxHeight)) {
            int it2 = m.roundToPx(maxHeight);
            maxHeightPx = it2 >= 0 ? it2 : 0;
        } else maxHeightPx = Integer.MAX_VALUE;

        int minWidthPx = 0;
        if (!Float.isNaN(minWidth)) {
            int it3 = m.roundToPx(minWidth);
            minWidthPx = it3 >= 0 ? it3 : 0;
            // The min is capped by the max so the packed bounds never have min above max; e.g.
            // minWidth 120px with maxWidth 80px gives 80. A cap equal to Integer.MAX_VALUE is
            // replaced by 0.
            int capped = Math.min(minWidthPx, maxWidthPx);
            minWidthPx = capped == Integer.MAX_VALUE ? 0 : capped;
        }

        int minHeightPx = 0;
        if (!Float.isNaN(minHeight)) {
            int it4 = m.roundToPx(minHeight);
            minHeightPx = it4 >= 0 ? it4 : 0;
            int capped = Math.min(minHeightPx, maxHeightPx);
            minHeightPx = capped == Integer.MAX_VALUE ? 0 : capped;
        }

        // The argument order is minWidth, maxWidth, minHeight, maxHeight, as in Compose's
        // Constraints factory.
        long merged = Rect2.of(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);

        long constrained;
        if (reverse) {
            // Clamp the own bounds into the incoming ones.
            int callerLeft = Bounds.minWidth(l);
            int callerTop = Bounds.minHeight(l);
            int callerRight = Bounds.maxWidth(l);
            int callerBottom = Bounds.maxHeight(l);
            // Each own bound is forced into the caller's min..max for that axis; e.g. caller width
            // 0..200 with own width 250..300 gives 200..200, so the child is measured at exactly
            // 200 wide.
            int left = Bounds.minWidth(merged);
            if (left < callerLeft) left = callerLeft;
            if (left > callerRight) left = callerRight;
            int right = Bounds.maxWidth(merged);
            if (right < callerLeft) right = callerLeft;
            if (right > callerRight) right = callerRight;
            int top = Bounds.minHeight(merged);
            if (top < callerTop) top = callerTop;
            if (top > callerBottom) top = callerBottom;
            int bottom = Bounds.maxHeight(merged);
            if (bottom < callerTop) bottom = callerTop;
            if (bottom > callerBottom) bottom = callerBottom;
            constrained = Rect2.of(left, right, top, bottom);
        } else {
            // Unset sides fall back to the incoming bounds.
            int left;
            // A set min is kept even above the caller's max. An unset min takes the caller's min,
            // lowered to the own max so that min never exceeds max; e.g. caller min 150 with an
            // own max of 100 gives 100.
            if (!Float.isNaN(minWidth)) {
                left = Bounds.minWidth(merged);
            } else {
                left = Bounds.minWidth(l);
                if (left > Bounds.maxWidth(merged)) left = Bounds.maxWidth(merged);
            }
            int right;
            if (!Float.isNaN(maxWidth)) {
                right = Bounds.maxWidth(merged);
            } else {
                // An unset max takes the caller's max, raised to the own min if smaller; e.g.
                // caller max 50 with an own min of 80 gives 80.
                right = Bounds.maxWidth(l);
                if (right < Bounds.minWidth(merged)) right = Bounds.minWidth(merged);
            }
            int top;
            if (!Float.isNaN(minHeight)) {
                top = Bounds.minHeight(merged);
            } else {
                top = Bounds.minHeight(l);
                if (top > Bounds.maxHeight(merged)) top = Bounds.maxHeight(merged);
            }
            int bottom;
            if (!Float.isNaN(maxHeight)) {
                bottom = Bounds.maxHeight(merged);
            } else {
                bottom = Bounds.maxHeight(l);
                if (bottom < Bounds.minHeight(merged)) bottom = Bounds.minHeight(merged);
            }
            constrained = Rect2.of(left, right, top, bottom);
        }

        // The child is measured once with the computed constraints, and its width and height
        // become this node's size.
        Placeable placeable = j.measure(constrained);
        int width = placeable.width;
        int height = placeable.height;
        // The block places the child at (0, 0) when the layout result's children are placed.
        Block block = new Block(placeable, (byte) 5);
        return m.layout(width, height, Alignment.none, block);
    }


    // Views of Compose's layout types under the names this copy reads; each forwards to the real one.
    public static final class MeasureScope {
        public final androidx.compose.ui.layout.MeasureScope scope;

        public MeasureScope(androidx.compose.ui.layout.MeasureScope scope) {
            this.scope = scope;
        }

        public int roundToPx(float dp) {
            return Measures.roundToPx(this.scope, dp);
        }

        public LayoutResult layout(int width, int height, Map alignmentLines, Function1 block) {
            // Wraps Compose's MeasureResult in Result so that measure can return it as a
            // LayoutResult.
            return new Result(this.scope.layout(width, height, alignmentLines, block));
        }
    }

    /** The child to measure: Compose's Measurable. */
    public static final class Constraints {
        public final Measurable measurable;

        public Constraints(Measurable measurable) {
            this.measurable = measurable;
        }

        public Placeable measure(long constraints) {
            return new Placeable(Measures.measure(this.measurable, constraints));
        }
    }

    /** A measured child, with the size it took. */
    public static final class Placeable {
        public final androidx.compose.ui.layout.Placeable placeable;
        public final int width;
        public final int height;

        public Placeable(androidx.compose.ui.layout.Placeable placeable) {
            this.placeable = placeable;
            // Width and height are read once, at construction, from the measured child.
            this.width = placeable.getWidth();
            this.height = placeable.getHeight();
        }
    }

    /** The placement block: kind 5 places the child at the origin. */
    public static final class Block implements Function1<androidx.compose.ui.layout.Placeable.PlacementScope, Unit> {
        public final Placeable placeable;
        public final byte kind;

        public Block(Placeable placeable, byte kind) {
            this.placeable = placeable;
            this.kind = kind;
        }

        @Override
        public Unit invoke(androidx.compose.ui.layout.Placeable.PlacementScope scope) {
            // placeRelative mirrors x in right-to-left layouts, so x 0 puts the child at the start
            // edge; the z-index is 0.
            scope.placeRelative(this.placeable.placeable, 0, 0, 0f);
            return Unit.INSTANCE;
        }
    }

    /** A measure result under LayoutResult's names. */
    static final class Result implements LayoutResult {
        final MeasureResult result;

        Result(MeasureResult result) {
            this.result = result;
        }

        public void applyState() {
            // placeChildren runs the block given to layout, which places the child through
            // Block.invoke.
            this.result.placeChildren();
        }

        public Map getMap() {
            return this.result.getAlignmentLines();
        }

        public Scope getSnapshot() {
            // When the result has no rulers function, no Scope is returned. Otherwise the Scope
            // forwards each invoke to that function.
            Function1 rulers = this.result.getRulers();
            if (rulers == null) {
                return null;
            }
            return new Scope() {
                @Override
                public Object invoke(Object arg) {
                    return rulers.invoke(arg);
                }
            };
        }

        public int getFreeHead() {
            // getFreeHead returns the laid-out width and getNodeCount the height.
            return this.result.getWidth();
        }

        public int getNodeCount() {
            return this.result.getHeight();
        }
    }

    /** No alignment lines. */
    static final class Alignment {
        static final Map none = MapsKt.emptyMap();
    }

    static final class Rect2 {
        /** Packed Constraints from the four bounds. */
        static long of(int minWidth, int maxWidth, int minHeight, int maxHeight) {
            return ConstraintsKt.Constraints(minWidth, maxWidth, minHeight, maxHeight);
        }
    }

    /** The bounds of packed Constraints. */
    static final class Bounds {
        static int minWidth(long constraints) {
            return Measures.minWidth(constraints);
        }

        static int maxWidth(long constraints) {
            return Measures.maxWidth(constraints);
        }

        static int minHeight(long constraints) {
            return Measures.minHeight(constraints);
        }

        static int maxHeight(long constraints) {
            return Measures.maxHeight(constraints);
        }
    }
}
