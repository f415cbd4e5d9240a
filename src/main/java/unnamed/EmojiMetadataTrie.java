/*
 * Reuses five untyped fields for three separate roles, and each method casts them for its own
 * role. As a layout result, lookup is a Map, table a placement block and values a placement
 * source. As an indexed min-heap of longs, values is the heap, lookup maps heap index to handle,
 * table maps handle to heap index or next free handle, head is the free-list head and size the
 * entry count. As a flat emoji-trie writer, lookup is the metadata list, table a cache of the
 * first size entries, values the output longs and head the write cursor. An instance can serve
 * only the role its fields were filled for, since any other cast throws.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Map;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.emoji2.text.flatbuffer.Table;

public final class EmojiMetadataTrie implements LayoutResult {
    public Object lookup;
    public Object table;
    public Object values;
    public int size;
    public int head;

    /**
     * Runs the stored placement block in the scope that the placement source captured.
     */
    @Override // unnamed.LayoutResult
    public final void applyState() {
        ((Scope) this.table).invoke(((PlacementSource) this.values).scope);
    }

    @Override // unnamed.LayoutResult
    public final Map getMap() {
        return (Map) this.lookup;
    }

    @Override // unnamed.LayoutResult
    public final Scope getSnapshot() {
        return null;
    }

    @Override // unnamed.LayoutResult
    public final int getFreeHead() {
        return this.head;
    }

    @Override // unnamed.LayoutResult
    public final int getNodeCount() {
        return this.size;
    }

    /**
     * Adds a value to the min-heap and returns a handle that keeps finding the entry while swaps
     * move it. A free handle slot stores the next free handle; a used one stores its heap index.
     */
    public final int insert(long value) {
        int required = this.size + 1;
        long[] heap = (long[]) this.values;
        int capacity = heap.length;
        // Doubles the heap and its handle array once size + 1 exceeds their length.
        if (required > capacity) {
            int newCapacity = capacity << 1;
            long[] newHeap = new long[newCapacity];
            int[] newHandles = new int[newCapacity];
            ArrayHelpers.copyInto(heap, newHeap, 0, 0, heap.length);
            ArrayHelpers.copyIntoDefault((int[]) this.lookup, newHandles, 0, 0, 14);
            this.values = newHeap;
            this.lookup = newHandles;
        }
        int index = this.size;
        this.size = index + 1;
        int[] slots = (int[]) this.table;
        int slotCapacity = slots.length;
        // When every handle slot is taken, the new array first chains each slot to the next, and
        // the old contents are then copied over its front part.
        if (this.head >= slotCapacity) {
            int newSlotCapacity = slotCapacity << 1;
            slots = new int[newSlotCapacity];
            for (int slot = 0; slot < newSlotCapacity; slot++) {
                slots[slot] = slot + 1;
            }
            ArrayHelpers.copyIntoDefault((int[]) this.table, slots, 0, 0, 14);
            this.table = slots;
        }
        int handle = this.head;
        // Pops the head of the free list; the freed slot then records the entry's heap index.
        this.head = slots[handle];
        long[] heapValues = (long[]) this.values;
        heapValues[index] = value;
        ((int[]) this.lookup)[index] = handle;
        slots[handle] = index;
        // sift the new entry up the min-heap
        while (index > 0) {
            // Parent of a zero-based index: index 4 gives (5 >> 1) - 1 = 1, and indices 1 and 2
            // both give 0.
            int parent = ((index + 1) >> 1) - 1;
            // Stops at a parent no larger than the value, so equal values are never swapped.
            if (Objects2.compareLongs(heapValues[parent], value) <= 0) {
                break;
            }
            swapNodes(parent, index);
            index = parent;
        }
        return handle;
    }

    /**
     * Returns how many longs buildSubtree writes for the same range: one per node and one per
     * child pointer. Only the first index is checked for ending at this depth, so a range must put
     * that sequence first. Example: sequences [A], [A,B] and [C] at depth 0 give 1 + (1 + 3) + (1
     * + 1) = 7.
     */
    public final int countRange(int[] indices, int start, int end, int depth, EmojiItem item) {
        int length;
        EmojiEntry entry;
        int first = indices[start];
        if (first >= this.size || (entry = ((EmojiEntry[]) this.table)[first]) == null) {
            ((EmojiList) this.lookup).itemAt(item, first);
            length = item.codepointCount();
        } else {
            length = entry.metadata().codepointCount();
        }
        if (length == depth) {
            start++;
        }
        int count = 1;
        if (start >= end) {
            return 1;
        }
        int groupEnd;
        for (; start < end; start = groupEnd) {
            // Indices that share a codepoint at this depth must be adjacent; each such run becomes
            // one child.
            int weight = getWeight(indices[start], depth, item);
            count++;
            groupEnd = start;
            while (groupEnd < end && getWeight(indices[groupEnd], depth, item) == weight) {
                groupEnd++;
            }
            count += countRange(indices, start, groupEnd, depth + 1, item);
        }
        return count;
    }

    /**
     * Reads the codepoint at this depth from the cached entry when there is one, or otherwise
     * loads it into the shared item. That reuse overwrites the item on every call.
     */
    public final int getWeight(int index, int depth, EmojiItem item) {
        if (index < this.size) {
            EmojiEntry entry = ((EmojiEntry[]) this.table)[index];
            if (entry != null) {
                return entry.metadata().codepointAt(depth);
            }
        }
        ((EmojiList) this.lookup).itemAt(item, index);
        return item.codepointAt(depth);
    }

    public final void checkLineIndex(int lineIndex) {
        // Valid indices are 0 up to, but not including, head.
        if (!(lineIndex >= 0 && lineIndex < this.head)) {
            ErrorReporter.illegalArgument("lineIndex(" + lineIndex + ") is out of bounds [0, " + this.head + ')');
        }
    }

    /**
     * Writes the subtree in post-order and returns the node's offset in values. Children are
     * written first, so their offsets are known when the parent node is stored. Each level keeps
     * its child records from base onward; the next level starts just after them, at childBase.
     */
    public final int buildSubtree(int[] indices, int start, int end, int depth, int base, EmojiItem item, IntScratch scratch) {
        EmojiEntry entry;
        int length;
        EmojiList list = (EmojiList) this.lookup;
        EmojiEntry[] entries = (EmojiEntry[]) this.table;
        int cached = this.size;
        int first = indices[start];
        if (first >= cached || (entry = entries[first]) == null) {
            list.itemAt(item, first);
            length = item.codepointCount();
        } else {
            length = entry.metadata().codepointCount();
        }
        int dataIndex = -1;
        // A sequence that ends at this depth becomes the node's data and is not part of any child.
        if (length == depth) {
            dataIndex = indices[start];
            start++;
        }
        // each child takes four ints in the scratch buffer: codepoint, range start, range end, subtree offset
        int childCount = 0;
        while (start < end) {
            int weight = getWeight(indices[start], depth, item);
            int slot = (childCount << 2) + base;
            int slotEnd = slot + 4;
            int[] buffer = (int[]) scratch.values;
            // Grows the scratch array to at least twice its length, or to slotEnd if that is
            // larger.
            if (slotEnd > buffer.length) {
                scratch.values = Arrays.copyOf(buffer, Math.max(buffer.length << 1, slotEnd));
            }
            int[] current = (int[]) scratch.values;
            current[slot] = weight;
            current[slot + 1] = start;
            while (start < end && getWeight(indices[start], depth, item) == weight) {
                start++;
            }
            ((int[]) scratch.values)[slot + 2] = start;
            childCount++;
        }
        int childBase = (childCount << 2) + base;
        for (int child = 0; child < childCount; child++) {
            int slot = (child << 2) + base;
            // The recursive call may replace scratch.values, so the array is read again before and
            // after each call.
            int[] buffer = (int[]) scratch.values;
            int offset = buildSubtree(indices, buffer[slot + 1], buffer[slot + 2], depth + 1, childBase, item, scratch);
            ((int[]) scratch.values)[slot + 3] = offset;
        }
        // dataIndex + 1 must fit in 16 bits, and -1, meaning no data, is stored as 0. For example
        // dataIndex 5 with 2 children gives (6 << 16) | 2 = 393218.
        if (dataIndex >= 65534) {
            Preconditions.illegalState(Strings.concat(dataIndex, "MetadataRepo dataIndex overflow: ", ". Flat Trie serialization supports at most 65,534 emojis."));
            return 0;
        }
        int nodeOffset = this.head;
        // node layout: data index + 1 and child count in the low bits, metadata short at bit 32, flag at bit 48
        long node = ((long) (dataIndex + 1) << 16) | (childCount & 65535);
        if (dataIndex >= 0) {
            EmojiEntry dataEntry;
            short extra;
            if (dataIndex < cached && (dataEntry = entries[dataIndex]) != null) {
                FlatTable metadata = dataEntry.metadata();
                int fieldOffset = metadata.offset(10);
                extra = fieldOffset != 0 ? ((ByteBuffer) metadata.buffer).getShort(fieldOffset + metadata.position) : (short) 0;
            } else {
                list.itemAt(item, dataIndex);
                int fieldOffset = item.offset(10);
                extra = fieldOffset != 0 ? ((ByteBuffer) item.buffer).getShort(fieldOffset + item.position) : (short) 0;
            }
            // The short is sign-extended here, so it is masked to 16 bits below so that it cannot
            // fill the flag and upper bits.
            long extraBits = extra;
            long flag;
            if (dataIndex < cached && (dataEntry = entries[dataIndex]) != null) {
                FlatTable metadata = dataEntry.metadata();
                int fieldOffset = metadata.offset(6);
                // Field 6 counts as set only if it is present and its byte is non-zero.
                flag = (fieldOffset == 0 || ((ByteBuffer) metadata.buffer).get(fieldOffset + metadata.position) == 0) ? 0L : 1L;
            } else {
                list.itemAt(item, dataIndex);
                int fieldOffset = item.offset(6);
                flag = (fieldOffset == 0 || ((ByteBuffer) item.buffer).get(fieldOffset + item.position) == 0) ? 0L : 1L;
            }
            node = node | ((extraBits & 65535) << 32) | (flag << 48);
        }
        ((long[]) this.values)[this.head++] = node;
        for (int child = 0; child < childCount; child++) {
            int slot = (child << 2) + base;
            int[] buffer = (int[]) scratch.values;
            ((long[]) this.values)[this.head++] = ((long) buffer[slot] << 32) | (buffer[slot + 3] & 4294967295L);
        }
        return nodeOffset;
    }

    /**
     * Swaps two heap entries together with their handles, then rewrites both handles' positions so
     * each handle still finds its entry.
     */
    public final void swapNodes(int first, int second) {
        long[] heap = (long[]) this.values;
        int[] handles = (int[]) this.lookup;
        int[] positions = (int[]) this.table;
        long value = heap[first];
        heap[first] = heap[second];
        heap[second] = value;
        int firstHandle = handles[first];
        int secondHandle = handles[first] = handles[second];
        handles[second] = firstHandle;
        positions[secondHandle] = first;
        positions[firstHandle] = second;
    }


    /** The placeable whose placement scope runs the placement block: Compose's LookaheadCapablePlaceable. */
    public static final class PlacementSource {
        public final Placeable.PlacementScope scope;

        public PlacementSource(LookaheadCapablePlaceable placeable) {
            // The scope is read once, when the source is built.
            this.scope = placeable.getPlacementScope();
        }
    }

    /** The scratch array of buildSubtree, which a growing call replaces. */
    public static final class IntScratch {
        public Object values;

        public IntScratch(int[] values) {
            this.values = values;
        }
    }

    // Views of emoji2's flatbuffer metadata (MetadataList of MetadataItem tables) under the names this
    // copy reads. Field 16 of an item is its codepoint vector; field 6 of the list is its item vector.

    /** One MetadataItem table: offset finds a field, buffer and position locate the table. */
    public static class FlatTable extends Table {
        public ByteBuffer buffer;
        public int position;

        /**
         * Keeps the buffer and position as well, so that buildSubtree can read raw fields at
         * offset + position.
         */
        public final void assign(int position, ByteBuffer buffer) {
            __reset(position, buffer);
            this.buffer = buffer;
            this.position = position;
        }

        public final int offset(int field) {
            return __offset(field);
        }

        /**
         * Counts the entries of field 16's vector, or returns 0 when the field is absent.
         */
        public final int codepointCount() {
            int fieldOffset = __offset(16);
            return fieldOffset != 0 ? __vector_len(fieldOffset) : 0;
        }

        public final int codepointAt(int index) {
            int fieldOffset = __offset(16);
            // Each entry is a 4-byte int; an absent field reads as 0 at any index.
            return fieldOffset != 0 ? this.bb.getInt(__vector(fieldOffset) + index * 4) : 0;
        }
    }

    /** A reusable item that EmojiList.itemAt loads. */
    public static final class EmojiItem extends FlatTable {
    }

    /** The MetadataList at the root of a metadata buffer. */
    public static final class EmojiList extends Table {
        public EmojiList(ByteBuffer buffer) {
            // The buffer's first int, counted from its current position, is the offset of the root
            // table.
            __reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        }

        public final void itemAt(EmojiItem item, int index) {
            int fieldOffset = __offset(6);
            // When the list has no item vector, the item keeps whatever table it held before.
            if (fieldOffset != 0) {
                item.assign(__indirect(__vector(fieldOffset) + index * 4), this.bb);
            }
        }
    }

    /** A cached emoji: its list and index, as emoji2's TypefaceEmojiRasterizer keeps them. */
    public static final class EmojiEntry {
        public final EmojiList list;
        public final int index;

        public EmojiEntry(EmojiList list, int index) {
            this.list = list;
            this.index = index;
        }

        /**
         * Builds a new item on each call, so the result is separate from the reusable item that
         * getWeight and buildSubtree pass around.
         */
        public FlatTable metadata() {
            EmojiItem item = new EmojiItem();
            this.list.itemAt(item, this.index);
            return item;
        }
    }
}
