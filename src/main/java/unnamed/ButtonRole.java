/*
 * Both constants are the ButtonKind constants themselves, so they compare equal with ==.
 */
package unnamed;

/** ButtonKind under the name DebugPanelLambda gives it. */
public final class ButtonRole {
    public static final ButtonKind CONFIRM = ButtonKind.CONFIRM;
    public static final ButtonKind REJECT = ButtonKind.REJECT;
}
