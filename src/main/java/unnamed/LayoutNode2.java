/*
 * Contract for a measurable layout child: its height, measurement and layout requests,
 * alignment-line state, a boolean flag that can be set and read back, its root coordinator, and
 * copy and reset.
 */
package unnamed;

import androidx.compose.ui.layout.Measurable;

public interface LayoutNode2 extends Measurable {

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
