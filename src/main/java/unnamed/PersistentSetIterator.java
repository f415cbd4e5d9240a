/*
 * Gives one Iterator over three kinds of source, picked by which constructor runs, and reuses the
 * index and current fields with a different meaning per mode. In generator mode, index is a fetch
 * state and current holds the value fetched ahead. In slot mode, index is the last returned slot
 * and current is a private iterator over slots. In linked mode, index counts the elements returned
 * and current is the next element. Only slot mode supports remove; the other modes throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import androidx.collection.MutableScatterSet;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

// mode 0 walks a generator, mode 1 wraps a sequence iterator, mode 2 follows linked map entries
public final class PersistentSetIterator
implements Iterator,
PersistentIterable {
    public final byte mode;
    public final Object source;
    public int index;
    public Object current;

    /**
     * Linked mode starts at the given first element, and iteration ends once map.size() elements
     * have been returned.
     */
    public PersistentSetIterator(Object object, Map map) {
        this.mode = 2;
        this.current = object;
        this.source = map;
    }

    /**
     * Copies the occupied slot numbers up front, so iteration follows the set as it stood at
     * construction; index -1 means no slot is available to remove.
     */
    public PersistentSetIterator(ua0 owner) {
        this.mode = 1;
        this.source = owner;
        this.index = -1;
        // The set's occupied slots in order; next records the slot so that remove can delete it.
        List<Integer> slots = new ArrayList<>();
        owner.f.set.forEachIndex(slot -> {
            slots.add((Integer) slot);
            return Unit.INSTANCE;
        });
        Iterator<Integer> slotIterator = slots.iterator();
        this.current = new hs0() {
            @Override
            public boolean hasNext() {
                return slotIterator.hasNext();
            }

            @Override
            public Object next() {
                index = slotIterator.next();
                return owner.f.set.elements[index];
            }
        };
    }

    /**
     * Index -2 marks that nothing has been fetched yet, so the first advance asks b rather than c.
     */
    public PersistentSetIterator(ik generator) {
        this.mode = 0;
        this.source = generator;
        this.index = -2;
    }

    /**
     * Fetches the next value, from b when index is -2 and otherwise from c applied to the previous
     * value. A null result sets index 0 (ended) and any other result sets 1 (ready).
     */
    public final void advance() {
        int n = this.index;
        ik generator = (ik)this.source;
        Object object = n == -2 ? ((Evaluable)generator.b).evaluate() : ((Scope)generator.c).f(this.current);
        this.current = object;
        this.index = object == null ? 0 : 1;
    }

    public final boolean hasNext() {
        boolean bl = false;
        switch (this.mode) {
            default: {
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
        // A negative index means no value is waiting, so one is fetched before answering.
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
                // Index -1 after handing out the value forces a fresh fetch on the next call;
                // index 0 means the sequence ended, and Errors.o() is called.
                if (this.index != 0) {
                    object = this.current;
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
                    // The returned element's map entry links to its successor; if the element no
                    // longer finds its entry, this is reported as a concurrent modification.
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
                // Before any next, or right after a remove, there is no slot to delete, so the
                // call does nothing.
                if (n == -1) return;
                ((ua0)this.source).f.l(n);
                this.index = -1;
                return;
            }
            case 0: 
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }


    // Stand-ins under the short names this copy reads.

    /** A mutable scatter set's wrapper (androidx.collection's MutableSetWrapper): f is the set. */
    public static final class ua0 {
        public final ScatterSet f;

        public ua0(MutableScatterSet set) {
            this.f = new ScatterSet(set);
        }
    }

    /** androidx.collection's MutableScatterSet: l removes the element in a slot. */
    public static final class ScatterSet {
        public final MutableScatterSet set;

        public ScatterSet(MutableScatterSet set) {
            this.set = set;
        }

        public void l(int slot) {
            this.set.removeElementAt(slot);
        }
    }

    /** A generated sequence (kotlin's GeneratorSequence): b gives the first value, c each next one. */
    public static final class ik {
        public final Evaluable b;
        public final Scope c;

        public ik(Evaluable b, Scope c) {
            this.b = b;
            this.c = c;
        }
    }

    /** An iterator. */
    public interface hs0 extends Iterator {
    }

    /** A link of an ordered set's map (the runtime's persistentOrderedSet.Links): b is the next element. */
    public static final class j50 {
        public final Object a;
        public final Object b;

        public j50(Object a, Object b) {
            this.a = a;
            this.b = b;
        }
    }
}
