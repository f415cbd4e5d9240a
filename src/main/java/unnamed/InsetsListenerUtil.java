/*
 * Installs a compat insets listener on a View by wrapping it in a platform listener that converts
 * WindowInsets to WindowInsetsCompat and back. Below API 30, the wrapper is also stored under view
 * tag 2131165280. On each dispatch it first forwards the raw insets to whatever listener sits
 * under tag 2131165289.
 */
package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

public abstract class InsetsListenerUtil {
   public static void dispatchApplyWindowInsets(WindowInsets insets, View view) {
      // The tagged listener's returned insets are discarded, so only the call itself has an
      // effect.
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

      // Below API 30 this tag is overwritten even with null, which drops an earlier wrapper.
      if (Build.VERSION.SDK_INT < 30) {
         view.setTag(2131165280, wrapper);
      }

      // A non-null tag 2131165279 leaves the view's platform listener untouched. Otherwise a null
      // compat listener restores the one under tag 2131165289, or clears the listener when that
      // tag is empty.
      if (view.getTag(2131165279) != null) {
         return;
      } else if (wrapper != null) {
         view.setOnApplyWindowInsetsListener(wrapper);
      } else {
         view.setOnApplyWindowInsetsListener((View.OnApplyWindowInsetsListener)view.getTag(2131165289));
      }
   }

   /** core's OnApplyWindowInsetsListener under the name this copy gives it. */
   public interface InsetsListener extends OnApplyWindowInsetsListener {
   }

   /**
    * Hands the compat insets to the listener; below API 30 the insets animation callback sees them
    * first.
    */
   public static final class InsetsListenerWrapper implements View.OnApplyWindowInsetsListener {
      public final View view;
      public final InsetsListener listener;

      public InsetsListenerWrapper(View view, InsetsListener listener) {
         this.view = view;
         this.listener = listener;
      }

      @Override
      public WindowInsets onApplyWindowInsets(View v, WindowInsets windowInsets) {
         if (Build.VERSION.SDK_INT < 30) {
            dispatchApplyWindowInsets(windowInsets, v);
         }
         return this.listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(windowInsets, v)).toWindowInsets();
      }
   }
}
