package unnamed;

/** A failed result: the Throwable that a call threw instead of returning a value. */
public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
