/*
 * Holds an array, a slot count and a cursor that subclasses advance. reset rebinds all three, so
 * one iterator can move across arrays. KeyValueEntry is a fixed pair that such subclasses can hand
 * out.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * An iterator over a flat key/value array (keys at even indices, values at odd ones), as the
 * runtime's persistent-map trie nodes keep their entries; subclasses choose what next yields.
 */
public abstract class ArrayPairIterator implements Iterator {
    /**
     * This stays empty until reset, with size 0, so a fresh iterator reports no next element.
     */
    public Object[] items = new Object[0];
    public int size;
    public int index;

    /** Starts over on items, whose first size slots hold entries. */
    public final void reset(Object[] items, int size, int index) {
        this.items = items;
        this.size = size;
        this.index = index;
    }

    @Override
    public final boolean hasNext() {
        // Only compares the cursor with size; how far next moves the cursor is up to the subclass.
        return this.index < this.size;
    }

    /** One key/value pair of the array; it cannot be changed. */
    public static final class KeyValueEntry implements Map.Entry {
        public final Object key;
        public final Object value;
        /**
         * Not read by equals, hashCode or toString, so two entries that differ only in kind are
         * equal.
         */
        public final byte kind;

        public KeyValueEntry(Object key, Object value, byte kind) {
            this.key = key;
            this.value = value;
            this.kind = kind;
        }

        @Override
        public Object getKey() {
            return this.key;
        }

        @Override
        public Object getValue() {
            return this.value;
        }

        @Override
        public Object setValue(Object value) {
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }

        @Override
        public boolean equals(Object other) {
            // Matches any Map.Entry by key and value, null-safe, so it equals a HashMap entry that
            // holds the same pair.
            return other instanceof Map.Entry && Objects.equals(((Map.Entry) other).getKey(), this.key) && Objects.equals(((Map.Entry) other).getValue(), this.value);
        }

        @Override
        public int hashCode() {
            // This is the Map.Entry hash: the key hash XOR the value hash, with null counting as
            // 0. A key hash of 6 and a value hash of 3 give 5.
            return Objects.hashCode(this.key) ^ Objects.hashCode(this.value);
        }

        @Override
        public String toString() {
            return this.key + "=" + this.value;
        }
    }
}
