/*
 * A Comparator whose ordering is picked by a kind byte. It orders by natural order, byte arrays by
 * length then content, items by rank, spans by length, or layout nodes by z-index then place
 * order. Each case casts both arguments, so mixing types throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class TypedComparator implements Comparator<Object> {

    /**
     * Selects the comparison, and values other than 1 to 4 use natural order.
     */
    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = 0;
        switch (this.kind) {
            case 0:
                return ((Number) OrderFunctions.naturalOrder.invoke(obj, obj2)).intValue();
            case 1:
                byte[] first = (byte[]) obj;
                byte[] second = (byte[]) obj2;
                // Shorter arrays sort first by the length difference alone, so {9} against {0, 0}
                // gives -1. Arrays of equal length compare byte by byte as signed values, so {1,
                // 2} against {1, 5} gives -3, and equal arrays give 0.
                if (first.length == second.length) {
                    while (i < first.length) {
                        byte b = first[i];
                        byte b2 = second[i];
                        if (b != b2) {
                            return b - b2;
                        }
                        i++;
                    }
                } else {
                    i = first.length - second.length;
                }
                return i;
            case 2:
                RankedItem rankedItem = (RankedItem) obj;
                RankedItem rankedItem2 = (RankedItem) obj2;
                return Objects2.compareInts(rankedItem.rank, rankedItem2.rank);
            case 3:
                // Orders by span length; a span from 2 to 7 against one from 0 to 3 gives 5 - 3 =
                // 2.
                Span span = (SpanItem) obj;
                Span span2 = (SpanItem) obj2;
                return (span.end - span.start) - (span2.end - span2.start);
            case 4:
                LayoutNode layoutNode = (LayoutNode) obj;
                LayoutNode layoutNode2 = (LayoutNode) obj2;
                float f = layoutNode.layoutDelegate.measurePass.zIndex;
                float f2 = layoutNode2.layoutDelegate.measurePass.zIndex;
                // Equal z-indexes, including -0.0 against 0.0, fall back to place order. Otherwise
                // Float.compare decides, which also places NaN last.
                return f == f2 ? Objects2.compareInts(layoutNode.getPlaceOrder(), layoutNode2.getPlaceOrder()) : Float.compare(f, f2);
            default:
                return ((Number) OrderFunctions.naturalOrder.invoke(obj, obj2)).intValue();
        }
    }

    public TypedComparator(byte b) {
        this.kind = b;
    }

    // The library types the comparisons read; nothing in the app builds this comparator.

    /** Kinds 0 and default: the natural order of comparable values. */
    static final class OrderFunctions {
        /**
         * Casts the first value to Comparable, so a value that is not comparable throws
         * ClassCastException.
         */
        static final Function2 naturalOrder = (a, b) -> ((Comparable) a).compareTo(b);
    }

    /** Kind 2: an item with a rank. */
    static final class RankedItem {
        int rank;
    }

    /** Kind 3: a span of text. */
    static class Span {
        int start;
        int end;
    }

    static final class SpanItem extends Span {
    }

    /** Kind 4: a layout node's z-index and place order. */
    abstract static class LayoutNode {
        LayoutDelegate layoutDelegate;

        abstract int getPlaceOrder();
    }

    static final class LayoutDelegate {
        MeasurePass measurePass;
    }

    static final class MeasurePass {
        float zIndex;
    }
}
