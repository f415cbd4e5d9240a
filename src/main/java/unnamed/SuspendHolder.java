package unnamed;

/** The value ResumeContinuation keeps across a suspension; its library class is not identified. */
public interface SuspendHolder {
}
