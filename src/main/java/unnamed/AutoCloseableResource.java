package unnamed;

import java.io.Closeable;

import java.io.IOException;

/**
 * Closing casts the handle's target to CloseableSource, so any other target type throws
 * ClassCastException.
 */
public final class AutoCloseableResource implements AutoCloseable {
    public final ResourceHandle resource;

    public AutoCloseableResource(ResourceHandle resource) {
        this.resource = resource;
    }

    @Override
    public final void close() throws IOException {
        ((CloseableSource) this.resource.target).close();
    }

    /** A reference whose target is set later (kotlin's Ref.ObjectRef). */
    public static final class ResourceHandle {
        public Object target;
    }

    /** What the handle's target must be: a Closeable. */
    public interface CloseableSource extends Closeable {
    }
}
