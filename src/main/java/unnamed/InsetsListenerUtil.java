package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsListenerUtil {
   public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
      // Forwards to the listener stored under this view tag. Without a stored listener, nothing
      // happens.
      View.OnApplyWindowInsetsListener listener = (View.OnApplyWindowInsetsListener)view.getTag(2131165289);
      if (listener != null) {
         listener.onApplyWindowInsets(view, insets);
      }
   }

   public static void setWindowInsetsListener(View view, InsetsListener insetsListener) {
      InsetsListenerWrapper wrapper;
      if (insetsListener != null) {
         wrapper = new InsetsListenerWrapper(view, insetsListener);
      } else {
         wrapper = null;
      }

      // Below API 30 the wrapper is also kept in a tag, and a null listener clears that tag.
      if (Build.VERSION.SDK_INT < 30) {
         view.setTag(2131165280, wrapper);
      }

      // When this tag is set, the view's own listener is left untouched.
      if (view.getTag(2131165279) != null) {
         return;
      } else if (wrapper != null) {
         view.setOnApplyWindowInsetsListener(wrapper);
      } else {
         // A null listener restores the one stored under the dispatch tag.
         view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(2131165289));
      }
   }
}
