package unnamed;

/**
 * Completion handler bound to a parent, its finishing state, a child handle
 * and the proposed value.
 */
public final class ContinuationRetry extends CompletionNode {
    public final JobCore parent;
    public final FinishingState parentState;
    public final ChildHandle result;
    public final Object value;

    public ContinuationRetry(JobCore parentCoroutine,
                       FinishingState state,
                       ChildHandle continuation,
                             Object delegatedItem) {
        this.parent = parentCoroutine;
        this.parentState = state;
        this.result = continuation;
        this.value = delegatedItem;
    }

    /**
     * @return `false`
     */
    @Override
    public final boolean isRetryable() {
        return false;
    }

    /**
     * Waits for the next child if there is one; otherwise closes the state's
     * list, looks for a child once more and, if none can be waited for,
     * finalizes the state and completes the parent.
     *
     * @param t the cause
     */
    @Override
    public final void onFailure(Throwable t) {
        // First try to wait on the next child after this one.
        final ChildHandle kcX = JobCore.nextChild(result);
        if ((kcX == null) || !parent.tryWaitForChild(parentState, kcX, value)) {
            // Closing the list stops new children from being added. The next child is then looked
            // up again, because one added before the close would otherwise be missed.
            parentState.list.close(new CloseToken(2), 2);
            final ChildHandle kcXX = JobCore.nextChild(result);
            if ((kcXX == null) || !parent.tryWaitForChild(parentState, kcXX, value)) {
                // Reached only when no child is left to wait for. The parent is finalized with the
                // proposed value.
                parent.afterCompletion(parent.finalizeState(parentState, value));
                return;
            }
        }
    }
}
