package unnamed;

public final class FlowForwarder
implements vq {
    public final FlowEmitter owner;

    public FlowForwarder(FlowEmitter flowEmitter) {
        this.owner = flowEmitter;
    }

    @Override
    public final Object i(Object value, rh continuation) {
        Object result = this.owner.h.d(continuation, value);
        // The suspension marker is passed through so the caller suspends; any other result becomes
        // k31.a.
        if (result == gi.COROUTINE_SUSPENDED) {
            return result;
        }
        return k31.a;
    }

    /** The owner of the suspend function that each value is handed to; its library class is not identified. */
    public static final class FlowEmitter {
        public hu h;
    }
}
