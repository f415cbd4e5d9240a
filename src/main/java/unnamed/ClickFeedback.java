/*
 * These are the same ButtonKind constants as ButtonRole's, so values from either class compare
 * equal.
 */
package unnamed;

/** ButtonKind under the name the feed card gives it. */
public final class ClickFeedback {
    public static final ButtonKind CONFIRM = ButtonKind.CONFIRM;
    public static final ButtonKind REJECT = ButtonKind.REJECT;
}
