/*
 * Carries out DrawOps calls on one android.graphics.Canvas. The canvas sits in a public,
 * replaceable field that starts as CanvasHolder.defaultCanvas, so a caller must point it at the
 * target canvas before drawing. Calls forward directly, with wrapper arguments unwrapped to their
 * native Path, Paint or Bitmap, and both clip calls intersect with the current clip. drawBitmap
 * reuses two Rects across calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import androidx.compose.ui.graphics.AndroidPaint;

public final class CanvasPainter implements DrawOps {
    public Canvas canvas = CanvasHolder.defaultCanvas;
    public Rect srcRect;
    public Rect dstRect;

    @Override
    public final void save() {
        this.canvas.save();
    }

    @Override
    public final void restore() {
        this.canvas.restore();
    }

    @Override
    public final void translate(float dx, float dy) {
        this.canvas.translate(dx, dy);
    }

    @Override
    public final void clipRect(float left, float top, float right, float bottom) {
        this.canvas.clipRect(left, top, right, bottom, Region.Op.INTERSECT);
    }

    @Override
    public final void clipPath(PathWrapper path) {
        // A null path throws instead of clipping, the same check drawPath makes.
        if (path == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        this.canvas.clipPath(path.path, Region.Op.INTERSECT);
    }

    @Override
    public final void drawRect(float left, float top, float right, float bottom, AndroidPaint paint) {
        // This method alone takes a Compose AndroidPaint, converted through UiUtils.nativePaint;
        // the other draw calls read PaintWrapper.paint directly.
        this.canvas.drawRect(left, top, right, bottom, UiUtils.nativePaint(paint));
    }

    @Override
    public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint) {
        this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint.paint);
    }

    @Override
    public final void drawPath(PathWrapper path, PaintWrapper paint) {
        if (path == null) {
            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
        }
        this.canvas.drawPath(path.path, paint.paint);
    }

    @Override
    public final void drawBitmap(BitmapImage image, long srcSize, long dstSize, PaintWrapper paint) {
        // Both rects are created together on the first bitmap draw, so testing srcRect alone
        // covers dstRect.
        if (this.srcRect == null) {
            this.srcRect = new Rect();
            this.dstRect = new Rect();
        }
        // Sizes are packed as width in the high 32 bits and height in the low 32 bits.
        Rect srcRect = this.srcRect;
        srcRect.left = 0;
        srcRect.top = 0;
        // Example: srcSize (100L << 32) | 50 gives right 100 and bottom 50, with both rects
        // anchored at the origin.
        srcRect.right = (int) (srcSize >> 32);
        srcRect.bottom = (int) (srcSize & 0xffffffffL);
        Rect dstRect = this.dstRect;
        dstRect.left = 0;
        dstRect.top = 0;
        dstRect.right = (int) (dstSize >> 32);
        dstRect.bottom = (int) (dstSize & 0xffffffffL);
        this.canvas.drawBitmap(image.bitmap, srcRect, dstRect, paint.paint);
    }
}
