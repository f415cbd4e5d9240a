/*
 * Wraps Compose's LaunchedEffectImpl so a remembered object can start and stop a coroutine with
 * the composition; each RememberObserver call is forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.RememberObserver;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A launched effect as the main screen remembers it: the composition's LaunchedEffectImpl, which
 * runs the block in the composition's context once remembered and cancels it once forgotten.
 */
public final class EffectLauncher implements RememberObserver {
    private final LaunchedEffectImpl effect;

    public EffectLauncher(CoroutineContext context, Object block) {
        // block must implement Function2, or this cast throws ClassCastException at construction.
        this.effect = new LaunchedEffectImpl(context, (Function2) block);
    }

    @Override
    public void onRemembered() {
        effect.onRemembered();
    }

    @Override
    public void onForgotten() {
        effect.onForgotten();
    }

    @Override
    public void onAbandoned() {
        effect.onAbandoned();
    }
}
