/*
 * Queue entry carrying one mutable long counter that starts at zero.
 */
package unnamed;

public final class CountingBuffer extends QueueEntry {
    public long count;

}
