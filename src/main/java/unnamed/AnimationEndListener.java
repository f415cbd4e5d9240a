/*
 * Marks the WindowInsetsAnimationCompat held by a ViewAnimation as finished when its Animator
 * ends, then runs core's end dispatch for the view. ViewAnimations.dispatchEnd reaches
 * WindowInsetsAnimationCompat$Impl21.dispatchOnEnd by reflection and wraps any reflective failure
 * in an IllegalStateException.
 */
package unnamed;

import androidx.core.view.WindowInsetsAnimationCompat;
import java.lang.reflect.Method;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final ViewAnimation owner;
    public final View view;

    public AnimationEndListener(ViewAnimation owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The fraction is pinned to 1 before dispatch, so end callbacks always read a finished
        // animation.
        this.owner.state.setFraction(1.0f);
        ViewAnimations.dispatchEnd(this.owner, this.view);
    }

    /** core's WindowInsetsAnimationCompat, as the listener's owner holds it. */
    public static final class ViewAnimation {
        public final WindowInsetsAnimationCompat state;

        public ViewAnimation(WindowInsetsAnimationCompat state) {
            this.state = state;
        }
    }

    /**
     * WindowInsetsAnimationCompat.Impl21's end dispatch, which is package-private there: reached by
     * reflection.
     */
    public static final class ViewAnimations {
        public static void dispatchEnd(ViewAnimation animation, View view) {
            try {
                // The lookup is repeated on every call, and the parameter types must match the
                // declared signature exactly.
                Method method = Class.forName("androidx.core.view.WindowInsetsAnimationCompat$Impl21")
                        .getDeclaredMethod("dispatchOnEnd", View.class, WindowInsetsAnimationCompat.class);
                method.setAccessible(true);
                // A null receiver works only because dispatchOnEnd is static.
                method.invoke(null, view, animation.state);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
