/*
 * Gives AbstractCollection only iteration, size and a copying toArray, so a constructor that calls
 * toArray gets one copy of the array.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

/** An array seen as a collection, so that a list can be made from it in one copy. */
public final class ArrayIterable extends AbstractCollection<Object> {
    private final Object[] elements;

    public ArrayIterable(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public Iterator<Object> iterator() {
        // Iterates over the array itself without copying it, so later writes to the array show up,
        // and removal through the iterator is unsupported.
        return Arrays.asList(elements).iterator();
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object[] toArray() {
        // Always returns a fresh Object[], even for a narrower array type, so the receiver never
        // shares the caller's array or takes on its type.
        return Arrays.copyOf(elements, elements.length, Object[].class);
    }
}
