/*
 * Kotlin objects whose @JvmStatic functions let Java build padding, drawing and semantics
 * modifiers and make composable remember calls. The padding helpers turn floats into dp, and where
 * they take a mask, each side whose bit is on gets 0 instead. The launcher helpers wrap a
 * Callback1 or a Scope in a Kotlin lambda that returns Unit, remember the launcher through
 * ComposeCalls, and wrap the result in a Launcher.
 */
package unnamed

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

// Sizes are plain dp floats, so that Java can call these.

object Helpers {
    /**
     * Horizontal pads start and end, and vertical pads top and bottom, so paddingXY(m, 0, 6) adds
     * 6 dp above and below only.
     */
    @JvmStatic fun paddingXY(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal.dp, vertical.dp)

    /**
     * Pads all four sides by the same dp.
     */
    @JvmStatic fun paddingAll(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    /** Layouts.insetDp under the name UiUtils calls it by. */
    @JvmStatic fun paddingVertical(value: Float, mask: Int, modifier: Modifier): Modifier = Layouts.insetDp(value, mask, modifier)

    /** rememberLauncher for the home tab's permission contract, handing back the launcher as it keeps it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLauncher(contract: KeyedInstance, onResult: Callback1, composer: Composer): Launcher =
        Launcher(rememberLauncher(contract.contract, { result: Boolean -> onResult.invoke(result); Unit }, composer) as ManagedActivityResultLauncher<Any?, Any?>)

    // Composable calls made with the caller's composer, as compiled Compose makes them.
    @JvmStatic fun <I, O> rememberLauncher(contract: ActivityResultContract<I, O>, onResult: (O) -> Unit, composer: Composer): ManagedActivityResultLauncher<I, O> =
        ComposeCalls.rememberLauncher(contract, onResult, composer)

    @JvmStatic fun <T : Any> rememberSaveable(inputs: Array<out Any?>, init: () -> T, composer: Composer): T =
        ComposeCalls.rememberSaveable(inputs, init, composer)
}

/**
 * How insetDp's mask plays out: 0 pads both axes by value, 1 pads only top and bottom, 2 only
 * start and end, and 3 pads nothing.
 */
object Layouts {
    /** Vertical padding; mask bit 1 leaves the horizontal padding at 0, bit 2 the vertical. */
    @JvmStatic fun insetDp(value: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(horizontal = if (mask and 1 != 0) 0.dp else value.dp, vertical = if (mask and 2 != 0) 0.dp else value.dp)

    /** Helpers.rememberLauncher under the name ShapeCatalog calls it by, its callback a Scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberLauncher(contract: ActivityResultContract<*, *>, onResult: Scope, composer: Composer): Launcher =
        Launcher(Helpers.rememberLauncher(contract as ActivityResultContract<Any?, Any?>, { result: Any? -> onResult.invoke(result); Unit }, composer))

    /** Helpers.paddingXY under the name ShapeCatalog calls it by. */
    @JvmStatic fun paddingDp(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = Helpers.paddingXY(modifier, horizontal, vertical)
}

object Palette2 {
    /** Padding of value on each side whose mask bit (start 1, top 2, end 4, bottom 8) is clear. */
    @JvmStatic fun padding(value: Float, mask: Int, modifier: Modifier): Modifier {
        // side gives 0 dp when its bit is set, so mask 5 (the start and end bits) pads only top
        // and bottom.
        fun side(bit: Int) = if (mask and bit != 0) 0.dp else value.dp
        // padding takes start, top, end and bottom, matching bits 1, 2, 4 and 8; start and end
        // swap sides in right-to-left layouts.
        return modifier.padding(side(1), side(2), side(4), side(8))
    }

    /** Layouts.insetDp under the name KindedComposable calls it by. */
    @JvmStatic fun symmetricPadding(value: Float, mask: Int, modifier: Modifier): Modifier = Layouts.insetDp(value, mask, modifier)
}

object SharedKt {
    /**
     * Canvas draws only within the size that the modifier gives it, so pass a sized modifier.
     */
    @JvmStatic @Composable fun canvas(modifier: Modifier, draw: DrawScope.() -> Unit) = Canvas(modifier, draw)
    /**
     * drawBehind runs draw before the element's own content, so the drawing sits beneath that
     * content.
     */
    @JvmStatic fun drawModifier(modifier: Modifier, draw: DrawScope.() -> Unit): Modifier = modifier.drawBehind(draw)

    /** The ids of the work that depends on [id], under the name UiUtils' cancelWork calls it by. */
    @JvmStatic fun dependentsOf(dao: androidx.work.impl.model.DependencyDao, id: String): List<String> = dao.getDependentWorkIds(id)
}

object Semantics {
    /**
     * mergeDescendants keeps its default of false, so the children's semantics stay separate.
     */
    @JvmStatic fun modifier(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(properties = properties)
}
