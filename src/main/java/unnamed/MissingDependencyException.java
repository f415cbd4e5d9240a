package unnamed;

public final class MissingDependencyException extends UnsupportedOperationException {
    public final RequiredKey requirement;

    public MissingDependencyException(RequiredKey requirement) {
        this.requirement = requirement;
    }

    @Override
    public final String getMessage() {
        // Built on each call from the requirement's string form.
        return "Missing " + this.requirement;
    }

    /** What was required; its library class is not identified. */
    public interface RequiredKey {
    }
}
