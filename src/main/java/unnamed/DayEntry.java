/*
 * Holds a pair of references, each stored twice; since the fields are final and set together, key
 * always equals first and value always equals second.
 */
package unnamed;

/**
 * kotlin's Pair under the name the pixel-art code gives it: the scene's (depth, layer) entries,
 * the face's column pairs and the palette entries. first and second are also read as key and
 * value.
 */
public final class DayEntry {
    public final Object first;
    public final Object second;
    public final Object key;
    public final Object value;

    public DayEntry(Object first, Object second) {
        this.first = first;
        this.second = second;
        this.key = first;
        this.value = second;
    }
}
