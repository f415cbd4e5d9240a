package unnamed;

public interface LayoutNode2 extends Constraints {

    /**
     * The alignment line collector skips any node whose height is Integer.MAX_VALUE.
     */
    int getHeight();

    void measure();

    LineState getState();

    void attach(ViewDispatchFunction ViewDispatchFunction);

    void setFlag(boolean z);

    boolean isFlag();

    void requestLayout();

    InnerCoordinator getRoot();

    LayoutNode2 copy();

    void reset();
}
