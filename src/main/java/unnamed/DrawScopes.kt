/*
 * Gives Java the DrawScope size, a dp-to-pixel conversion at the scope's density, and a rectangle
 * fill whose colour, position and size arrive as packed longs and are rebuilt into Color, Offset
 * and Size here.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

/** DrawScope calls that Java cannot name (inline-class parameters and results), for ViewDispatchFunction's trip bar. */
object DrawScopes {
    /** The draw area as the packed Size: width in the upper 32 bits, height in the lower. */
    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    /**
     * At density 2, toPx(scope, 4f) gives 8f.
     */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** Fills a rectangle; colour, top left and size are the packed Color, Offset and Size. */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long) =
        scope.drawRect(Color(color.toULong()), Offset(topLeft), Size(size))
}
