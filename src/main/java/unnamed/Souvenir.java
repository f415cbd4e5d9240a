/*
 * One shared Entries object whose count reads ItemShape's entries afresh on every call.
 */
package unnamed;

/** ItemShape's entries under the name the quest screen counts them by. */
public final class Souvenir {
    public static final Entries ALL = new Entries();

    public static final class Entries {
        public int count() {
            return ItemShape.getEntries().size();
        }
    }
}
