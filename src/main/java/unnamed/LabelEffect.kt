/*
 * Maps the hunger flag and the mood to one Emotion, then passes it with the variant, resources and
 * label state to UiUtils.updateLabel, which sets the label from it.
 */
package unnamed

import android.content.res.Resources
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The home tab's speech effect, run when the pet or its stage changes: a speech line for how the
 * pet feels. Hunger comes first; otherwise a happy pet is joyful, a sad or lonely one sorrowful,
 * and a neutral one keeps its line (or gets a first one).
 */
class LabelEffect(
    private val variant: Variant,
    private val hungry: Boolean,
    private val mood: Mood,
    private val label: MutableState<String?>,
    private val resources: Resources,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit, SuspendBlock {
    override suspend fun invoke(scope: CoroutineScope) {
        // Branch order decides overlaps: a hungry pet gets HUNGRY whatever its mood, LONELY gets
        // the same SORROW as SAD, and any other mood gives NONE.
        val emotion = when {
            hungry -> Emotion.HUNGRY
            mood == Mood.HAPPY -> Emotion.JOY
            mood == Mood.SAD || mood == Mood.LONELY -> Emotion.SORROW
            else -> Emotion.NONE
        }
        UiUtils.updateLabel(variant, resources, label, emotion)
    }
}
