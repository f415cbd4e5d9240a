package unnamed;

public final class ListDiffer {
    public final Object callback;
    public Object source;
    public int offset;
    public Object oldList;
    public Object newList;
    public boolean flag;

    /**
     * This constructor leaves newList null, so areItemsEqual fails until newList is assigned.
     */
    public ListDiffer(ListSource source, ListSnapshot oldList) {
        this.source = source;
        this.oldList = oldList;
        this.offset = 0;
        this.callback = new CallbackImpl(this);
    }

    /**
     * offset is added to both indices. Items of the same class also count as the same item even
     * when they are not equal.
     */
    public final boolean areItemsEqual(int i, int i2) {
        Printable oldItem = (Printable) ((NodeList) oldList).get(offset + i);
        Printable newItem = (Printable) ((NodeList) newList).get(offset + i2);
        return Equality.areEqual(oldItem, newItem) || oldItem.getClass() == newItem.getClass();
    }

    public ListDiffer(NodeCallback callback, NodeParent source, int offset, NodeList oldList, NodeList newList, boolean flag) {
        this.callback = callback;
        this.source = source;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.flag = flag;
    }

    /** The callback the two-argument form makes for itself; its library class is not identified. */
    public static final class CallbackImpl {
        public final ListDiffer differ;

        public CallbackImpl(ListDiffer differ) {
            this.differ = differ;
        }
    }

    // The modifier chain's types under the names this copy gives them; their library classes are
    // Compose's NodeChain, Modifier.Node, MutableVector and Modifier.Element.

    /** The chain that is told of each difference. */
    public interface NodeCallback {
    }

    /** The node that the changed nodes hang from. */
    public interface NodeParent {
    }

    /** A list of the chain's elements. */
    public interface NodeList {
        Object get(int index);
    }

    /** One element of the chain. */
    public interface Printable {
    }

    /** The source and the old elements of the two-argument form; their library classes are not identified. */
    public interface ListSource {
    }

    public interface ListSnapshot {
    }

    public static final class Equality {
        public static boolean areEqual(Object first, Object second) {
            return Objects2.areEqual(first, second);
        }
    }
}
