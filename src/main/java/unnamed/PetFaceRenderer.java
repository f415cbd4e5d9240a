/*
 * Draws one frame of a pixel-art character onto a PixelCanvas when invoked, from values captured
 * at construction. It lays a translucent strip at the origin, draws the character's lines in
 * colors chosen by style, and adds twinkling pixels for the ULTIMATE stage. It then draws at most
 * one of a timed effect, a mood icon or drifting sleep marks, chosen from tick, timer, stage and
 * mood. Every position derives from originX, originY, width and the number of lines, so changing
 * lines moves all the overlays with it.
 */
package unnamed;

import androidx.compose.runtime.IntState;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PetFaceRenderer implements Function0 {
    public final PixelCanvas canvas;
    public final int originX;
    public final int originY;
    public final int width;
    public final ArrayList lines;
    /**
     * Rows by which the pattern is lifted above originY.
     */
    public final int bottomPadding;
    public final Size style;
    public final int xOffset;
    public final int yOffset;
    public final Variant stage;
    /**
     * Frame counter that drives the twinkle phase, the effect's age and the sleep-mark offset.
     */
    public final int tick;
    public final TimeState mood;
    /**
     * Holds the tick at which the effect began; read twice per call.
     */
    public final IntState timer;

    public PetFaceRenderer(PixelCanvas canvas, int originX, int originY, int width, ArrayList lines, int bottomPadding, Size style, int xOffset, int yOffset, Variant stage, int tick, TimeState mood, IntState timer) {
        this.canvas = canvas;
        this.originX = originX;
        this.originY = originY;
        this.width = width;
        this.lines = lines;
        this.bottomPadding = bottomPadding;
        this.style = style;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.stage = stage;
        this.tick = tick;
        this.mood = mood;
        this.timer = timer;
    }

    @Override
    public final Object invoke() {
        Character character = 'X';
        int originX = this.originX;
        int originY = this.originY;
        // Alpha 0.25 applied to the strip's base color.
        long color = Colors.withAlpha(-72057594037927936L, 0.25f);
        int width = this.width;
        PixelCanvas canvas = this.canvas;
        canvas.fillRect(originX + 2, originY + 1, color, width - 4, 1);
        List lines = this.lines;
        // Example: 5 lines, originY 20 and bottomPadding 1 give y = 20 - 5 + 1 - 1 = 15; the
        // overlays below are placed relative to this y.
        int y = originY - lines.size() + 1 - bottomPadding;
        canvas.drawPattern(lines, FaceArt.colorsFor(style), xOffset + originX + yOffset, y, 1.0f);
        Variant ultimate = Variant.ULTIMATE;
        Variant stage = this.stage;
        int tick = this.tick;
        // twinkling pixels around the ultimate stage
        if (stage == ultimate) {
            int baseY = originY - lines.size();
            int size = lines.size();
            // Example at tick 9: phases are 3, 4, 5 and 6, so index 1 is skipped (4 % 4 == 0),
            // indexes 0 and 2 draw one pixel, and index 3 (even phase) also draws its left and
            // right neighbours.
            for (int index = 0; index < 4; index++) {
                int phase = tick / 3 + index;
                if (phase % 4 != 0) {
                    // Indexes 0 and 2 sit left of originX (-2, -1), while 1 and 3 sit at or past
                    // the right edge (width + 1, width).
                    int x = ((Number) UiUtils.listOf(new Integer[]{-2, width + 1, -1, width}).get(index)).intValue() + originX;
                    int y2 = ((Number) UiUtils.listOf(new Integer[]{4, 6, size - 2, size - 5}).get(index)).intValue() + baseY;
                    canvas.fillRect(x, y2, -55572581842944L, 1, 1);
                    if (phase % 2 == 0) {
                        canvas.fillRect(x - 1, y2, -3108370911330304L, 1, 1);
                        canvas.fillRect(x + 1, y2, -3108370911330304L, 1, 1);
                    }
                }
            }
        }
        IntState timer = this.timer;
        // Negative when timer holds a later tick, which sends control to the mood branches.
        int frame = tick - timer.getIntValue();
        // For 26 ticks after the timer's tick, this effect replaces the mood icons. It drops one row
        // every 2 ticks and fades as 1 - elapsed / 30, so tick 25 still draws at about 0.17.
        if (frame >= 0 && frame < 26) {
            int centerX = width / 2 + originX;
            int elapsed = tick - timer.getIntValue();
            int drop = elapsed / 2;
            Map map = MiscUtils.singletonIdMap(-6658169971408896L, character);
            List effectPattern = FaceArt.effectPattern;
            int baseRow = y - 2 - drop;
            float alpha = 1.0f - (elapsed / 30.0f);
            canvas.drawPattern(effectPattern, map, centerX - 7, baseRow, alpha);
            // The second copy sits 10 columns right of and 3 rows higher than the first, with the
            // same alpha.
            canvas.drawPattern(effectPattern, map, centerX + 3, baseRow - 3, alpha);
        } else if (stage != Variant.EGG) {
            int centerX = originX + width;
            int faceX = centerX - 2;
            TimeState mood = this.mood;
            Emotion emotion;
            // emotion is assigned only when the activity is not SLEEP; either SLEEP or SLEEPY
            // leads to the sleep marks.
            if (mood.activity != Activity.SLEEP && (emotion = mood.emotion) != Emotion.SLEEPY) {
                DayEntry pair = (DayEntry) FaceArt.iconShapes.get(emotion);
                // An emotion with no entry in iconShapes draws nothing.
                if (pair != null) {
                    List shape = (List) pair.first;
                    Object shapeColor = pair.second;
                    long packed = Colors.unbox(shapeColor);
                    canvas.fillRect(faceX, y - 10, -68382927393652736L, 9, 8);
                    int eyeX = centerX - 1;
                    int eyeY = y - 9;
                    canvas.fillRect(eyeX, eyeY, -3108370911330304L, 7, 6);
                    canvas.fillRect(eyeX, y - 2, -68382927393652736L, 2, 1);
                    canvas.fillRect(eyeX, y - 3, -3108370911330304L, 1, 1);
                    // ANGER shakes the shape one column right on even ticks.
                    int shift = mood.emotion == Emotion.ANGER && tick % 2 == 0 ? 1 : 0;
                    Map map = Collections.singletonMap(character, shapeColor);
                    map.getClass();
                    canvas.drawPattern(shape, map, centerX + shift, eyeY, 1.0f);
                }
            } else {
                // drifting "Z" marks while asleep
                List rows = UiUtils.listOf(new String[]{"XXX", "..X", ".X.", "XXX"});
                // offset cycles through 0 to 5, advancing every 4 ticks: tick 16 gives 4, so the
                // mark sits 2 columns right and 4 rows up.
                int offset = tick / 4 % 6;
                Map map = MiscUtils.singletonIdMap(-3108370911330304L, character);
                int rowX = offset / 2 + (centerX - 1);
                int rowY = y - 5;
                canvas.drawPattern(rows, map, rowX, rowY - offset, 1.0f);
                // From offset 3 on, a second mark starts at centerX - 3 using offset - 3; at
                // offset 4 it is 1 row up.
                if (offset > 2) {
                    Map map1 = MiscUtils.singletonIdMap(-30204950214606848L, character);
                    offset -= 3;
                    canvas.drawPattern(rows, map1, centerX - 3, rowY - offset, 1.0f);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
