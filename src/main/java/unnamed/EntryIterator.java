/*
 * Forwards to the list's own iterator, taken once at construction; remove is not overridden, so
 * Iterator's default throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** Walks an enum's entries in order. */
public final class EntryIterator implements Iterator<Object> {
    private final Iterator<?> entries;

    public EntryIterator(List<?> entries, byte kind) {
        this.entries = entries.iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return entries.next();
    }
}
