/*
 * Waits for one press and its release, then hit-tests the release point against the pet's cell
 * rectangle in the scene grid. A hit consumes the release, starts a joyful hop unless the sample
 * says the pet is resting, and reports JOY through the current value of onTap either way.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.math.ceil
import kotlin.math.floor

/**
 * One gesture on the island scene (PointerInputRelay runs one per gesture). A tap that lands on
 * the pet makes it hop with joy and is reported to [onTap]; while the pet is [away] on a trip,
 * taps do nothing. The pet's place is worked out as IslandSceneRenderer draws it: the 96x60 grid
 * scaled to the width and centred, the pet's bottom row at [islandHalfHeight] + 40.
 */
class PointerInputBlock(
    private val away: Boolean,
    private val scope: PointerInputScope,
    private val islandHalfHeight: Int,
    private val variant: Variant,
    private val spriteWidth: Int,
    private val creature: TimeState,
    private val sample: MoodSample,
    private val size: Size,
    private val onTap: State<(Emotion) -> Unit>,
    private val currentSample: State<MoodSample>,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(gestureScope: PointerInputScope) {
        val up = gestureScope.awaitPointerEventScope {
            awaitFirstDown()
            waitForUpOrCancellation()
        } ?: return
        if (away || !isOnPet(up.position.x, up.position.y)) return
        up.consume()
        if (!sample.resting) {
            creature.emotion = Emotion.JOY
            creature.emotionTicks = 20
            creature.startActivity(Activity.HOP, 6)
        }
        onTap.value(Emotion.JOY)
    }

    private fun isOnPet(px: Float, py: Float): Boolean {
        val width = scope.size.width.toFloat()
        // Example: width 400 gives scale ceil(4.17) = 5, grid width 480, left margin floor(-80 /
        // 2) = -40, so a release at x 200 maps to column floor(240 / 5) = 48.
        val scale = maxOf(1f, ceil(width / 96f))
        val x = floor((px - floor((width - 96f * scale) / 2f)) / scale).toInt()
        val y = floor((py - floor((scope.size.height - 60f * scale) / 2f)) / scale).toInt()
        val bounds = currentSample.value
        val left = if (variant == Variant.EGG) 48 - spriteWidth / 2 else creature.position.toInt().coerceIn(bounds.low, bounds.high)
        val bottom = islandHalfHeight + 40
        // Rows run up from bottom by the template count, so 10 template rows and bottom 50 cover
        // rows 41 to 50; columns cover spriteWidth cells from left.
        return x in left until left + spriteWidth && y in bottom - FaceArt.getTemplates(size, variant).size + 1..bottom
    }
}
