/*
 * Draws one column item for Compose. When the composer says the group must run, it asks the
 * package manager for the application's label and shows it as emphasized 18-sp text; otherwise it
 * skips to the end of the group.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * The settings banner (kind 1): the app's name, as the system labels it, on the banner card.
 */
public final class ContextBlock implements TriFunction {
    public final Context context;

    public ContextBlock(Context context, byte kind) {
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int changedFlags = (Integer) obj3;
        scope.getClass();
        // With changedFlags 0 the masked value is 0, not 16, so the first argument is true and the
        // label is drawn.
        if (composer.shouldExecute((changedFlags & 0x11) != 16, changedFlags & 1)) {
            String label = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
            ComposeLayouts.text(label, null, -55572581842944L, StringResources.sp(18), FontStyles.EMPHASIZED, null, false, 0, composer, 0, 226);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
