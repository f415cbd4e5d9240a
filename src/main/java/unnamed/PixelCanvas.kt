/*
 * Draws pixel art onto a Compose DrawScope by mapping grid cells to scaled rectangles: fillRect
 * turns cell coordinates and a packed colour into one drawRect, and drawPattern walks text rows
 * and fills one cell per mapped character. The companion reads the area's packed size and fills
 * the whole area.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * A grid of square cells, [scale] pixels wide, drawn into [scope] from ([offsetX], [offsetY]).
 * Colours are packed Color values. (IslandSceneRenderer builds it as a PixelGrid.)
 */
open class PixelCanvas(val scope: DrawScope, val scale: Float, val offsetX: Float, val offsetY: Float) {
    fun fillRect(x: Int, y: Int, color: Long, width: Int, height: Int) {
        // Example: scale 4, offsetX 10, x 3 and width 2 give a rectangle starting at pixel 22 and
        // 8 pixels wide.
        scope.drawRect(
            Color(color.toULong()),
            Offset(offsetX + x * scale, offsetY + y * scale),
            Size(width * scale, height * scale),
        )
    }

    /** FaceArt's name for [fillRect]. */
    fun fillRow(x: Int, y: Int, color: Long, width: Int, height: Int) = fillRect(x, y, color, width, height)

    /**
     * Fills the cell of each character that [palette] holds (a Color or PackedColor), its colour's
     * alpha times [alpha].
     */
    fun drawPattern(rows: List<String>, palette: Map<Char, Any>, x: Int, y: Int, alpha: Float) {
        rows.forEachIndexed { row, line ->
            line.forEachIndexed { column, char ->
                palette[char]?.let {
                    val color = Color(Colors.unbox(it).toULong())
                    fillRect(x + column, y + row, color.copy(alpha = color.alpha * alpha).value.toLong(), 1, 1)
                }
            }
        }
    }

    companion object {
        /** The draw area as the packed Size: width in the upper 32 bits, height in the lower. */
        @JvmStatic
        fun sizeOf(scope: DrawScope): Long = scope.size.packedValue

        /** Fills the whole draw area. */
        @JvmStatic
        fun clear(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))
    }
}
