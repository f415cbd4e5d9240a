/*
 * Composes the permission card's column contents: a title, an explanation, and one button whose
 * action and label both follow permanentlyDenied. The click action is remembered in the
 * composition and rebuilt only when permanentlyDenied, context or launcher changes, so
 * recompositions reuse the same lambda. When the composer reports nothing changed, the whole body
 * is skipped.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Body of the home tab's permission card: why the app needs the activity-recognition permission,
 * and a button that asks for it, or, once the user has refused it for good, opens the app's system
 * settings where it can be granted.
 */
public final class PermissionContent implements TriFunction {
    public final boolean permanentlyDenied;
    public final Context context;
    public final Launcher launcher;

    public PermissionContent(boolean permanentlyDenied, Context context, Launcher launcher) {
        this.permanentlyDenied = permanentlyDenied;
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object scope, Object o2, Object o3) {
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        // The body runs unless the flags say no argument changed (bit 4 set, bit 0 clear) and the
        // composer allows skipping; otherwise skipToGroupEnd keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            ComposeLayouts.text(StringResources.string(R.string.permission_title, composer), null, -3108370911330304L, StringResources.sp(15), null, null,
                    false, 0, composer, 0, 242);
            Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 6.0F));
            ComposeLayouts.text(StringResources.string(R.string.permission_text, composer), null, -30204950214606848L, StringResources.sp(12), FontStyles.SUBTLE,
                    null, false, 0, composer, 0, 226);
            Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 10.0F));
            // Copied to a local so the lambda captures the value this composition saw.
            boolean denied = permanentlyDenied;
            boolean clickChanged = composer.changed(denied) | composer.changedInstance(context) | composer.changedInstance(launcher);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                onClick = (Function0<Unit>) () -> {
                    if (denied) {
                        // The package URI makes the settings screen open on this app's own details
                        // page.
                        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
                        // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an
                        // Activity.
                        context.startActivity(settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } else {
                        launcher.launch("android.permission.ACTIVITY_RECOGNITION");
                    }
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(onClick);
            }
            // Same flag as the click action, so the label always matches what the button does.
            int label = denied ? R.string.permission_settings : R.string.permission_allow;
            ComposeLayouts.button(StringResources.string(label, composer), (Function0) onClick, null, -56643866945650688L, -68382927393652736L, true, null, 0L,
                    null, null, ButtonKind.CONFIRM, composer, 0, 0, 964);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
