/*
 * Makes a tap-feedback callback for Compose code: it reads the current View from the composition
 * and caches the callback in the composer's slot, so later recompositions reuse it.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/** Feedback for taps on the tab bar and the pet. */
public abstract class EffectHooks {
    /**
     * A remembered callback that plays the haptic feedback it is given (a HapticFeedbackConstants
     * value) on the composition's view. It is rebuilt only when the view changes.
     */
    public static final Callback1 rememberHandler(Composer composer) {
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
        // Called unconditionally, before rememberedValue, so the view is stored for the next
        // comparison; the slot is refilled when the view changed or still holds the empty marker.
        boolean viewChanged = composer.changed(view);
        Object handler = composer.rememberedValue();
        if (viewChanged || handler == Composer.Companion.getEmpty()) {
            handler = (Callback1) feedback -> {
                // The argument must be an Integer; performHapticFeedback's boolean result is
                // dropped.
                view.performHapticFeedback((Integer) feedback);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(handler);
        }
        return (Callback1) handler;
    }
}
