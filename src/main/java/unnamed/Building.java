/*
 * A name that is not a Landmark constant makes valueOf throw IllegalArgumentException.
 */
package unnamed;

/** A landmark as PrefsStorage names it: Landmark implements it. */
public interface Building {
    static Landmark valueOf(String name) {
        return Landmark.valueOf(name);
    }
}
