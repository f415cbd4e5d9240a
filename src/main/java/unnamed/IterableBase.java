package unnamed;

/** The collection helpers that IterableUtils inherits, as kotlin's collection facades chain them. */
public abstract class IterableBase {
    /** The size of a collection, or 10 for another iterable: the capacity for a list built from it. */
    public static int collectionSizeOrDefault(Iterable items) {
        return Collections2.capacityOf(items);
    }
}
