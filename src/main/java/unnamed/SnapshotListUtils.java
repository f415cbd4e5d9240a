/*
 * Provides helpers for composition bookkeeping. These cover a binary search over a location-sorted
 * anchor list and reads and writes of packed fields in a group array of five ints per group.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;

public abstract class SnapshotListUtils {
    public static final CompositionNode requireConsistent(CompositionNode node) {
        // A null node goes to the runtime error instead of being returned.
        if (!(node instanceof CompositionNode)) {
            node = null;
        }
        if (node != null) {
            return node;
        }
        ComposeErrors.runtimeError("Inconsistent composition");
        throw new NothingValueException();
    }

    public static final int insertionIndex(ArrayList list, int location, int size) {
        int index = search(list, location, size);
        if (index >= 0) {
            return index;
        }
        // Both results become a plain index: a search result of -3 means absent, giving insertion
        // index 2.
        return -(index + 1);
    }

    public static final int search(ArrayList list, int location, int size) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            Anchor anchor = (Anchor) list.get(mid);
            int anchorLocation = anchor.getLocation$runtime();
            // A negative location counts back from the end: with size 10, -3 is compared as 7.
            if (anchorLocation < 0) {
                anchorLocation += size;
            }
            int comparison = Objects2.compareInts(anchorLocation, location);
            if (comparison < 0) {
                low = mid + 1;
            } else {
                if (comparison <= 0) {
                    return mid;
                }
                high = mid - 1;
            }
        }
        // Follows the usual convention for a missing key: -(insertion point + 1).
        return -(low + 1);
    }

    // groups are stored as five ints each
    public static final int slotAnchor(int group, int[] groups) {
        // Adds the number of set bits in the group's second int, shifted right by 28, to its fifth
        // int. For example a word of 0x30000000 shifts to 3, which has 2 set bits.
        return Integer.bitCount(groups[(group * 5) + 1] >> 28) + groups[(group * 5) + 4];
    }

    public static final void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static final void setFieldValue(int[] groups, int group, int value) {
        // Keeps the top six bits of the group's second int and ORs in the value, so the value must
        // fit below bit 26 or it will merge into those bits.
        groups[(group * 5) + 1] = (value) | (groups[(group * 5) + 1] & 0xFC000000);
    }
}
