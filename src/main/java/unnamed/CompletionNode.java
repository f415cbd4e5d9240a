/*
 * Adapts kotlinx's JobNode so a subclass implements onFailure instead of invoke. Whether the node
 * runs on cancelling is chosen by overriding isRetryable or isInvoked: getOnCancelling reads
 * isInvoked, which by default reads isRetryable, which returns false.
 */
package unnamed;

import kotlinx.coroutines.JobNode;

/**
 * kotlinx's JobNode under the name ContinuationRetry and OnceCancellable extend: onFailure is its
 * invoke, and its onCancelling goes by two names (a node overrides one of them).
 */
public abstract class CompletionNode extends JobNode {
    public boolean isRetryable() {
        return false;
    }

    public boolean isInvoked() {
        return isRetryable();
    }

    @Override
    public final boolean getOnCancelling() {
        return isInvoked();
    }

    public abstract void onFailure(Throwable cause);

    @Override
    public final void invoke(Throwable cause) {
        onFailure(cause);
    }
}
