package unnamed;

/**
 * Float fields are lengths turned into pixels with roundToPx; NaN marks a side as unset.
 */
public final class ConstrainedMeasure extends AbstractNode implements MeasurePolicy {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public boolean reverse;

    @Override
    public final LayoutResult measure(MeasureScope m, Constraints j, long l) {
        // An unset max is unbounded (Integer.MAX_VALUE); negative rounded values clamp to 0.
        int maxWidthPx;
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
            // Min may not exceed max, e.g. min 40px with max 30px gives 30. A min equal to
            // Integer.MAX_VALUE becomes 0.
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

        long merged = Rect2.of(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);

        long constrained;
        // Reverse keeps the node's bounds inside the caller's l, e.g. own width 0..500 in caller
        // 100..300 gives 100..300.
        if (reverse) {
            // Clamp the own bounds into the incoming ones.
            int callerLeft = Bounds.minWidth(l);
            int callerTop = Bounds.minHeight(l);
            int callerRight = Bounds.maxWidth(l);
            int callerBottom = Bounds.maxHeight(l);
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
            if (!Float.isNaN(minWidth)) {
                left = Bounds.minWidth(merged);
            } else {
                left = Bounds.minWidth(l);
                // A min borrowed from the caller may still not exceed this node's max.
                if (left > Bounds.maxWidth(merged)) left = Bounds.maxWidth(merged);
            }
            int right;
            if (!Float.isNaN(maxWidth)) {
                right = Bounds.maxWidth(merged);
            } else {
                right = Bounds.maxWidth(l);
                // A max borrowed from the caller may still not drop below this node's min.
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

        // The child is measured once with the combined bounds, and the layout takes the child's
        // own size.
        Placeable placeable = j.measure(constrained);
        int width = placeable.width;
        int height = placeable.height;
        Block block = new Block(placeable, (byte) 5);
        return m.layout(width, height, Alignment.none, block);
    }
}
