package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.sequences.Sequence;

public abstract class IterableUtils extends IterableBase {

    /**
     * Copies the sequence into a list in iteration order. An empty sequence
     * yields the shared empty list and a single element a singleton list.
     */
    public static List toList(Sequence sequence) {
        Iterator iterator = sequence.iterator();
        if (!iterator.hasNext()) {
            return EmptyItems.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return UiUtils.singletonList(first);
        }
        // Two or more elements: the first was already taken to test the size, so it goes in before
        // the rest.
        ArrayList result = new ArrayList();
        result.add(first);
        while (iterator.hasNext()) {
            result.add(iterator.next());
        }
        return result;
    }
}
