package unnamed;

/**
 * kotlin's Function0 (an st) under the name the dispatch classes give it. Implementors write either
 * evaluate() or invoke(); each form calls the other.
 */
public interface Evaluable extends st, Callback0 {
    default Object evaluate() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return evaluate();
    }
}
