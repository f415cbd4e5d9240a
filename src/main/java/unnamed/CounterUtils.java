/*
 * Appends a semantics element to a modifier chain. wrapWithFlow builds a Wrapper around Compose's
 * ClearAndSetSemanticsElement, fed with the given content, and joins it to the modifier with then.
 * counter is a shared AtomicInteger that starts at 0.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.ClearAndSetSemanticsElement;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class CounterUtils {
    public static final AtomicInteger counter = new AtomicInteger(0);

    public static Modifier wrapWithFlow(Modifier modifier, Scope content) {
        Wrapper wrapper = new Wrapper(content);
        // then places the wrapper after the existing modifier, so foldIn reaches it last.
        return modifier.then(wrapper);
    }

    /**
     * Compose's ClearAndSetSemanticsElement holding content. The wrapper hands on every fold and
     * test, so the modifier chain holds the element itself.
     */
    public static final class Wrapper implements Modifier {
        public final ClearAndSetSemanticsElement element;

        public Wrapper(Scope content) {
            // content is cast to Function1 and becomes the semantics properties block; content
            // that is not a Function1 throws ClassCastException here.
            this.element = new ClearAndSetSemanticsElement((Function1) content);
        }

        @Override
        public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
            return this.element.foldIn(initial, operation);
        }

        @Override
        public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
            return this.element.foldOut(initial, operation);
        }

        @Override
        public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
            return this.element.any(predicate);
        }

        @Override
        public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
            return this.element.all(predicate);
        }
    }
}
