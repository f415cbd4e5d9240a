/*
 * Suspends for as long as the screen lives and reruns start, then updateDailyRecord, on the view
 * model each time the screen resumes.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main screen's lifecycle task (kind 7), run while the screen is composed: each time it is
 * resumed the view model starts tracking (it does nothing once started) and refreshes today's steps.
 */
class LifecycleTask(
    private val owner: LifecycleOwner,
    private val viewModel: StepsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit, SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle cancels the block when the owner drops below RESUMED and restarts it
        // at the next resume. It returns only once the owner is destroyed.
        owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            viewModel.start()
            viewModel.updateDailyRecord()
        }
    }
}
