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
}
