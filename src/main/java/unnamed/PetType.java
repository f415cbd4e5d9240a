/*
 * Looks up a pet species by its stored name through Size.valueOf and returns that Size.
 */
package unnamed;

/** The pet species as PrefsStorage names it: Size implements it. */
public interface PetType {
    static Size valueOf(String name) {
        return Size.valueOf(name);
    }
}
