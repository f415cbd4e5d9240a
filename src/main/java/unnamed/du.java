package unnamed;

/** kotlin's Function1 under its short name; it is a Scope. */
public interface du extends Scope {
}
