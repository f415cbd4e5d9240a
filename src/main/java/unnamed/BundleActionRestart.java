/*
 * Keeps one composable's arguments and kind so the runtime can rerun it for its recompose scope.
 * invoke picks the composable by kind and calls it again with the same bundle and callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Reruns one of the home tab's composables that take the UI state and a callback, with its own
 * arguments, by kind: 0 footerCounter, 1 permissionPrompt, 2 and 3 tripCard.
 */
public final class BundleActionRestart implements Function2 {
    private final DayRecordBundle bundle;
    private final Callback0 action;
    private final int changed;
    private final byte kind;

    public BundleActionRestart(DayRecordBundle bundle, Callback0 action, int changed, byte kind) {
        this.bundle = bundle;
        this.action = action;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // Setting bit 0 forces the rerun to execute, and updateChangedFlags turns the stored flags
        // into the form that a restart passes on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (kind) {
            case 0:
                UiUtils.footerCounter(bundle, action, (Composer) composer, flags);
                break;
            case 1:
                UiUtils.permissionPrompt(bundle, action, (Composer) composer, flags);
                break;
            // Kinds 2 and 3, and any other value, rerun tripCard.
            default:
                UiUtils.tripCard(bundle, action, (Composer) composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
