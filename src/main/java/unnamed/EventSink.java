package unnamed;

/** Receives events, with or without a payload. */
public interface EventSink {
    void dispatch(final Event event);

    void dispatchWith(final Event event, final Object payload);
}
