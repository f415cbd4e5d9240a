package unnamed;

/** The base CountingBuffer extends; its library class is not identified, and it holds nothing. */
public abstract class QueueEntry {
}
