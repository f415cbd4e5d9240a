package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * kotlin's Function2 under the short name KindedFunction and ToggleStateHandler implement.
 * Implementors write either d(a, b) or invoke(a, b); each form calls the other.
 */
public interface hu extends Function2 {
    default Object d(Object first, Object second) {
        return invoke(first, second);
    }

    @Override
    default Object invoke(Object first, Object second) {
        return d(first, second);
    }
}
