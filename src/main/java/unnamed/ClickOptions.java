/*
 * Holds only the role number; Roles.of turns it into a Role when Clickables builds the modifier.
 */
package unnamed;

/** The semantic role of a clickable, numbered as Role: 0 is Button. Clickables.clickable reads it. */
public final class ClickOptions {
    public final int role;

    public ClickOptions(int role) {
        this.role = role;
    }
}
