/*
 * Pairs an int count with a long timestamp, both fixed at construction.
 */
package unnamed;

public final class IdTimestamp {
    public final int count;
    public final long timestamp;

    public IdTimestamp(int count, long timestamp) {
        this.count = count;
        this.timestamp = timestamp;
    }
}
