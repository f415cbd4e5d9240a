/*
 * Passes scope, scale and offsets straight to PixelCanvas and adds no behaviour of its own.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;

/** The island scene's name for its PixelCanvas: the 96x60 grid drawn into the scene's DrawScope. */
public final class PixelGrid extends PixelCanvas {
    public PixelGrid(DrawScope scope, float scale, float offsetX, float offsetY) {
        super(scope, scale, offsetX, offsetY);
    }
}
