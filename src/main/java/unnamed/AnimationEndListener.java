package unnamed;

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
        // onAnimationEnd also runs after a cancel, so the fraction is pinned to 1.0 before the end
        // handlers see the state.
        this.owner.state.setFraction(1.0f);
        ViewAnimations.dispatchEnd(this.owner, this.view);
    }
}
