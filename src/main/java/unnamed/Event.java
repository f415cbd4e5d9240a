package unnamed;

/** What an EventSink receives; nothing in the tree sends one. */
public interface Event {
}
