/*
 * Re-exports StepSource.NONE; both fields name the same object.
 */
package unnamed;

/** StepSource's constants under the name the home tab's status line compares with. */
public final class PlayerStepData {
    public static final StepSource NONE = StepSource.NONE;
}
