/*
 * Kotlin helpers for Java callers: one returns the change's position as its packed Offset long,
 * one tells whether the pointer is a touch.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/** The values of a PointerInputChange whose getters Java cannot call by name. */
object PointerChanges {
    /** The position, packed as an Offset packs it. */
    @JvmStatic fun position(change: PointerInputChange): Long = change.position.packedValue

    @JvmStatic fun isTouch(change: PointerInputChange): Boolean = change.type == PointerType.Touch
}
