/*
 * A Compose draw modifier node that draws Android EdgeEffect glows and stretches around the
 * content of the node it delegates to. Mode 0 draws the content, then each animating side's effect
 * straight onto the native canvas. Mode 1, on a hardware-accelerated canvas, records the content
 * and the effects into one RenderNode and draws that node back. The node gets 30dp of extra room
 * on each side of any axis that has no effects. The nested classes adapt Compose's draw scope,
 * draw context and foundation's overscroll state to the names the drawing code reads. Both modes
 * invalidate the overscroll state when an effect wants more frames.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.EdgeEffectCompat;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class EdgeEffectOverscroll extends DelegatingNode implements DrawModifierNode {
    // 0 draws the edge effects straight onto the canvas, 1 records them into a RenderNode.
    public final byte mode;
    /**
     * Foundation's overscroll state: draw reports the size to it, reads its redraw signal and
     * displacement, and invalidates it when an effect asks for more frames.
     */
    public final OverscrollEffect drawScope;
    /**
     * The four side effects and their negations, which draw reads and creates lazily.
     */
    public final EdgeEffectWrapper edgeEffects;
    // Holds the padding spec in mode 0 and the lazily created RenderNode in mode 1.
    public Object renderNode;

    /**
     * Mode 0 keeps the padding in renderNode; delegate adds node as a delegate of this
     * DelegatingNode.
     */
    public EdgeEffectOverscroll(DelegatableNode node, OverscrollEffect drawScope, EdgeEffectWrapper edgeEffects, PaddingSpec padding) {
        this.mode = 0;
        this.drawScope = drawScope;
        this.edgeEffects = edgeEffects;
        this.renderNode = padding;
        this.delegate(node);
    }

    /**
     * Mode 1 leaves renderNode null until getRenderNode first needs it.
     */
    public EdgeEffectOverscroll(DelegatableNode node, OverscrollEffect drawScope, EdgeEffectWrapper edgeEffects) {
        this.mode = 1;
        this.drawScope = drawScope;
        this.edgeEffects = edgeEffects;
        this.delegate(node);
    }

    /**
     * Draws into a RenderNode's recording canvas. A zero rotation skips save and restore; any
     * other rotation about the origin is undone by restoreToCount, so it never reaches later
     * drawing. Returns EdgeEffect.draw's result, which is true while the effect needs further
     * frames.
     */
    public static boolean drawEdgeEffect(float rotation, EdgeEffect effect, RecordingCanvas canvas) {
        if (rotation == 0.0f) {
            return effect.draw(canvas);
        }
        int saveCount = canvas.save();
        canvas.rotate(rotation);
        boolean didDraw = effect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return didDraw;
    }

    /**
     * position packs x in the high 32 bits and y in the low 32 as raw float bits; for example, x =
     * −1920 and y = 0 give floatToRawIntBits(−1920) << 32. The translation comes after the
     * rotation, so it is measured along the rotated axes.
     */
    public static boolean drawEdgeEffectAt(float rotation, long position, EdgeEffect effect, Canvas canvas) {
        int saveCount = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(
            Float.intBitsToFloat((int) (position >> 32)),
            Float.intBitsToFloat((int) (position & 0xFFFFFFFFL))
        );
        boolean didDraw = effect.draw(canvas);
        canvas.restoreToCount(saveCount);
        return didDraw;
    }

    /**
     * Creates the node on first use and keeps it. Only mode 1 may call this, because in mode 0 the
     * field holds a PaddingSpec and the cast would throw ClassCastException.
     */
    public final RenderNode getRenderNode() {
        RenderNode rn = (RenderNode) this.renderNode;
        if (rn == null) {
            rn = new RenderNode("AndroidEdgeEffectOverscrollEffect");
            this.renderNode = rn;
        }
        return rn;
    }

    /** Compose's draw call: the copy's draw runs on a view of the real scope (ContentDrawScope below). */
    @Override
    public final void draw(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
        // A new wrapper is made for each frame, so it captures that frame's canvas, density and
        // layout direction.
        this.draw(new ContentDrawScope(scope));
    }

    public final void draw(ContentDrawScope drawContent) {
        switch (this.mode) {
            case 0: {
                // The getClass calls below throw NullPointerException when mode 0 was given a null
                // padding.
                PaddingSpec pullToRefreshState = (PaddingSpec) this.renderNode;
                CanvasDrawScope ds = drawContent.canvasScope;
                // The size goes to the overscroll state before the empty check, so it stays
                // current even when no effect is drawn.
                this.drawScope.updateSize(ds.getSize());
                if (SizeUtils.isEmpty(ds.getSize())) {
                    drawContent.drawContent();
                } else {
                    // The content is drawn first so the effects paint over it.
                    drawContent.drawContent();
                    // Reading this state during draw makes Compose redraw this node when the
                    // signal changes.
                    this.drawScope.redrawSignal.getValue();
                    DrawOps drawOps = ds.drawContext.getCanvas();
                    Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
                    Canvas nativeCanvas = ((CanvasPainter) drawOps).canvas;
                    // In each later update the draw call stands to the left of ||, so every
                    // animating side still draws after hadEffects turns true.
                    boolean hadEffects = false;
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.leftEffect)) {
                        EdgeEffect leftEffect = this.edgeEffects.getOrCreateLeftEffect();
                        // Size packs the width high and the height low; for 1080 × 1920 this gives
                        // −1920.
                        float left = -Float.intBitsToFloat((int) (ds.getSize() & 0xFFFFFFFFL));
                        drawContent.getLayoutDirection();
                        pullToRefreshState.getClass();
                        float indicatorHeight = drawContent.toPx(0.0f);
                        // Rotating 270° and translating by (−height, 0) lays the effect along the
                        // left edge; toPx(0) makes the y offset 0.
                        hadEffects = drawEdgeEffectAt(270.0f, ((long)Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(indicatorHeight) & 0xFFFFFFFFL), leftEffect, nativeCanvas);
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.topEffect)) {
                        EdgeEffect topEffect = this.edgeEffects.getOrCreateTopEffect();
                        pullToRefreshState.getClass();
                        // The top effect needs no rotation and a (0, 0) offset.
                        hadEffects = drawEdgeEffectAt(0.0f, (Float.floatToRawIntBits(drawContent.toPx(0.0f)) & 0xFFFFFFFFL), topEffect, nativeCanvas) || hadEffects;
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.rightEffect)) {
                        EdgeEffect rightEffect = this.edgeEffects.getOrCreateRightEffect();
                        // The width is rounded to whole pixels, and with a 90° rotation the offset
                        // is (0, −width), e.g. (0, −1080).
                        int spinnerPosition = ComposeUtils.roundToInt(Float.intBitsToFloat((int) (ds.getSize() >> 32)));
                        drawContent.getLayoutDirection();
                        pullToRefreshState.getClass();
                        hadEffects = drawEdgeEffectAt(90.0f, (Float.floatToRawIntBits(drawContent.toPx(0.0f) + -((float)spinnerPosition)) & 0xFFFFFFFFL), rightEffect, nativeCanvas) || hadEffects;
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.bottomEffect)) {
                        EdgeEffect bottomEffect = this.edgeEffects.getOrCreateBottomEffect();
                        pullToRefreshState.getClass();
                        float indicatorBottom = drawContent.toPx(0.0f);
                        // For 1080 × 1920 the bottom effect is rotated 180° and translated by
                        // (−1080, −1920).
                        float spinnerTop = -Float.intBitsToFloat((int) (ds.getSize() >> 32));
                        float startRow = -Float.intBitsToFloat((int) (ds.getSize() & 0xFFFFFFFFL)) + indicatorBottom;
                        hadEffects = drawEdgeEffectAt(180.0f, ((long)Float.floatToRawIntBits(spinnerTop) << 32) | (Float.floatToRawIntBits(startRow) & 0xFFFFFFFFL), bottomEffect, nativeCanvas) || hadEffects;
                    }
                    // If any effect is still drawing, the overscroll state is invalidated so the
                    // next frame draws again.
                    if (hadEffects) {
                        this.drawScope.invalidateOverscroll();
                    }
                }
                return;
            }
            default: {
                CanvasDrawScope drawNode = drawContent.canvasScope;
                // Unlike mode 0, the redraw signal is read before the empty check, so empty frames
                // also subscribe to it.
                this.drawScope.updateSize(drawNode.getSize());
                DrawOps drawLayer = drawNode.drawContext.getCanvas();
                Canvas emptyCanvas = CanvasDefaults.emptyCanvas;
                Canvas nativeCanvas = ((CanvasPainter) drawLayer).canvas;
                this.drawScope.redrawSignal.getValue();
                if (SizeUtils.isEmpty(drawNode.getSize())) {
                    drawContent.drawContent();
                } else if (!nativeCanvas.isHardwareAccelerated()) {
                    if (this.edgeEffects.topEffect != null) {
                        this.edgeEffects.topEffect.finish();
                    }
                    if (this.edgeEffects.bottomEffect != null) {
                        this.edgeEffects.bottomEffect.finish();
                    }
                    if (this.edgeEffects.leftEffect != null) {
                        this.edgeEffects.leftEffect.finish();
                    }
                    if (this.edgeEffects.rightEffect != null) {
                        this.edgeEffects.rightEffect.finish();
                    }
                    if (this.edgeEffects.topEffectNegation != null) {
                        this.edgeEffects.topEffectNegation.finish();
                    }
                    if (this.edgeEffects.bottomEffectNegation != null) {
                        this.edgeEffects.bottomEffectNegation.finish();
                    }
                    if (this.edgeEffects.leftEffectNegation != null) {
                        this.edgeEffects.leftEffectNegation.finish();
                    }
                    if (this.edgeEffects.rightEffectNegation != null) {
                        this.edgeEffects.rightEffectNegation.finish();
                    }
                    drawContent.drawContent();
                } else {
                    // This is the room added on each side of an axis without effects, e.g. 60px at
                    // density 2.
                    float spinnerSize = drawNode.dpToPx(30.0f);
                    // An axis counts as active when one of its sides is still animating or that
                    // side's negation has a non-zero stretch distance.
                    boolean hasVerticalEffects = EdgeEffectWrapper.isAnimating(this.edgeEffects.topEffect) || EdgeEffectWrapper.isStretched(this.edgeEffects.topEffectNegation) || EdgeEffectWrapper.isAnimating(this.edgeEffects.bottomEffect) || EdgeEffectWrapper.isStretched(this.edgeEffects.bottomEffectNegation);
                    boolean hasHorizontalEffects = EdgeEffectWrapper.isAnimating(this.edgeEffects.leftEffect) || EdgeEffectWrapper.isStretched(this.edgeEffects.leftEffectNegation) || EdgeEffectWrapper.isAnimating(this.edgeEffects.rightEffect) || EdgeEffectWrapper.isStretched(this.edgeEffects.rightEffectNegation);
                    if (hasVerticalEffects) {
                        if (hasHorizontalEffects) {
                            // With both axes active, the node matches the canvas.
                            this.getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight());
                        } else {
                            // With only vertical effects, the node gains the room on the left and
                            // right, e.g. 1080 + 2 × 60 = 1200 wide.
                            this.getRenderNode().setPosition(0, 0, nativeCanvas.getWidth() + (ComposeUtils.roundToInt(spinnerSize) << 1), nativeCanvas.getHeight());
                        }
                    } else {
                        // With no effects on either axis, nothing is recorded and the content is
                        // drawn directly.
                        if (!hasHorizontalEffects) {
                            drawContent.drawContent();
                            return;
                        }
                        // With only horizontal effects, the extra room goes above and below.
                        this.getRenderNode().setPosition(0, 0, nativeCanvas.getWidth(), nativeCanvas.getHeight() + (ComposeUtils.roundToInt(spinnerSize) << 1));
                    }
                    // Everything up to endRecording, effects and content alike, is drawn into the
                    // node rather than onto the canvas.
                    RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
                    boolean hadEffects = false;
                    // A stretched negation is drawn rotated opposite to its side, 90° for the
                    // left, and is then finished.
                    if (EdgeEffectWrapper.isStretched(this.edgeEffects.leftEffectNegation)) {
                        EdgeEffect edgeEffect;
                        if ((edgeEffect = this.edgeEffects.leftEffectNegation) == null) {
                            edgeEffect = this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                            this.edgeEffects.leftEffectNegation = edgeEffect;
                        }
                        EdgeEffectOverscroll.drawEdgeEffect(90.0f, edgeEffect, recordingCanvas);
                        edgeEffect.finish();
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.leftEffect)) {
                        EdgeEffect leftEffect = this.edgeEffects.getOrCreateLeftEffect();
                        // The first draw result sets hadEffects; the later sides combine theirs
                        // with ||, with the draw call first.
                        hadEffects = EdgeEffectOverscroll.drawEdgeEffect(270.0f, leftEffect, recordingCanvas);
                        // While the left effect stays stretched, its negation is pulled by the
                        // same distance at the mirrored position. The displacement's low 32 bits
                        // hold y, so a y of 0.3 pulls at 0.7.
                        if (EdgeEffectWrapper.isStretched(this.edgeEffects.leftEffect)) {
                            float dragAmount = Float.intBitsToFloat(
                                    (int)(this.drawScope.displacement() & 4294967295L));
                            EdgeEffect hiddenLeftEdgeDragEffect = this.edgeEffects.leftEffectNegation;
                            if (hiddenLeftEdgeDragEffect == null) {
                                hiddenLeftEdgeDragEffect = this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                                this.edgeEffects.leftEffectNegation = hiddenLeftEdgeDragEffect;
                            }
                            float edgeEffect;
                            // getDistance exists from API 31; below that the distance is taken as
                            // 0, so onPull adds no pull.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                edgeEffect = EdgeEffectApi31.getDistance(leftEffect);
                            } else {
                                edgeEffect = 0.0f;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                EdgeEffectApi31.onPullDistance(hiddenLeftEdgeDragEffect, edgeEffect, 1.0f - dragAmount);
                            } else {
                                hiddenLeftEdgeDragEffect.onPull(edgeEffect, 1.0f - dragAmount);
                            }
                        }
                    }
                    if (EdgeEffectWrapper.isStretched(this.edgeEffects.topEffectNegation)) {
                        EdgeEffect edgeEffect;
                        if ((edgeEffect = this.edgeEffects.topEffectNegation) == null) {
                            edgeEffect = this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                            this.edgeEffects.topEffectNegation = edgeEffect;
                        }
                        // The top negation rotates 180°, opposite the top effect's 0°.
                        EdgeEffectOverscroll.drawEdgeEffect(180.0f, edgeEffect, recordingCanvas);
                        edgeEffect.finish();
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.topEffect)) {
                        EdgeEffect topEffect = this.edgeEffects.getOrCreateTopEffect();
                        hadEffects = EdgeEffectOverscroll.drawEdgeEffect(0.0f, topEffect, recordingCanvas) || hadEffects;
                        if (EdgeEffectWrapper.isStretched(this.edgeEffects.topEffect)) {
                            // The top side uses x from the displacement's high 32 bits as it is,
                            // with no mirroring.
                            float dragAmount = Float.intBitsToFloat(
                                    (int)(this.drawScope.displacement() >> 32));
                            EdgeEffect hiddenTopEdgeDragEffect = this.edgeEffects.topEffectNegation;
                            if (hiddenTopEdgeDragEffect == null) {
                                hiddenTopEdgeDragEffect = this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                                this.edgeEffects.topEffectNegation = hiddenTopEdgeDragEffect;
                            }
                            float edgeEffect;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                edgeEffect = EdgeEffectApi31.getDistance(topEffect);
                            } else {
                                edgeEffect = 0.0f;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                EdgeEffectApi31.onPullDistance(hiddenTopEdgeDragEffect, edgeEffect, dragAmount);
                            } else {
                                hiddenTopEdgeDragEffect.onPull(edgeEffect, dragAmount);
                            }
                        }
                    }
                    if (EdgeEffectWrapper.isStretched(this.edgeEffects.rightEffectNegation)) {
                        EdgeEffect edgeEffect;
                        if ((edgeEffect = this.edgeEffects.rightEffectNegation) == null) {
                            edgeEffect = this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                            this.edgeEffects.rightEffectNegation = edgeEffect;
                        }
                        // The right negation rotates 270°, opposite the right effect's 90°.
                        EdgeEffectOverscroll.drawEdgeEffect(270.0f, edgeEffect, recordingCanvas);
                        edgeEffect.finish();
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.rightEffect)) {
                        EdgeEffect rightEffect = this.edgeEffects.getOrCreateRightEffect();
                        hadEffects = EdgeEffectOverscroll.drawEdgeEffect(90.0f, rightEffect, recordingCanvas) || hadEffects;
                        if (EdgeEffectWrapper.isStretched(this.edgeEffects.rightEffect)) {
                            // The right side uses y without mirroring, unlike the left side's 1 −
                            // y.
                            float dragAmount = Float.intBitsToFloat(
                                    (int)(this.drawScope.displacement() & 4294967295L));
                            EdgeEffect hiddenRightEdgeDragEffect = this.edgeEffects.rightEffectNegation;
                            if (hiddenRightEdgeDragEffect == null) {
                                hiddenRightEdgeDragEffect = this.edgeEffects.createEdgeEffect(Orientation.Horizontal);
                                this.edgeEffects.rightEffectNegation = hiddenRightEdgeDragEffect;
                            }
                            float edgeEffect;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                edgeEffect = EdgeEffectApi31.getDistance(rightEffect);
                            } else {
                                edgeEffect = 0.0f;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                EdgeEffectApi31.onPullDistance(hiddenRightEdgeDragEffect, edgeEffect, dragAmount);
                            } else {
                                hiddenRightEdgeDragEffect.onPull(edgeEffect, dragAmount);
                            }
                        }
                    }
                    if (EdgeEffectWrapper.isStretched(this.edgeEffects.bottomEffectNegation)) {
                        EdgeEffect edgeEffect;
                        if ((edgeEffect = this.edgeEffects.bottomEffectNegation) == null) {
                            edgeEffect = this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                            this.edgeEffects.bottomEffectNegation = edgeEffect;
                        }
                        // The bottom negation rotates 0°, opposite the bottom effect's 180°.
                        EdgeEffectOverscroll.drawEdgeEffect(0.0f, edgeEffect, recordingCanvas);
                        edgeEffect.finish();
                    }
                    if (EdgeEffectWrapper.isAnimating(this.edgeEffects.bottomEffect)) {
                        EdgeEffect bottomEffect = this.edgeEffects.getOrCreateBottomEffect();
                        hadEffects = EdgeEffectOverscroll.drawEdgeEffect(180.0f, bottomEffect, recordingCanvas) || hadEffects;
                        if (EdgeEffectWrapper.isStretched(this.edgeEffects.bottomEffect)) {
                            // The bottom side mirrors x: an x of 0.25 pulls at 0.75.
                            float dragAmount = Float.intBitsToFloat(
                                    (int)(this.drawScope.displacement() >> 32));
                            EdgeEffect hiddenBottomEdgeDragEffect = this.edgeEffects.bottomEffectNegation;
                            if (hiddenBottomEdgeDragEffect == null) {
                                hiddenBottomEdgeDragEffect = this.edgeEffects.createEdgeEffect(Orientation.Vertical);
                                this.edgeEffects.bottomEffectNegation = hiddenBottomEdgeDragEffect;
                            }
                            float edgeEffect;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                edgeEffect = EdgeEffectApi31.getDistance(bottomEffect);
                            } else {
                                edgeEffect = 0.0f;
                            }
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                                EdgeEffectApi31.onPullDistance(hiddenBottomEdgeDragEffect, edgeEffect, 1.0f - dragAmount);
                            } else {
                                hiddenBottomEdgeDragEffect.onPull(edgeEffect, 1.0f - dragAmount);
                            }
                        }
                    }
                    if (hadEffects) {
                        this.drawScope.invalidateOverscroll();
                    }
                    // Along each axis without effects the content shifts into the middle of the
                    // widened node; along an active axis the shift is 0.
                    float horizontalSpinnerOffset = hasHorizontalEffects ? 0.0f : spinnerSize;
                    float verticalSpinnerOffset = hasVerticalEffects ? 0.0f : spinnerSize;
                    LayoutDirection layoutDirection = drawContent.getLayoutDirection();
                    // A painter over the recording canvas, so the draw context can be pointed at
                    // it.
                    CanvasPainter bogusCanvas = new CanvasPainter();
                    bogusCanvas.canvas = recordingCanvas;
                    // Density, direction, canvas, size and graphics layer are saved so the finally
                    // block can put them all back. Density and direction come from the DrawParams
                    // captured when the wrapper was made.
                    long size = drawNode.getSize();
                    DrawContext drawEntity = drawNode.drawContext;
                    Density density = ((CanvasDrawScope) drawEntity.owner).drawParams.density;
                    LayoutDirection direction = ((CanvasDrawScope) drawEntity.owner).drawParams.layoutDirection;
                    DrawOps canvas = drawEntity.getCanvas();
                    long geometricSize = drawEntity.getSize();
                    GraphicsLayer drawTransform = (GraphicsLayer) drawEntity.graphicsLayer;
                    drawEntity.setDensity(drawContent);
                    drawEntity.setLayoutDirection(layoutDirection);
                    // This is not the real painter, so setCanvas wraps the recording canvas in a
                    // new AndroidCanvas, and drawContent now draws into the node.
                    drawEntity.setCanvas(bogusCanvas);
                    drawEntity.setSize(size);
                    drawEntity.graphicsLayer = null;
                    bogusCanvas.save();
                    try {
                        ((DrawTransform) drawNode.drawContext.transform).translate(horizontalSpinnerOffset, verticalSpinnerOffset);
                        try {
                            // The inner finally undoes the translation, and the outer one restores
                            // the draw context even when drawContent throws. As a result the real
                            // scope never stays pointed at the recording canvas.
                            drawContent.drawContent();
                        } finally {
                            ((DrawTransform) drawNode.drawContext.transform).translate(-horizontalSpinnerOffset, -verticalSpinnerOffset);
                        }
                    }
                    finally {
                        bogusCanvas.restore();
                        drawEntity = drawNode.drawContext;
                        drawEntity.setDensity(density);
                        drawEntity.setLayoutDirection(direction);
                        // Passing back the real painter makes setCanvas reinstall the original
                        // Compose canvas instead of wrapping it again.
                        drawEntity.setCanvas(canvas);
                        drawEntity.setSize(geometricSize);
                        drawEntity.graphicsLayer = drawTransform;
                    }
                    this.getRenderNode().endRecording();
                    int saveCount = nativeCanvas.save();
                    // Drawing the node at minus the offset cancels the content shift: +60px when
                    // recorded and −60px now. The content therefore stays in place, while the
                    // node's extra room reaches 60px past each side.
                    nativeCanvas.translate(-horizontalSpinnerOffset, -verticalSpinnerOffset);
                    nativeCanvas.drawRenderNode(this.getRenderNode());
                    nativeCanvas.restoreToCount(saveCount);
                }
                return;
            }
        }
    }


    // Views of Compose's draw scope under the names this copy reads. Each reads the real scope and
    // passes the copy's writes on to it; graphicsLayer alone is a field the copy keeps for itself.
    public static final class ContentDrawScope {
        public final androidx.compose.ui.graphics.drawscope.ContentDrawScope scope;
        public final CanvasDrawScope canvasScope;

        public ContentDrawScope(androidx.compose.ui.graphics.drawscope.ContentDrawScope scope) {
            this.scope = scope;
            // Built once per wrapper, so its DrawParams keep the density and layout direction in
            // force at that moment.
            this.canvasScope = new CanvasDrawScope(scope);
        }

        public void drawContent() {
            this.scope.drawContent();
        }

        public LayoutDirection getLayoutDirection() {
            return this.scope.getLayoutDirection();
        }

        public float toPx(float dp) {
            return Measures.toPx(this.scope, dp);
        }
    }

    public static final class CanvasDrawScope {
        public final androidx.compose.ui.graphics.drawscope.DrawScope scope;
        public final DrawContext drawContext;
        public final DrawParams drawParams;

        public CanvasDrawScope(androidx.compose.ui.graphics.drawscope.DrawScope scope) {
            this.scope = scope;
            // This scope is the owner; the draw code casts it back to reach drawParams.
            this.drawContext = new DrawContext(scope.getDrawContext(), this);
            this.drawParams = new DrawParams(scope.getDrawContext().getDensity(), scope.getLayoutDirection());
        }

        public long getSize() {
            return Measures.size(this.scope);
        }

        public float dpToPx(float dp) {
            return Measures.toPx(this.scope, dp);
        }
    }

    public static final class DrawParams {
        public final Density density;
        public final LayoutDirection layoutDirection;

        public DrawParams(Density density, LayoutDirection layoutDirection) {
            this.density = density;
            this.layoutDirection = layoutDirection;
        }
    }

    public static final class DrawContext {
        public final androidx.compose.ui.graphics.drawscope.DrawContext context;
        public final Object owner;
        public final DrawTransform transform;
        public Object graphicsLayer;
        // The real canvas, and the painter that stands for it here, so that setting the painter back
        // sets the real canvas back.
        private final androidx.compose.ui.graphics.Canvas realCanvas;
        private final CanvasPainter realPainter = new CanvasPainter();

        public DrawContext(androidx.compose.ui.graphics.drawscope.DrawContext context, Object owner) {
            this.context = context;
            this.owner = owner;
            this.transform = context.getTransform();
            this.graphicsLayer = context.getGraphicsLayer();
            this.realCanvas = context.getCanvas();
            // The real canvas is captured at construction, so getCanvas returns a painter over the
            // canvas that was current then.
            this.realPainter.canvas = AndroidCanvas_androidKt.getNativeCanvas(this.realCanvas);
        }

        public DrawOps getCanvas() {
            return this.realPainter;
        }

        /**
         * Only the identical real painter restores the stored canvas. Any other argument must be a
         * CanvasPainter and gets a new AndroidCanvas around its native canvas on each call.
         */
        public void setCanvas(DrawOps canvas) {
            if (canvas == this.realPainter) {
                this.context.setCanvas(this.realCanvas);
            } else {
                AndroidCanvas androidCanvas = new AndroidCanvas();
                androidCanvas.setInternalCanvas(((CanvasPainter) canvas).canvas);
                this.context.setCanvas(androidCanvas);
            }
        }

        public long getSize() {
            return Measures.size(this.context);
        }

        /**
         * size is a packed long, width high and height low, as draw reads it.
         */
        public void setSize(long size) {
            Measures.setSize(this.context, size);
        }

        public void setDensity(Density density) {
            this.context.setDensity(density);
        }

        /**
         * The content scope itself serves as the Density.
         */
        public void setDensity(ContentDrawScope scope) {
            this.context.setDensity(scope.scope);
        }

        public void setLayoutDirection(LayoutDirection layoutDirection) {
            this.context.setLayoutDirection(layoutDirection);
        }
    }

    /** foundation's AndroidEdgeEffectOverscrollEffect, whose members foundation keeps internal. */
    public static final class OverscrollEffect {
        public final AndroidEdgeEffectOverscrollEffect effect;
        public final MutableState<Unit> redrawSignal;

        public OverscrollEffect(AndroidEdgeEffectOverscrollEffect effect) {
            this.effect = effect;
            // Fetched once through foundation's internal accessor; draw only reads its value.
            this.redrawSignal = effect.getRedrawSignal$foundation_release();
        }

        public void updateSize(long size) {
            OverscrollAccess.updateSize(this.effect, size);
        }

        public void invalidateOverscroll() {
            this.effect.invalidateOverscroll$foundation_release();
        }

        /**
         * Returns x in the high 32 bits and y in the low 32, each as raw float bits.
         */
        public long displacement() {
            return OverscrollAccess.displacement(this.effect);
        }
    }

    /** foundation's PaddingValues under the name this copy gives it. */
    public interface PaddingSpec extends PaddingValues {
    }

    public static final class CanvasDefaults {
        public static final Canvas emptyCanvas = DrawOps.CanvasHolder.defaultCanvas;
    }

    public static final class SizeUtils {
        public static boolean isEmpty(long size) {
            return Measures.isEmpty(size);
        }
    }

    /** foundation's EdgeEffectCompat calls of API 31. */
    public static final class EdgeEffectApi31 {
        public static float getDistance(EdgeEffect effect) {
            return EdgeEffectCompat.INSTANCE.getDistanceCompat(effect);
        }

        public static void onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
            EdgeEffectCompat.INSTANCE.onPullDistanceCompat(effect, deltaDistance, displacement);
        }
    }

    /**
     * The edge effects of the four sides and their negations. Foundation's own wrapper is not
     * public, and only foundation creates these nodes, so nothing here implements the getters.
     */
    public abstract static class EdgeEffectWrapper {
        public EdgeEffect topEffect;
        public EdgeEffect bottomEffect;
        public EdgeEffect leftEffect;
        public EdgeEffect rightEffect;
        public EdgeEffect topEffectNegation;
        public EdgeEffect bottomEffectNegation;
        public EdgeEffect leftEffectNegation;
        public EdgeEffect rightEffectNegation;

        public static boolean isAnimating(EdgeEffect effect) {
            // A null effect was never created and counts as not animating.
            return effect != null && !effect.isFinished();
        }

        public static boolean isStretched(EdgeEffect effect) {
            // Stretched means a non-zero distance, whether or not the effect is still animating.
            return effect != null && EdgeEffectCompat.INSTANCE.getDistanceCompat(effect) != 0.0f;
        }

        /**
         * draw calls each getter only after isAnimating has found that side's effect non-null.
         */
        public abstract EdgeEffect getOrCreateTopEffect();

        public abstract EdgeEffect getOrCreateBottomEffect();

        public abstract EdgeEffect getOrCreateLeftEffect();

        public abstract EdgeEffect getOrCreateRightEffect();

        public abstract EdgeEffect createEdgeEffect(Orientation orientation);
    }
}
