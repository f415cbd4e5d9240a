/*
 * A suspend block for a composition effect: it does nothing until the step permission is held,
 * then starts the view model, and on API 33 and up may launch the POST_NOTIFICATIONS request.
 */
package unnamed

import android.Manifest
import android.os.Build
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home tab's permission effect, run again whenever the step permission or the notification
 * question changes: once steps may be counted, tracking starts, and on Android 13 and up the
 * notification permission is asked for once, unless it is already granted.
 */
class PermissionEffect(
    bundle: DayRecordBundle,
    private val launcher: Launcher,
    private val viewModel: StepsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, SuspendBlock {
    private val state = bundle as StepUiState

    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.hasPermission) return
        viewModel.start()
        // POST_NOTIFICATIONS exists as a runtime permission only from API 33, so older devices
        // skip the request.
        if (Build.VERSION.SDK_INT >= 33 && !state.askedNotify && !state.notifyAllowed) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }
}
