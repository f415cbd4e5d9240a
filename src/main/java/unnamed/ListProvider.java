/*
 * Supplies a list of items and builds a view object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ListProvider {
    public abstract List getItems();

    public abstract Object createView(Context context);
}
