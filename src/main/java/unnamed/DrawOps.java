/*
 * Declares the canvas calls a painter needs, plus three small final holders that wrap an android
 * Path, Paint and Bitmap so the calls can take them. CanvasHolder offers one android Canvas taken
 * from a new Compose AndroidCanvas, to draw on before a real canvas is set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidPaint;

/**
 * The drawing calls of Compose's Canvas that CanvasPainter forwards, under the names the copies give
 * them (Compose's own Canvas names most of them in a form Java cannot declare).
 */
public interface DrawOps {
    void save();

    void restore();

    void translate(float dx, float dy);

    /**
     * Edges in the order left, top, right, bottom, as android's Canvas takes them.
     */
    void clipRect(float left, float top, float right, float bottom);

    void clipPath(PathWrapper path);

    void drawRect(float left, float top, float right, float bottom, AndroidPaint paint);

    void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintWrapper paint);

    void drawPath(PathWrapper path, PaintWrapper paint);

    void drawBitmap(BitmapImage image, long srcSize, long dstSize, PaintWrapper paint);

    /** An android Path, as Compose's AndroidPath holds it. */
    final class PathWrapper {
        public final Path path;

        public PathWrapper(Path path) {
            this.path = path;
        }
    }

    /** An android Paint, as Compose's AndroidPaint holds it. */
    final class PaintWrapper {
        public final Paint paint;

        public PaintWrapper(Paint paint) {
            this.paint = paint;
        }
    }

    /** An android Bitmap, as Compose's AndroidImageBitmap holds it. */
    final class BitmapImage {
        public final Bitmap bitmap;

        public BitmapImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }

    /** The canvas a new painter draws on until it is given one: Compose's own empty canvas. */
    final class CanvasHolder {
        /**
         * Created once when CanvasHolder is first used; every painter that reads it shares this
         * one Canvas.
         */
        public static final Canvas defaultCanvas = new AndroidCanvas().getInternalCanvas();
    }
}
