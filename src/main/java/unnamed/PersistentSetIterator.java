package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;

// mode 0 walks a generator, mode 1 wraps a sequence iterator, mode 2 follows linked map entries
public final class PersistentSetIterator
implements Iterator,
PersistentIterable {
    public final byte mode;
    public final Object source;
    public int index;
    public Object current;

    public PersistentSetIterator(Object object, Map map) {
        this.mode = 2;
        this.current = object;
        this.source = map;
    }

    public PersistentSetIterator(ua0 owner) {
        this.mode = 1;
        this.source = owner;
        // Index -1 means there is no element that remove can delete.
        this.index = -1;
        this.current = ComposeSlots.c(new ta0(owner, this, null));
    }

    public PersistentSetIterator(ik generator) {
        this.mode = 0;
        this.source = generator;
        // In mode 0, index is -2 before the first fetch, -1 when a fetch is due, 0 when exhausted,
        // and 1 when current holds the next value.
        this.index = -2;
    }

    public final void advance() {
        int n = this.index;
        ik generator = (ik)this.source;
        // The first value comes from b; each later value is derived from the previous one through
        // c.
        Object object = n == -2 ? ((Evaluable)generator.b).evaluate() : ((Scope)generator.c).f(this.current);
        this.current = object;
        // A null result ends the sequence.
        this.index = object == null ? 0 : 1;
    }

    public final boolean hasNext() {
        boolean bl = false;
        switch (this.mode) {
            default: {
                // Index counts the elements returned, so iteration ends when it reaches the map
                // size.
                if (this.index < ((Map)this.source).size()) {
                    bl = true;
                }
                return bl;
            }
            case 1: {
                return ((hs0)this.current).hasNext();
            }
            case 0: 
        }
        // The value is fetched lazily once; repeated hasNext calls do not advance again.
        if (this.index < 0) {
            this.advance();
        }
        if (this.index == 1) {
            bl = true;
        }
        return bl;
    }

    public final Object next() {
        Object object = null;
        switch (this.mode) {
            case 0: {
                if (this.index < 0) {
                    this.advance();
                }
                if (this.index != 0) {
                    object = this.current;
                    // Setting index to -1 makes the next call fetch the following value.
                    this.index = -1;
                } else {
                    Errors.o();
                }
                return object;
            }
            case 1: {
                return ((hs0)this.current).next();
            }
            default: {
                if (this.hasNext()) {
                    object = this.current;
                    this.index++;
                    // Each element maps to a link whose b field is the next element; a failed
                    // lookup means the element's hash changed.
                    Object link = ((Map)this.source).get(object);
                    if (link == null) {
                        throw new ConcurrentModificationException("Hash code of an element (" + object + ") has changed after it was added to the persistent set.");
                    }
                    this.current = ((j50)link).b;
                } else {
                    Errors.o();
                }
                return object;
            }
        }
    }

    public final void remove() {
        switch (this.mode) {
            default: {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
            case 1: {
                int n = this.index;
                // A remove with nothing to delete returns without effect.
                if (n == -1) return;
                ((ua0)this.source).f.l(n);
                // Resetting index makes a second remove in a row a no-op.
                this.index = -1;
                return;
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
