package unnamed;

/** kotlin's KotlinNothingValueException (a final class): thrown where a call that never returns did. */
public final class NothingValueException extends RuntimeException {
}
