/*
 * A read-only view of another list: get and size forward to it, so later changes to that list show
 * through, and AbstractList builds iteration, equals and hashCode from those two.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** An enum's entries as the quest screen walks and counts them. */
public final class EnumEntryList extends AbstractList<Object> {
    private final List<?> entries;

    public EnumEntryList(List<?> entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries.get(index);
    }

    @Override
    public int size() {
        return entries.size();
    }

    public int entryCount() {
        return entries.size();
    }
}
