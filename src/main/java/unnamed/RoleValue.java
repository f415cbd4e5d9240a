/*
 * An immutable holder of one int role number, set once when it is constructed.
 */
package unnamed;

/** The semantic role of a clickable, numbered as Role: 0 is Button, 4 Tab. Rules.clickable reads it. */
public final class RoleValue {
    public final int value;

    public RoleValue(int value) {
        this.value = value;
    }
}
