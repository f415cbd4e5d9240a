/*
 * Static wrappers that rebuild Compose value classes from their packed Long, then read or set one
 * property, so that Java can pass the raw values around.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

/** ui-unit, geometry and draw-scope members whose JVM names Java cannot write; each line calls the real one. */
object Measures {
    @JvmStatic fun minWidth(constraints: Long): Int = Constraints(constraints).minWidth
    /**
     * maxWidth and maxHeight return Constraints.Infinity when that side is unbounded, so check for
     * it before using either value as a size.
     */
    @JvmStatic fun maxWidth(constraints: Long): Int = Constraints(constraints).maxWidth
    @JvmStatic fun minHeight(constraints: Long): Int = Constraints(constraints).minHeight
    @JvmStatic fun maxHeight(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
    /**
     * Multiplies dp by the density and rounds to the nearest pixel; for example, 4 dp at density
     * 2.75 is 11 px.
     */
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
    @JvmStatic fun toPx(density: Density, dp: Float): Float = with(density) { dp.dp.toPx() }
    /**
     * True when either side of the packed size is zero or less.
     */
    @JvmStatic fun isEmpty(size: Long): Boolean = Size(size).isEmpty()
    @JvmStatic fun size(scope: DrawScope): Long = scope.size.packedValue
    @JvmStatic fun size(context: DrawContext): Long = context.size.packedValue
    @JvmStatic fun setSize(context: DrawContext, size: Long) {
        context.size = Size(size)
    }
}
