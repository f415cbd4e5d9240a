/*
 * Builds a pet sprite as rows of character codes and draws it, with each character looked up in a
 * colour map. DrawFaceLayer is a Compose function: it remembers shared int states and a TimeState,
 * derives layout numbers from the hour and the object count, starts two effect loops, and hands a
 * remembered renderer to a canvas that also has a remembered pointer handler. buildGrid takes the
 * template that getTemplates picks for a size and variant and copies it into mutable char rows. It
 * then rewrites the eye, mouth and nose cells for an expression, shades face cells next to 'K'
 * outlines, and can shift the rows or add an overlay on top. setCell, isBlocking and cellAt treat
 * coordinates outside the grid as no-ops or blanks, so the editing code never has to bounds-check.
 * buildColorMap layers per-size colours over baseColors.
 */
package unnamed;

import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;
import kotlin.jvm.functions.Function2;

public abstract class FaceArt {
    /**
     * The pet's island scene. intensity is the step mood, activeObjects the built landmarks, tick
     * the feed pulse, mirrored whether the pet is hungry, animated whether it is away on a trip,
     * drawFace the tap callback and drawBackground the callback for each new emotion.
     */
    public static final void DrawFaceLayer(
            Size size,
            Variant variant,
            Mood intensity,
            Set activeObjects,
            int hour,
            int tick,
            Modifier modifier,
            boolean mirrored,
            boolean animated,
            Function1 drawFace,
            Function1 drawBackground,
            Composer composer,
            int flags
    ) {
        // The getClass calls are null checks: a null size, variant or activeObjects throws before
        // the restart group opens.
        size.getClass();
        variant.getClass();
        activeObjects.getClass();
        composer.startRestartGroup(-686298983);
        // Each parameter has its own bit slot, and the higher bit is set when the composer reports
        // a change, e.g. size gives 4 if changed and 2 if not. The modifier slot is always given
        // 0x180000, whatever its value. The tests below read these slots with masks such as 0xe
        // for size and 0x70000 for tick.
        int changed = flags | (composer.changed(size.ordinal()) ? 4 : 2) | (composer.changed(variant.ordinal()) ? 32 : 16)
                | (composer.changed(intensity.ordinal()) ? 256 : 128) | (composer.changed(activeObjects) ? 2048 : 1024)
                | (composer.changed(hour) ? 16384 : 8192) | (composer.changed(tick) ? 131072 : 65536) | 0x180000
                | (composer.changed(mirrored) ? 8388608 : 4194304) | (composer.changed(animated) ? 67108864 : 33554432)
                | (composer.changedInstance(drawFace) ? 536870912 : 268435456);
        // drawBackground needs a second flag word because the first word's slots are used up
        // through drawFace.
        int changed1 = composer.changedInstance(drawBackground) ? 4 : 2;
        Modifier nextModifier;
        // The body is skipped only when every masked slot of changed matches the no-change pattern
        // and drawBackground's slot reads 2. Otherwise shouldExecute decides, also using bit 0 of
        // changed.
        if (composer.shouldExecute((changed & 0x12492493) != 306783378 || (changed1 & 3) != 2, changed & 1)) {
            // The composer returns remembered slots by position, so the order of rememberedValue
            // calls in this branch must stay the same on every run. Adding or reordering one
            // shifts every later slot.
            Object stableValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (stableValue == empty) {
                // isStable starts at 0 and is shared with the behaviour loop, the tick loop and
                // the renderer.
                stableValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(stableValue);
            }
            MutableIntState isStable = (MutableIntState) stableValue;
            Object lastTickValue = composer.rememberedValue();
            if (lastTickValue == empty) {
                // lastTick starts at -1000 and is shared by TickLoop and IslandSceneRenderer.
                lastTickValue = SnapshotIntStateKt.mutableIntStateOf(-1000);
                composer.updateRememberedValue(lastTickValue);
            }
            MutableIntState lastTick = (MutableIntState) lastTickValue;
            int sizeChanged = changed & 0xe;
            // The value 4 in the size slot means size changed, so a new size replaces the
            // TimeState with one stamped from the current nanoTime. That also restarts the
            // behaviour effect that is keyed on it.
            boolean invalid = sizeChanged == 4;
            Object timeValue = composer.rememberedValue();
            if (invalid || timeValue == empty) {
                timeValue = new TimeState(System.nanoTime());
                composer.updateRememberedValue(timeValue);
            }
            TimeState timeState = (TimeState) timeValue;
            TimeOfDay night = TimeOfDay.NIGHT;
            TimeOfDay timeOfDay;
            // Hours 6 to 16 are DAY, and 5, 17 and 18 are DUSK. Everything else is NIGHT,
            // including values outside 0..23. For example, 17 gives DUSK, 19 gives NIGHT and 25
            // gives NIGHT.
            if (6 <= hour && hour < 17) {
                timeOfDay = TimeOfDay.DAY;
            } else if (hour != 5 && hour != 17 && hour != 18) {
                timeOfDay = night;
            } else {
                timeOfDay = TimeOfDay.DUSK;
            }
            // With 3 active objects: doubled is 6, half is (3+1)/2 = 2, rowSpan is 21 and colSpan
            // is 7. With 0 objects they are 0, 0, 15 and 5.
            int count = activeObjects.size();
            int doubled = count << 1;
            int half = (count + 1) / 2;
            int rowSpan = doubled + 15;
            int colSpan = half + 5;
            // Uses the width of the first template row, so the chosen template must have at least
            // one row.
            int spriteWidth = ((String) getTemplates(size, variant).get(0)).length();
            // The cap shrinks by two for every active object. With 3 objects the cap is 54 - 21 =
            // 33.
            int spriteTopRowCap = 54 - rowSpan;
            // The second value is never below the cap. With 3 objects and spriteWidth 20 it is
            // max(33, 6 + 57 - 20) = 43. With spriteWidth 40 it is max(33, 23) = 33.
            FaceConfig faceConfig = new FaceConfig(spriteTopRowCap, Math.max(spriteTopRowCap, doubled + 57 - spriteWidth),
                    intensity, timeOfDay == night, mirrored, variant == Variant.EGG);
            // These three States are passed into the loops, the relay and the renderer. The
            // composer.changed checks on them below decide when those remembered objects are
            // rebuilt.
            State colors = Resolver.resolve(faceConfig, composer);
            State colors2 = Resolver.resolve(drawBackground, composer);
            State colors3 = Resolver.resolve(drawFace, composer);
            // The behaviour loop is rebuilt when the TimeState instance or the config or
            // background State changes. A rebuilt block is only started by the effect if its key
            // changes.
            boolean behaviorChanged = composer.changedInstance(timeState) | composer.changed(colors) | composer.changed(colors2);
            Object behavior = composer.rememberedValue();
            if (behaviorChanged || behavior == empty) {
                behavior = new CreatureBehaviorLoop(timeState, colors, isStable, colors2, null);
                composer.updateRememberedValue(behavior);
            }
            // Keyed on timeState, so this effect restarts only when a size change creates a new
            // TimeState.
            ComposeLayouts.effect((EffectBlock) behavior, composer, timeState);
            Object movementValue = composer.rememberedValue();
            if (movementValue == empty) {
                // movementStartX is seeded with tick on the first composition only. Later tick
                // values reach it through TickLoop, not through this initialiser.
                movementValue = SnapshotIntStateKt.mutableIntStateOf(tick);
                composer.updateRememberedValue(movementValue);
            }
            MutableIntState movementStartX = (MutableIntState) movementValue;
            Integer tickKey = tick;
            // The value 131072 in the tick slot means tick changed. A new tick, TimeState or
            // background State builds a new TickLoop, and the effect keyed on tickKey restarts it.
            boolean tickChanged = (changed & 0x70000) == 131072 | composer.changedInstance(timeState) | composer.changed(colors2);
            Object tickLoop = composer.rememberedValue();
            if (tickChanged || tickLoop == empty) {
                tickLoop = new TickLoop(tick, timeState, movementStartX, isStable, lastTick, colors2, null);
                composer.updateRememberedValue(tickLoop);
            }
            ComposeLayouts.effect((EffectBlock) tickLoop, composer, tickKey);
            // Fixes the drawing to a 1.6 width-to-height ratio on the shared base modifier.
            Modifier modifier2 = UiUtils2.withDefaultModifier(AspectRatioKt.aspectRatio(ComposeLayouts.baseModifier, 1.6F, false));
            // The pointer-input coroutine restarts whenever animated, variant or the object count
            // changes, because these are its keys. A relay rebuilt for other reasons is still
            // passed as the handler.
            Object[] keys = {animated, variant, count};
            int animatedChanged = changed & 0xe000000;
            // 67108864 is the changed bit of the animated slot and 32 is the changed bit of
            // variant. Any input captured by PointerInputRelay forces a new one.
            boolean relayChanged = animatedChanged == 67108864 | composer.changed(colSpan);
            int variantChanged = changed & 0x70;
            boolean relayInvalid = relayChanged | variantChanged == 32 | composer.changed(spriteWidth) | composer.changedInstance(timeState)
                    | composer.changedInstance(faceConfig) | sizeChanged == 4 | composer.changed(colors3) | composer.changed(colors);
            Object relay = composer.rememberedValue();
            if (relayInvalid || relay == empty) {
                PointerInputRelay pointerInputRelay = new PointerInputRelay(animated, colSpan, variant, spriteWidth,
                        timeState, faceConfig, size, colors3, colors);
                composer.updateRememberedValue(pointerInputRelay);
                relay = pointerInputRelay;
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) relay;
            Modifier modifierWithKeys = modifier2.then(new SuspendPointerInputElement(null, null, keys, handler));
            // The renderer captures almost every input, so it is rebuilt when any of them changes.
            // 2048 marks a changed activeObjects set and 256 a changed intensity. Hour only counts
            // when it changes timeOfDay, e.g. going from 7 to 8 keeps DAY and reuses the renderer.
            boolean rendererInvalid = composer.changed(timeOfDay.ordinal()) | composer.changed(rowSpan) | composer.changed(colSpan)
                    | composer.changed(count) | (changed & 0x1c00) == 2048 | animatedChanged == 67108864
                    | composer.changedInstance(timeState) | (changed & 0x380) == 256 | sizeChanged == 4 | variantChanged == 32
                    | composer.changed(spriteWidth) | composer.changedInstance(faceConfig);
            Object renderer = composer.rememberedValue();
            if (rendererInvalid || renderer == empty) {
                IslandSceneRenderer islandSceneRenderer = new IslandSceneRenderer(timeOfDay, rowSpan, colSpan, count,
                        activeObjects, animated, timeState, intensity, size, variant, spriteWidth, faceConfig, isStable,
                        lastTick);
                composer.updateRememberedValue(islandSceneRenderer);
                renderer = islandSceneRenderer;
            }
            // The remembered renderer is the canvas's draw callback, drawn inside the aspect-ratio
            // and pointer modifier chain.
            SharedKt.canvas(modifierWithKeys, (Function1) renderer, composer, 0);
            // After a full run the restart block is given Palette.colors as its modifier. After a
            // skip it gets the incoming modifier.
            nextModifier = Palette.colors;
        } else {
            composer.skipToGroupEnd();
            nextModifier = modifier;
        }
        // endRestartGroup returns null when the body read nothing that can invalidate it.
        // Otherwise FaceLayerUpdate re-invokes this function with the same arguments and the
        // original flags.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            FaceLayerUpdate block = new FaceLayerUpdate(size, variant, intensity, activeObjects, hour, tick, nextModifier,
                    mirrored, animated, drawFace, drawBackground, flags);
            restartScope.updateScope(block);
        }
    }

    /**
     * Collects a pair of the row coordinate and a CellRenderer, but only when previewObject is in
     * the set. Nothing is added for an absent slot, and repeated calls can add several entries
     * with the same centerY.
     */
    public static final void collectIfInSet(
            Set set,
            ArrayList entries,
            PixelCanvas canvas,
            Map colors,
            Slot previewObject,
            List field,
            int centerX,
            int centerY
    ) {
        if (set.contains(previewObject)) {
            Integer key = centerY;
            CellRenderer renderer = new CellRenderer(canvas, field, colors, centerX, centerY);
            entries.add(new DayEntry(key, renderer));
        }
    }

    /**
     * Draws a BABY sprite with the NORMAL expression, whatever mood is passed. The rows move as a
     * counter advances.
     */
    public static final void ShowSpriteRows(
            Size size,
            Modifier modifier,
            FaceExpression mood,
            Composer composer,
            int flags
    ) {
        Variant variant = Variant.BABY;
        size.getClass();
        composer.startRestartGroup(1523999036);
        // The 0xc00 term fills the mood slot, so only size can take part in the skip test.
        int changed = (composer.changed(size.ordinal()) ? 4 : 2) | flags | 0xc00;
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            Object spacingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (spacingValue == empty) {
                spacingValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(spacingValue);
            }
            MutableIntState spacing = (MutableIntState) spacingValue;
            // The FaceEffect is keyed on Unit, so it starts once per composition and keeps running
            // with the shared spacing state.
            Object faceEffect = composer.rememberedValue();
            if (faceEffect == empty) {
                faceEffect = new FaceEffect(spacing, null, (byte) 5);
                composer.updateRememberedValue(faceEffect);
            }
            ComposeLayouts.effect((EffectBlock) faceEffect, composer, Unit.INSTANCE);
            // Rows are rebuilt when size changes or when spacing holds a new value, so each
            // counter step can give a new frame.
            boolean rowsChanged = (changed & 0xe) == 4 | composer.changed(spacing.getIntValue());
            Object rows = composer.rememberedValue();
            FaceExpression normal = FaceExpression.NORMAL;
            if (rowsChanged || rows == empty) {
                // spacing is passed as originY, so the phase-based edits in buildGrid follow the
                // counter here too.
                List modifiedRows = buildGrid(size, variant, normal, spacing.getIntValue(), 0, false, false);
                // Alternate between an empty row above and below the sprite
                if (spacing.getIntValue() / 8 % 2 == 0) {
                    rows = DateUtils.concat(UiUtils.singletonList(RepeatUtils.repeat(".",
                            ((String) modifiedRows.get(0)).length())), modifiedRows);
                } else {
                    rows = DateUtils.interleave(modifiedRows, RepeatUtils.repeat(".",
                            ((String) modifiedRows.get(0)).length()));
                }
                composer.updateRememberedValue(rows);
            }
            // The grid is coloured with the per-size map, so the BABY rows use the same
            // F/D/H/L/M/S/B colours as other sprites of that size.
            ComposeLayouts.grid((List) rows, buildColorMap(size), modifier, composer, 384);
            // The restarted call is always given NORMAL after a full run.
            mood = normal;
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) new SwitchFunction(size, modifier, mood, flags));
        }
    }

    /**
     * Variant ordinal 0 returns one template for all sizes. Ordinals 1 and 2 pick one of three by
     * size, and ordinals 3 and 4 share a set. Any size ordinal above 2 or variant ordinal above 4
     * goes to Errors.unreachable.
     */
    public static final List getTemplates(Size size, Variant variant) {
        switch (variant.ordinal()) {
            case 0:
                return PixelSprites.sprite01;
            case 1:
                int i = size.ordinal();
                if (i == 0) {
                    return PixelSprites.sprite02;
                }
                if (i == 1) {
                    return PixelSprites.sprite05;
                }
                if (i == 2) {
                    return PixelSprites.sprite08;
                }
                Errors.unreachable();
                return null;
            case 2:
                int i2 = size.ordinal();
                if (i2 == 0) {
                    return PixelSprites.sprite03;
                }
                if (i2 == 1) {
                    return PixelSprites.sprite06;
                }
                if (i2 == 2) {
                    return PixelSprites.sprite09;
                }
                Errors.unreachable();
                return null;
            case 3:
            case 4:
                int i3 = size.ordinal();
                if (i3 == 0) {
                    return PixelSprites.sprite04;
                }
                if (i3 == 1) {
                    return PixelSprites.sprite07;
                }
                if (i3 == 2) {
                    return PixelSprites.sprite10;
                }
                Errors.unreachable();
                return null;
            default:
                Errors.unreachable();
                return null;
        }
    }

    /**
     * originY acts as a frame counter that drives the phase choices, and originX as a horizontal
     * eye offset. earOffsetY blanks half of the last row and earOffsetX shifts the sprite down one
     * row. The returned rows are new strings, and the template lists are never written.
     */
    public static final ArrayList buildGrid(
            Size size,
            Variant variant,
            FaceExpression modifier,
            int originY,
            int originX,
            boolean earOffsetY,
            boolean earOffsetX
    ) {
        size.getClass();
        variant.getClass();
        modifier.getClass();
        Iterable templates = getTemplates(size, variant);
        // Each template row is copied into a fresh char array, because the edits below write in
        // place.
        ArrayList rowsWork = new ArrayList<>(Collections2.capacityOf(templates));
        for (String template : (Iterable<String>) templates) {
            char[] chars = template.toCharArray();
            chars.getClass();
            rowsWork.add(chars);
        }
        // EGG sprites skip every face edit, the half-row clearing and the downward shift, but they
        // still pass through the shading step.
        if (variant != Variant.EGG) {
            // Find the first row that contains an eye ('W')
            int rowCount = rowsWork.size();
            // rowY counts rows until the first one with a 'W'. If no row has one it becomes -1 and
            // the face edits are skipped.
            int rowY = 0;
            int scan = 0;
            search:
            while (true) {
                if (scan >= rowCount) {
                    rowY = -1;
                    break;
                }
                char[] row = (char[]) rowsWork.get(scan);
                scan++;
                row.getClass();
                for (int x = 0; x < row.length; x++) {
                    if (row[x] == 'W') {
                        break search;
                    }
                }
                rowY++;
            }
            // An eye row at index 0 is also skipped, because several edits write to the row above
            // it.
            if (rowY > 0) {
                // The row directly below the eyes is the mouthY row, and it must exist.
                int mouthY = rowY + 1;
                if (mouthY < rowsWork.size()) {
                    char[] eyeRow = (char[]) rowsWork.get(rowY);
                    eyeRow.getClass();
                    IntRange columns = new IntRange(0, eyeRow.length - 1);
                    // Collects every 'W' or 'E' column of the eye row in left-to-right order.
                    ArrayList eyeCandidates = new ArrayList<>();
                    Iterator columnIterator = columns.iterator();
                    while (true) {
                        if (!columnIterator.hasNext()) {
                            break;
                        }
                        Object column = columnIterator.next();
                        int x = ((Number) column).intValue();
                        if (((char[]) rowsWork.get(rowY))[x] != 'W' && ((char[]) rowsWork.get(rowY))[x] != 'E') {
                            continue;
                        }
                        eyeCandidates.add(column);
                    }
                    // At least four eye columns are needed. The pairs are the first two and the
                    // last two columns, so for columns [3,4,6,9,10] the pairs are (3,4) and
                    // (9,10), and 6 is ignored.
                    if (eyeCandidates.size() >= 4) {
                        DayEntry[] pairArr = new DayEntry[2];
                        pairArr[0] = new DayEntry(eyeCandidates.get(0), eyeCandidates.get(1));
                        pairArr[1] = new DayEntry(eyeCandidates.get(eyeCandidates.size() - 2),
                                eyeCandidates.get(eyeCandidates.size() - 1));
                        List eyePairs = UiUtils.listOf(pairArr);
                        // First row below the mouth row that contains a nose ('N')
                        Integer noseY = null;
                        Iterator rowIterator = new IntRange(0, rowsWork.size() - 1).iterator();
                        while (true) {
                            if (!rowIterator.hasNext()) {
                                break;
                            }
                            Object candidate = rowIterator.next();
                            int y = ((Number) candidate).intValue();
                            if (y <= mouthY) {
                                continue;
                            }
                            char[] row = (char[]) rowsWork.get(y);
                            row.getClass();
                            boolean hasNose = false;
                            for (int x = 0; x < row.length; x++) {
                                if (row[x] == 'N') {
                                    hasNose = true;
                                    break;
                                }
                            }
                            if (hasNose) {
                                noseY = (Integer) candidate;
                                break;
                            }
                        }
                        // swap is true for 2 of every 37 frames. For example, originY 74 gives 0
                        // and 75 gives 1, so both swap, while 76 does not. A negative originY
                        // swaps only on multiples of 37.
                        int phase = originY % 37;
                        boolean swap = phase == 0 || phase == 1;
                        switch (modifier.ordinal()) {
                            // Fills both rows across each pair, then draws the eye cells as 'K'.
                            // On the mouth row, the cells just outside and just inside each pair
                            // become 'K' only where they were F, L or P. For pair (3,4) at index 0
                            // those are columns 2 and 5, and for pair (9,10) at index 1 they are
                            // 11 and 8. The cell below the nose gets 'R'.
                            case 1: {
                                fillRanges(eyePairs, rowY, mouthY, rowsWork);
                                Iterator pairIterator = eyePairs.iterator();
                                int index = 0;
                                while (pairIterator.hasNext()) {
                                    Object next = pairIterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        UiUtils.throwOnIndexOverflow();
                                        throw null;
                                    }
                                    DayEntry pair = (DayEntry) next;
                                    int left = ((Number) pair.first).intValue();
                                    int right = ((Number) pair.second).intValue();
                                    setCell(rowsWork, left, rowY, 'K');
                                    setCell(rowsWork, right, rowY, 'K');
                                    int outerX = index == 0 ? left - 1 : right + 1;
                                    setCell(rowsWork, outerX, mouthY,
                                            isBlocking(rowsWork, outerX, mouthY) ? 'K'
                                                    : ((char[]) rowsWork.get(mouthY))[outerX]);
                                    int innerX = index == 0 ? right + 1 : left - 1;
                                    char innerValue;
                                    if (isBlocking(rowsWork, innerX, mouthY)) {
                                        innerValue = 'K';
                                    } else {
                                        innerValue = ((char[]) rowsWork.get(mouthY))[innerX];
                                    }
                                    setCell(rowsWork, innerX, mouthY, innerValue);
                                    index = nextIndex;
                                }
                                markNeighbors(noseY, rowsWork, true);
                                break;
                            }
                            // For the first pair the right cell is dark, and for the second pair
                            // the left cell is, so the inner eye cell of each pair becomes 'K' and
                            // the outer one 'F'. The cell above each inner eye turns 'K' only
                            // where it was F, L or P.
                            case 2: {
                                Iterator pairIterator = eyePairs.iterator();
                                int index = 0;
                                while (pairIterator.hasNext()) {
                                    Object next = pairIterator.next();
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        UiUtils.throwOnIndexOverflow();
                                        throw null;
                                    }
                                    DayEntry pair = (DayEntry) next;
                                    int fillX = ((Number) pair.first).intValue();
                                    int otherX = ((Number) pair.second).intValue();
                                    if (index != 0) {
                                        int swapped = fillX;
                                        fillX = otherX;
                                        otherX = swapped;
                                    }
                                    int above = rowY - 1;
                                    if (isBlocking(rowsWork, otherX, above)) {
                                        setCell(rowsWork, otherX, above, 'K');
                                    }
                                    setCell(rowsWork, fillX, rowY, 'F');
                                    setCell(rowsWork, otherX, rowY, 'K');
                                    index = nextIndex;
                                }
                                int rows = rowsWork.size();
                                for (int y = 0; y < rows; y++) {
                                    char[] row = (char[]) rowsWork.get(y);
                                    for (int x = 0; x < row.length; x++) {
                                        // Every 'P' cell in the whole grid becomes 'A', not just
                                        // the cells near the face.
                                        if (row[x] == 'P') {
                                            row[x] = 'A';
                                        }
                                    }
                                }
                                markNeighbors(noseY, rowsWork, false);
                                break;
                            }
                            // Eyes are redrawn with 'W' on the left and 'E' on the right, with 'E'
                            // below both on the mouth row.
                            case 4: {
                                for (DayEntry pair : (List<DayEntry>) eyePairs) {
                                    int left = ((Number) pair.first).intValue();
                                    int right = ((Number) pair.second).intValue();
                                    setCell(rowsWork, left, rowY, 'W');
                                    setCell(rowsWork, right, rowY, 'E');
                                    setCell(rowsWork, left, mouthY, 'E');
                                    setCell(rowsWork, right, mouthY, 'E');
                                }
                                markNeighbors(noseY, rowsWork, false);
                                break;
                            }
                            case 5:
                                fillWithBorder(eyePairs, rowY, mouthY, rowsWork);
                                break;
                            case 0:
                            // On swap frames the eyes are bordered with fillWithBorder. Otherwise
                            // a non-zero originX moves both eye cells sideways, and cells pushed
                            // off the row are dropped by setCell. With pair (3,4) and originX 1,
                            // columns 4 and 5 get 'E' and 'W' on the eye row and 'E' on the mouth
                            // row, over the 'F' fill.
                            case 3: {
                                if (swap) {
                                    fillWithBorder(eyePairs, rowY, mouthY, rowsWork);
                                } else if (originX != 0) {
                                    fillRanges(eyePairs, rowY, mouthY, rowsWork);
                                    for (DayEntry pair : (List<DayEntry>) eyePairs) {
                                        int left = ((Number) pair.first).intValue();
                                        int right = ((Number) pair.second).intValue();
                                        int newLeftX = left + originX;
                                        int newRightX = right + originX;
                                        setCell(rowsWork, newLeftX, rowY, originX > 0 ? 'E' : 'W');
                                        setCell(rowsWork, newRightX, rowY, originX > 0 ? 'W' : 'E');
                                        setCell(rowsWork, newLeftX, mouthY, 'E');
                                        setCell(rowsWork, newRightX, mouthY, 'E');
                                    }
                                }
                                // SAD adds to the case 3 drawing. Eye cells become 'F', and a 'K'
                                // brow appears above the outer eye cell (left of the first pair,
                                // right of the second) if that cell is F, L or P.
                                if (modifier == FaceExpression.SAD) {
                                    Iterator pairIterator = eyePairs.iterator();
                                    int index = 0;
                                    while (pairIterator.hasNext()) {
                                        Object next = pairIterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            UiUtils.throwOnIndexOverflow();
                                            throw null;
                                        }
                                        DayEntry pair = (DayEntry) next;
                                        int left = ((Number) pair.first).intValue();
                                        int right = ((Number) pair.second).intValue();
                                        setCell(rowsWork, left, rowY, 'F');
                                        setCell(rowsWork, right, rowY, 'F');
                                        int browX = index == 0 ? left : right;
                                        int above = rowY - 1;
                                        if (isBlocking(rowsWork, browX, above)) {
                                            setCell(rowsWork, browX, above, 'K');
                                        }
                                        index = nextIndex;
                                    }
                                    // originY/5%3 gives 0 for 0 to 4, 1 for 5 to 9, 2 for 10 to 14
                                    // and 0 again from 15. Tears show on two of every three
                                    // five-frame blocks and land two rows below the eyes, only on
                                    // F, L or P cells.
                                    if (originY / 5 % 3 != 0) {
                                        Iterator tearIterator = eyePairs.iterator();
                                        int tearIndex = 0;
                                        while (tearIterator.hasNext()) {
                                            Object next = tearIterator.next();
                                            int nextIndex = tearIndex + 1;
                                            if (tearIndex < 0) {
                                                UiUtils.throwOnIndexOverflow();
                                                throw null;
                                            }
                                            DayEntry pair = (DayEntry) next;
                                            int left = ((Number) pair.first).intValue();
                                            int right = ((Number) pair.second).intValue();
                                            int tearX = tearIndex == 0 ? left : right;
                                            int below = rowY + 2;
                                            if (isBlocking(rowsWork, tearX, below)) {
                                                setCell(rowsWork, tearX, below, 'T');
                                            }
                                            tearIndex = nextIndex;
                                        }
                                    }
                                }
                                break;
                            }
                            default:
                                Errors.unreachable();
                                return null;
                        }
                    }
                }
            }
            // Needs more than two rows. The part of the last row that is cleared to '.' switches
            // every two frames, e.g. originY 0 and 1 use the range from 0, and 2 and 3 the range
            // from halfWidth.
            if (earOffsetY && rowsWork.size() > 2) {
                char[] lastRow = (char[]) DateUtils.lastOf(rowsWork);
                int halfWidth = lastRow.length / 2;
                IntRange range;
                if (originY / 2 % 2 == 0) {
                    range = Objects2.range(0, halfWidth);
                } else {
                    range = Objects2.range(halfWidth, lastRow.length);
                }
                int first = range.getFirst();
                int last = range.getLast();
                if (first <= last) {
                    while (true) {
                        lastRow[first] = '.';
                        if (first == last) {
                            break;
                        }
                        first++;
                    }
                }
            }
        }
        // Rows go back to strings, so the shading below reads a fixed snapshot.
        ArrayList rowStrings = new ArrayList<>(Collections2.capacityOf(rowsWork));
        int rowCount = rowsWork.size();
        for (int y = 0; y < rowCount; y++) {
            char[] chars = (char[]) rowsWork.get(y);
            rowStrings.add(new String(chars));
        }
        // Shade face cells next to outlines
        ArrayList finishedGrid = new ArrayList<>(Collections2.capacityOf(rowStrings));
        int stringCount = rowStrings.size();
        int rowY = 0;
        int position = 0;
        while (position < stringCount) {
            Object item = rowStrings.get(position);
            position++;
            // below is rowY + 1. cellAt returns '.' past the last row, so bottom-row cells are
            // only shaded through their right neighbour.
            int below = rowY + 1;
            if (rowY < 0) {
                UiUtils.throwOnIndexOverflow();
                throw null;
            }
            String rowStr = (String) item;
            int rowLen = rowStr.length();
            char[] target = new char[rowLen];
            for (int x = 0; x < rowLen; x++) {
                char cell = rowStr.charAt(x);
                shade:
                {
                    // An 'F' beside a 'K' on its right, or above one, becomes 'D', which wins over
                    // 'H' for a 'K' above it. An 'L' becomes 'M' on the same right or below test.
                    // Neighbours are read from the unshaded rows, so a shaded cell never shades
                    // its neighbours.
                    if (cell == 'F') {
                        if (cellAt(rowStrings, x + 1, rowY) == 'K' || cellAt(rowStrings, x, below) == 'K') {
                            cell = 'D';
                            break shade;
                        }
                        if (cellAt(rowStrings, x, rowY - 1) == 'K') {
                            cell = 'H';
                            break shade;
                        }
                    }
                    if (cell == 'L' && (cellAt(rowStrings, x, below) == 'K' || cellAt(rowStrings, x + 1, rowY) == 'K')) {
                        cell = 'M';
                    }
                }
                target[x] = cell;
            }
            finishedGrid.add(new String(target));
            rowY = below;
        }
        // Adds a blank row on top and drops the last row, so the height stays the same and the
        // sprite moves down one row. The grid must not be empty here.
        if (earOffsetX && variant != Variant.EGG) {
            List added = UiUtils.singletonList(RepeatUtils.repeat(".", ((String) finishedGrid.get(0)).length()));
            int keep = finishedGrid.size() - 1;
            finishedGrid = DateUtils.concat(added, DateUtils.take(finishedGrid, keep < 0 ? 0 : keep));
        }
        // ULTIMATE stacks a centred overlay above the sprite, so the result is taller than the
        // template. For a width of 20 and an overlay row of 5, paddingX is (20 - 5)/2 = 7.
        if (variant == Variant.ULTIMATE) {
            int spriteWidth = ((String) finishedGrid.get(0)).length();
            List overlay = PixelSprites.sprite11;
            int paddingX = (spriteWidth - ((String) overlay.get(0)).length()) / 2;
            ArrayList paddedOverlay = new ArrayList<>(Collections2.capacityOf(overlay));
            for (String row : (List<String>) overlay) {
                String padded = RepeatUtils.repeat(".", Math.max(0, paddingX)) + row;
                if (spriteWidth >= 0) {
                    CharSequence sequence;
                    // A padded row already as long as spriteWidth is kept whole, not cut. A
                    // shorter one is filled with '.' up to spriteWidth.
                    if (spriteWidth <= padded.length()) {
                        sequence = padded.subSequence(0, padded.length());
                    } else {
                        StringBuilder builder = new StringBuilder(spriteWidth);
                        builder.append((CharSequence) padded);
                        int missing = spriteWidth - padded.length();
                        for (int i = 1; i <= missing; i++) {
                            builder.append('.');
                        }
                        sequence = builder;
                    }
                    paddedOverlay.add(PaddingUtils.padEnd(sequence.toString(), spriteWidth));
                    continue;
                }
                Errors.failWith(Util.surround(spriteWidth, "Desired length ", " is less than zero."));
                return null;
            }
            return DateUtils.concat(paddedOverlay, finishedGrid);
        }
        return finishedGrid;
    }

    /**
     * Fills a disc one row at a time, from row - spacing to row + spacing, with each run of
     * 2*halfSpan+1 cells centred on offset. For spacing 2, the half spans for y = -2, -1 and 0 are
     * 0, 1 and 2 (from sqrt 0.5, 3.5 and 4.5), giving runs of 1, 3 and 5 cells. A negative spacing
     * draws nothing.
     */
    public static final void drawCircle(
            PixelCanvas canvas,
            int offset,
            int row,
            int spacing,
            long color
    ) {
        int y = -spacing;
        if (y <= spacing) {
            while (true) {
                int halfSpan = (int) (float) Math.sqrt(spacing * spacing - y * y + 0.5F);
                canvas.fillRow(offset - halfSpan, row + y, color, (halfSpan << 1) + 1, 1);
                if (y == spacing) {
                    return;
                }
                y++;
            }
        }
    }

    /**
     * Each pair is an inclusive column range, and a pair with first > second is skipped. Both rows
     * are filled with 'F', and buildGrid passes the eye row first and the mouth row second.
     */
    public static final void fillRanges(List ranges, int mouthY, int eyeY, ArrayList grid) {
        for (DayEntry range : (List<DayEntry>) ranges) {
            int x = ((Number) range.first).intValue();
            int end = ((Number) range.second).intValue();
            if (x <= end) {
                while (true) {
                    setCell(grid, x, mouthY, 'F');
                    setCell(grid, x, eyeY, 'F');
                    if (x == end) {
                        break;
                    }
                    x++;
                }
            }
        }
    }

    /**
     * After the fill, the two end columns of each range become 'K' on the second row argument,
     * which is the mouth row when called from buildGrid.
     */
    public static final void fillWithBorder(List ranges, int mouthY, int eyeY, ArrayList grid) {
        fillRanges(ranges, mouthY, eyeY, grid);
        for (DayEntry range : (List<DayEntry>) ranges) {
            int left = ((Number) range.first).intValue();
            int right = ((Number) range.second).intValue();
            setCell(grid, left, eyeY, 'K');
            setCell(grid, right, eyeY, 'K');
        }
    }

    /**
     * Nose columns are all collected before any are changed. Each becomes 'K', and the cell below
     * becomes 'R' when orientation is true or 'K' otherwise, but only where it was F, L or P.
     */
    public static final void markNeighbors(Integer noseY, ArrayList grid, boolean orientation) {
        if (noseY != null) {
            int index = noseY;
            char[] noseRow = (char[]) grid.get(index);
            noseRow.getClass();
            IntRange columns = new IntRange(0, noseRow.length - 1);
            ArrayList nosePositions = new ArrayList<>();
            Iterator it = columns.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object column = it.next();
                int x = ((Number) column).intValue();
                if (((char[]) grid.get(index))[x] == 'N') {
                    nosePositions.add(column);
                }
            }
            int count = nosePositions.size();
            for (int i = 0; i < count; i++) {
                int x = ((Number) nosePositions.get(i)).intValue();
                setCell(grid, x, index, 'K');
                int row = index + 1;
                if (isBlocking(grid, x, row)) {
                    setCell(grid, x, row, orientation ? 'R' : 'K');
                }
            }
        }
    }

    /**
     * Writes outside the grid, including negative indices, are ignored without error, so callers
     * can write at offsets such as left - 1 or rowY - 1.
     */
    public static final void setCell(ArrayList grid, int col, int row, char value) {
        if (row >= 0 && row < grid.size() && col >= 0 && col < ((char[]) grid.get(row)).length) {
            ((char[]) grid.get(row))[col] = value;
        }
    }

    /**
     * Only 'F', 'L' and 'P' count. Any cell outside the grid returns false, so the edits guarded
     * by this test never write there.
     */
    public static final boolean isBlocking(ArrayList grid, int x, int y) {
        char[] row = (char[]) DateUtils.getOrNull(y, grid);
        if (row != null) {
            Character chV;
            if (x >= 0 && x < row.length) {
                chV = row[x];
            } else {
                chV = null;
            }
            if (chV != null) {
                char cell = chV;
                if (cell == 'F' || cell == 'L' || cell == 'P') {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the half-width of an ellipse at a given row, scaled by amplitude. For amplitude 10,
     * halfWidth 3 and row 2, the radius is 3.5, so 1 - 4/12.25 ≈ 0.673, its square root is ≈
     * 0.820, and the result truncates to 8. Rows beyond ±halfWidth give 0.
     */
    public static final int circleWidth(int amplitude, int halfWidth, int row) {
        if (Math.abs(row) > halfWidth) {
            return 0;
        }
        float radius = halfWidth + 0.5F;
        return (int) ((float) amplitude * (float) Math.sqrt(Math.max(0.0F, 1.0F - row * row / (radius * radius))));
    }

    /** PetFaceRenderer's name for buildColorMap. */
    public static final LinkedHashMap colorsFor(Size size) {
        return buildColorMap(size);
    }

    /**
     * Each call returns a new map with baseColors entries first, then the seven per-size entries.
     * putAll lets per-size entries replace any base entry with the same key.
     */
    public static final LinkedHashMap buildColorMap(Size size) {
        size.getClass();
        Map colorMap;
        int i = size.ordinal();
        if (i == 0) {
            DayEntry[] entryArr = new DayEntry[7];
            entryArr[0] = new DayEntry('F', new PackedColor(-41441237495971840L));
            entryArr[1] = new DayEntry('D', new PackedColor(-54449692708175872L));
            entryArr[2] = new DayEntry('H', new PackedColor(-27337664407535616L));
            entryArr[3] = new DayEntry('L', new PackedColor(-3405565468344320L));
            entryArr[4] = new DayEntry('M', new PackedColor(-10761474351824896L));
            entryArr[5] = new DayEntry('S', new PackedColor(-33114833507319808L));
            entryArr[6] = new DayEntry('B', new PackedColor(-45535019933892608L));
            colorMap = MapFactory.of(entryArr);
        } else if (i == 1) {
            DayEntry[] entryArr2 = new DayEntry[7];
            entryArr2[0] = new DayEntry('F', new PackedColor(-4647261988454400L));
            entryArr2[1] = new DayEntry('D', new PackedColor(-22167996956934144L));
            entryArr2[2] = new DayEntry('H', new PackedColor(-93999654240256L));
            entryArr2[3] = new DayEntry('L', new PackedColor(-55572581842944L));
            entryArr2[4] = new DayEntry('M', new PackedColor(-9945795637805056L));
            entryArr2[5] = new DayEntry('S', new PackedColor(-3141588188397568L));
            entryArr2[6] = new DayEntry('B', new PackedColor(-15326676695121920L));
            colorMap = MapFactory.of(entryArr2);
        } else if (i == 2) {
            DayEntry[] entryArr3 = new DayEntry[7];
            entryArr3[0] = new DayEntry('F', new PackedColor(-10795713831108608L));
            entryArr3[1] = new DayEntry('D', new PackedColor(-26900415261966336L));
            entryArr3[2] = new DayEntry('H', new PackedColor(-4283138956066816L));
            entryArr3[3] = new DayEntry('L', new PackedColor(-1998053145837568L));
            entryArr3[4] = new DayEntry('M', new PackedColor(-9918007199399936L));
            entryArr3[5] = new DayEntry('S', new PackedColor(-10795713831108608L));
            entryArr3[6] = new DayEntry('B', new PackedColor(-46097978477248512L));
            colorMap = MapFactory.of(entryArr3);
        } else {
            Errors.unreachable();
            return null;
        }
        Map base = baseColors;
        base.getClass();
        LinkedHashMap merged = new LinkedHashMap<>(base);
        merged.putAll(colorMap);
        return merged;
    }

    /**
     * Reads from string rows. Any position outside the grid reads as '.', so edge cells compare
     * against a blank.
     */
    public static final char cellAt(ArrayList grid, int x, int y) {
        String row = (String) DateUtils.getOrNull(y, grid);
        if (row != null) {
            Character chV = (x < 0 || x >= row.length()) ? null : Character.valueOf(row.charAt(x));
            if (chV != null) {
                return chV;
            }
        }
        return '.';
    }

    /**
     * 'K' and 'E' share one colour. 'A' is the key that expression case 2 writes in place of 'P'.
     */
    public static final Map baseColors = MapFactory.of(new DayEntry[]{new DayEntry('K', new PackedColor(-66405966832205824L)), new DayEntry('E', new PackedColor(-66405966832205824L)), new DayEntry('W', new PackedColor(-4294967296L)), new DayEntry('N', new PackedColor(-55685685511716864L)), new DayEntry('P', new PackedColor(-3769503817138176L)), new DayEntry('G', new PackedColor(-55572581842944L)), new DayEntry('T', new PackedColor(-39424127580241920L)), new DayEntry('R', new PackedColor(-6658169971408896L)), new DayEntry('A', new PackedColor(-6681534593499136L))});
    /**
     * Keys are case-sensitive, so each lowercase letter has its own colour, separate from its
     * uppercase form.
     */
    public static final Map colorsByKey = MapFactory.of(new DayEntry[]{new DayEntry('K', new PackedColor(-66405966832205824L)), new DayEntry('T', new PackedColor(-32833358530609152L)), new DayEntry('t', new PackedColor(-45535019933892608L)), new DayEntry('G', new PackedColor(-56093355217518592L)), new DayEntry('g', new PackedColor(-24786909100244992L)), new DayEntry('j', new PackedColor(-61518255394652160L)), new DayEntry('C', new PackedColor(-45535019933892608L)), new DayEntry('Y', new PackedColor(-55572581842944L)), new DayEntry('y', new PackedColor(-15608366420197376L)), new DayEntry('W', new PackedColor(-10795713831108608L)), new DayEntry('w', new PackedColor(-26900415261966336L)), new DayEntry('D', new PackedColor(-57636025865863168L)), new DayEntry('O', new PackedColor(-39424127580241920L)), new DayEntry('R', new PackedColor(-22167996956934144L)), new DayEntry('r', new PackedColor(-38236375849369600L)), new DayEntry('S', new PackedColor(-3108370911330304L)), new DayEntry('s', new PackedColor(-30204950214606848L)), new DayEntry('P', new PackedColor(-3769503817138176L)), new DayEntry('L', new PackedColor(-24786909100244992L))});
    /** colorsByKey under the names GameOverContent reads: its buildings are drawn in these colours. */
    public static final Map PALETTE = colorsByKey;
    /**
     * Another name for the same colorsByKey map object.
     */
    public static final Map PALETTES = colorsByKey;
    public static final LinkedHashMap extendedColors;

    static {
        // extendedColors starts from colorsByKey, and entries from this map replace any with the
        // same key.
        Map overrides = Util.colorMapOf(-55572581842944L, 'O');
        LinkedHashMap merged = new LinkedHashMap<>(colorsByKey);
        merged.putAll(overrides);
        extendedColors = merged;
    }

    /**
     * Each emotion maps to a pair of a 5×5 mask, where 'X' marks a filled cell, and the colour for
     * those cells.
     */
    public static final Map iconShapes = MapFactory.of(new DayEntry[]{new DayEntry(Emotion.JOY, new DayEntry(UiUtils.listOf(new String[]{".X.X.", "XXXXX", "XXXXX", ".XXX.", "..X.."}), new PackedColor(-6658169971408896L))), new DayEntry(Emotion.LOVE, new DayEntry(UiUtils.listOf(new String[]{"XX.XX", "XXXXX", ".XXX.", "..X..", "....."}), new PackedColor(-3769503817138176L))), new DayEntry(Emotion.FUN, new DayEntry(UiUtils.listOf(new String[]{"..XXX", "..X.X", "..X..", "XXX..", "XX..."}), new PackedColor(-55347452542189568L))), new DayEntry(Emotion.ANGER, new DayEntry(UiUtils.listOf(new String[]{".X.X.", "XX.XX", ".....", "XX.XX", ".X.X."}), new PackedColor(-22167996956934144L))), new DayEntry(Emotion.SORROW, new DayEntry(UiUtils.listOf(new String[]{"..X..", ".XXX.", ".XXX.", "XXXXX", ".XXX."}), new PackedColor(-53578145059569664L))), new DayEntry(Emotion.SURPRISE, new DayEntry(UiUtils.listOf(new String[]{"..X..", "..X..", "..X..", ".....", "..X.."}), new PackedColor(-4647261988454400L))), new DayEntry(Emotion.HUNGRY, new DayEntry(UiUtils.listOf(new String[]{"..XX.", ".XXXX", ".XXXX", ".XX..", "X...."}), new PackedColor(-26900415261966336L))), new DayEntry(Emotion.CURIOUS, new DayEntry(UiUtils.listOf(new String[]{".XXX.", "X...X", "..XX.", ".....", "..X.."}), new PackedColor(-61518255394652160L)))});
    /**
     * A 9-wide, 8-row egg drawn in the colorsByKey letters.
     */
    public static final List eggPattern = UiUtils.listOf(new String[]{".KKKKKKK.", "KYYYYYYYK", "KYyKyKyYK", "KYYYYYYYK", ".KKKwKKK.", "....Kw...", "....Kw...", "...KKKK.."});
    /**
     * Its rows are the same as the JOY icon's mask.
     */
    public static final List ultimatePattern = UiUtils.listOf(new String[]{".X.X.", "XXXXX", "XXXXX", ".XXX.", "..X.."});
    /** PetFaceRenderer's name for ultimatePattern. */
    public static final List effectPattern = ultimatePattern;
}
