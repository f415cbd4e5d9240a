/*
 * Lets Java reach foundation's internal overscroll members by casting to
 * AndroidEdgeEffectOverscrollEffect; any other effect type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect
import androidx.compose.ui.geometry.Size

/** AndroidEdgeEffectOverscrollEffect's size and displacement, which foundation keeps internal. */
object OverscrollAccess {
    /**
     * size is a packed Size long, unpacked again before the call.
     */
    @JvmStatic fun updateSize(effect: Any, size: Long) = (effect as AndroidEdgeEffectOverscrollEffect).updateSize(Size(size))

    @JvmStatic fun displacement(effect: Any): Long = (effect as AndroidEdgeEffectOverscrollEffect).displacement().packedValue
}
