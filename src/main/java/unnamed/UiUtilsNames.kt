/*
 * Wraps Compose modifiers and an interaction source in named classes. Each modifier class builds
 * its Modifier and hands it to ModifierChain's constructor, so an instance can be passed wherever
 * ModifierChain is accepted.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose values under the type names UiUtils gives them. Each one is the real value it holds.

/**
 * sizeIn(minWidth, minHeight, maxWidth, maxHeight) in dp, as the tab bar builds it: a set mask bit
 * k leaves bound k unspecified (bit 0 minWidth, 1 minHeight, 2 maxWidth, 3 maxHeight).
 */
class SizeSpec(minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int) : ModifierChain(
    Modifier.sizeIn(bound(minWidth, mask, 0), bound(minHeight, mask, 1), bound(maxWidth, mask, 2), bound(maxHeight, mask, 3)),
)

/**
 * A clear bit turns the float straight into dp. For example, mask 5 sets bits 0 and 2, so
 * SizeSpec(48, 48, 100, 100, 5) leaves both widths unspecified and bounds only the height, from 48
 * dp to 100 dp.
 */
private fun bound(value: Float, mask: Int, bit: Int): Dp = if (mask and (1 shl bit) != 0) Dp.Unspecified else value.dp

/** A MutableInteractionSource, as the tab bar remembers one for each tab. */
class InteractionSource : MutableInteractionSource by MutableInteractionSource()

/** fillMaxWidth(), as the home tab keeps it. */
class FillWidthModifier(modifier: Modifier) : ModifierChain(modifier)

/** safeDrawingPadding(): the main screen's content keeps clear of the system bars and cutouts. */
class InsetsElement : ModifierChain(Modifier.safeDrawingPadding())

/** onGloballyPositioned(callback): the callback gets the element's coordinates after each layout. */
class CallbackElement(callback: (LayoutCoordinates) -> Unit) : ModifierChain(Modifier.onGloballyPositioned(callback))
