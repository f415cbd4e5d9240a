package unnamed;

import android.view.View;

/**
 * Static pass-through to View.getStateDescription, which requires API level 30.
 */
public abstract class ViewStateHelper {
    public static CharSequence getStateDescription(View view) {
        return view.getStateDescription();
    }
}
