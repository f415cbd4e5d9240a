package unnamed;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Yields start, start + step and so on up to endInclusive. (1, 7, 3) gives 1, 4, 7, and (5, 1, −2)
 * gives 5, 3, 1.
 */
public final class IntRangeIterator implements Iterator, KMappedMarker {
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int nextValue;

    public IntRangeIterator(int start, int endInclusive, int step) {
        this.step = step;
        boolean z = false;
        // The range is empty when start lies past the end in the step's direction. A zero step
        // counts as descending, so it yields a value only when start >= end.
        if (step > 0 ? start <= endInclusive : start >= endInclusive) {
            z = true;
        }
        // The last value is the last one that whole steps reach: (1, 8, 3) ends at 7.
        this.finalElement = z && step != 0 ? endInclusive - (int) (((long) endInclusive - start) % step) : endInclusive;
        this.hasNext = z;
        this.nextValue = !z ? endInclusive : start;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override // java.util.Iterator
    public final Object next() {
        return Integer.valueOf(nextInt());
    }

    public final int nextInt() {
        int i = this.nextValue;
        // The last value is found by equality; finalElement is start plus a whole number of steps.
        if (i == this.finalElement) {
            if (this.hasNext) {
                this.hasNext = false;
                return i;
            }
            Preconditions.noSuchElement(null);
            return 0;
        }
        this.nextValue = this.step + i;
        return i;
    }

    @Override // java.util.Iterator
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
