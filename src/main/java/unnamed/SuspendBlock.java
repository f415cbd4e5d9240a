package unnamed;

/**
 * A suspend block the home tab remembers and hands to an effect; each one is also a suspend
 * function of the effect's scope.
 */
public interface SuspendBlock {
}
