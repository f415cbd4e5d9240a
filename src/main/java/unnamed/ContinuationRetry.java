package unnamed;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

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


    /**
     * The parent's completion steps. JobSupport keeps them private, and only JobSupport itself
     * creates this node, so nothing here implements them.
     */
    public interface JobCore {
        boolean tryWaitForChild(FinishingState state, ChildHandle child, Object proposedUpdate);

        Object finalizeState(FinishingState state, Object proposedUpdate);

        void afterCompletion(Object state);

        /** The next child handle after node, skipping removed nodes, or null at the list's end. */
        static ChildHandle nextChild(ChildHandle node) {
            LockFreeLinkedListNode cur = (LockFreeLinkedListNode) node;
            while (cur.isRemoved()) {
                cur = cur.getPrevNode();
            }
            while (true) {
                cur = cur.getNextNode();
                if (cur.isRemoved()) {
                    continue;
                }
                if (cur instanceof ChildHandle) {
                    return (ChildHandle) cur;
                }
                if (cur instanceof NodeList) {
                    return null;
                }
            }
        }
    }

    /** The parent's finishing state (JobSupport's private Finishing): list is its child list. */
    public static final class FinishingState {
        public final Incomplete state;
        public final ChildList list;

        public FinishingState(Incomplete state) {
            this.state = state;
            this.list = new ChildList(state.getList());
        }
    }

    /** A job's node list; close takes the permission bits that may still be added. */
    public static final class ChildList {
        public final NodeList nodes;

        public ChildList(NodeList nodes) {
            this.nodes = nodes;
        }

        public void close(CloseToken token, int permission) {
            this.nodes.close(permission);
        }
    }

    /** The permission bits of a close. */
    public static final class CloseToken {
        public final int permission;

        public CloseToken(int permission) {
            this.permission = permission;
        }
    }
}
