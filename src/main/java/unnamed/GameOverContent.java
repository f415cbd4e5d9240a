/*
 * Draws one level's row: a 64-unit tinted square holding the level's pixel art, a 12-unit gap, a
 * column that takes the remaining width with the title, a cost line and a status message, and,
 * when the level is active, a button at the row's end. invoke is the composable body. Each layout
 * node is opened with startReusableNode, then given its measure policy, locals, key hash and
 * modifier in that order, filled, and closed with endNode. The endNode calls must pair with the
 * opens in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs for one level in final fields, so every recomposition of this lambda reads the
 * same values.
 */
public final class GameOverContent implements TriFunction {
    public final boolean isActive;
    public final SaveData state;
    public final Landmark level;
    public final Function1 onAction;
    /**
     * isWon decides the status line ahead of isActive; when both are false the title takes its
     * other colour.
     */
    public final boolean isWon;
    /**
     * Read as the amount on hand and compared with the level's cost; a value below cost shows the
     * shortfall.
     */
    public final long timeLimit;

    public GameOverContent(boolean isActive, SaveData state, Landmark level, Function1 onAction, boolean isWon, long timeLimit) {
        this.isActive = isActive;
        this.state = state;
        this.level = level;
        this.onAction = onAction;
        this.isWon = isWon;
        this.timeLimit = timeLimit;
    }

    /**
     * o is not read; o2 is the Composer and o3 holds the change bits.
     */
    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        Function2 setModifier = ComposeKeys.setModifier;
        Function2 setKeyHash = ComposeKeys.setCompositeKeyHash;
        Function2 setLocals = ComposeKeys.setLocalMap;
        Function2 setMeasurePolicy = ComposeKeys.setMeasurePolicy;
        Composer composer = (Composer) o2;
        int changed = (Integer) o3;
        HorizontalArrangement arrangement = ComposeLayouts.ARRANGE_START;
        VerticalAlignment alignment = ComposeKeys.CENTER_VERTICALLY;
        // The body runs unless the change bits report nothing changed; in that case skipToGroupEnd
        // keeps the previous output.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            RowPolicy rowPolicy = MeasurePolicies.row(arrangement, alignment, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            EmptyModifier empty = EmptyModifier.INSTANCE;
            UiModifier rowModifier = UiUtils.materialize(composer, empty);
            composer.startReusableNode();
            // Inserting means this position is being composed for the first time, so a fresh UI
            // node is created; otherwise the existing node is reused and only the setters below
            // update it.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            // The setters run in the same order for every node in this method: measure policy,
            // locals, key hash, modifier.
            ComposeSlots.set(setMeasurePolicy, composer, rowPolicy);
            ComposeSlots.set(setLocals, composer, locals);
            MiscUtils.setKeyHash(hashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, rowModifier);
            // The modifier chain sizes the box to 64 units, paints the background behind it and
            // pads the art by 6 units inside.
            UiModifier boxModifier = ModifierPadding.padding(
                    ComposeLayouts.background(ComposeLayouts.size(64.0F), -53578145059569664L, 0L, false, 0.0F, 10), 6.0F);
            BoxPolicy boxPolicy = FlagHelper.boxPolicy(ComposeKeys.CENTER);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            UiModifier materializedBox = UiUtils.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, boxPolicy);
            ComposeSlots.set(setLocals, composer, boxLocals);
            MiscUtils.setKeyHash(boxHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, materializedBox);
            Map palettes = FaceArt.PALETTES;
            Landmark level = this.level;
            // cost is a short; it is widened for the label, the shortfall and the unlock check
            // below.
            short cost = level.cost;
            int ordinal = level.ordinal();
            // Stays null unless the active branch finds a level that is not yet unlocked.
            Object nextLocked = null;
            List pattern;
            // Ordinals 0 to 6 reuse fixed patterns, ordinal 7 builds its picture at each
            // composition, and any other ordinal returns null.
            switch (ordinal) {
                case 0:
                    pattern = LevelPatterns.PATTERN_1;
                    break;
                case 1:
                    pattern = LevelPatterns.PATTERN_2;
                    break;
                case 2:
                    pattern = LevelPatterns.PATTERN_3;
                    break;
                case 3:
                    pattern = LevelPatterns.PATTERN_4;
                    break;
                case 4:
                    pattern = LevelPatterns.PATTERN_5;
                    break;
                case 5:
                    pattern = LevelPatterns.PATTERN_6;
                    break;
                case 6:
                    pattern = LevelPatterns.PATTERN_7;
                    break;
                case 7:
                    {
                        // 15x15 grid: the centre pattern is placed at row 4, column 3, then the frame is drawn over it
                        char[][] grid = new char[15][];
                        // Every cell starts as '.', the character both overlays treat as
                        // see-through.
                        for (int row = 0; row < 15; row++) {
                            char[] line = new char[15];
                            for (int col = 0; col < 15; col++) {
                                line[col] = '.';
                            }
                            grid[row] = line;
                        }
                        // Centre lines must fit the grid: at most 11 rows of at most 12
                        // characters, or the store at row + 4, column + 3 throws
                        // ArrayIndexOutOfBoundsException.
                        Iterator iterator = LevelPatterns.CENTER_PATTERN.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // A negative index would mean the row counter wrapped past the int
                            // range; that case ends in an exception rather than a misplaced row.
                            if (index < 0) {
                                UiUtils.throwIndexOverflow();
                                throw null;
                            }
                            String line = (String) next;
                            int pos = 0;
                            int col = 0;
                            while (pos < line.length()) {
                                char ch = line.charAt(pos);
                                int nextCol = col + 1;
                                // Only non-'.' characters are copied, so dots leave the cell as it
                                // was. For example, an 'X' at centre row 2, column 5 lands in
                                // grid[6][8].
                                if (ch != '.') {
                                    grid[index + 4][col + 3] = ch;
                                }
                                pos++;
                                col = nextCol;
                            }
                            index = nextIndex;
                        }
                        // The frame is laid second and at offset 0,0, so wherever it has a
                        // character it overwrites the centre pattern.
                        Iterator frameIterator = LevelPatterns.FRAME_PATTERN.iterator();
                        int frameIndex = 0;
                        while (frameIterator.hasNext()) {
                            Object next = frameIterator.next();
                            int nextIndex = frameIndex + 1;
                            if (frameIndex < 0) {
                                UiUtils.throwIndexOverflow();
                                throw null;
                            }
                            String line = (String) next;
                            int pos = 0;
                            int col = 0;
                            while (pos < line.length()) {
                                char ch = line.charAt(pos);
                                int nextCol = col + 1;
                                if (ch != '.') {
                                    // Frame rows and columns map one to one onto the grid, so the
                                    // frame must be at most 15 by 15.
                                    grid[frameIndex][col] = ch;
                                }
                                pos++;
                                col = nextCol;
                            }
                            frameIndex = nextIndex;
                        }
                        // Each char row becomes one String, giving the same list-of-rows form that
                        // the fixed patterns use.
                        ArrayList rows = new ArrayList<>(15);
                        pattern = rows;
                        for (int row = 0; row < 15; row++) {
                            char[] line = grid[row];
                            rows.add(new String(line));
                        }
                        break;
                    }
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
            // The art fills the padded box, and the same palette serves all eight ordinals.
            ComposeLayouts.pixelArt(pattern, FaceArt.PALETTE, ComposeLayouts.FILL_SIZE, composer, 384);
            // Closes the box; the outer row stays open for the gap and the column.
            composer.endNode();
            SpacerHelper.spacer(composer, ComposeLayouts.width(12.0F));
            // Weight 1 lets the column take all the row width left after the box, the gap and the
            // button.
            Spacing weight = new Spacing(1.0F);
            ColumnPolicy columnPolicy = Panes.column(ComposeLayouts.ARRANGE_TOP, ComposeKeys.START, composer, 0);
            int columnHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            UiModifier columnModifier = UiUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, columnPolicy);
            ComposeSlots.set(setLocals, composer, columnLocals);
            MiscUtils.setKeyHash(columnHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, columnModifier);
            int titleRes;
            // A second switch on the same ordinal picks the title string; as above, an ordinal
            // outside 0 to 7 returns null.
            switch (level.ordinal()) {
                case 0:
                    titleRes = 2131427369;
                    break;
                case 1:
                    titleRes = 2131427366;
                    break;
                case 2:
                    titleRes = 2131427365;
                    break;
                case 3:
                    titleRes = 2131427370;
                    break;
                case 4:
                    titleRes = 2131427367;
                    break;
                case 5:
                    titleRes = 2131427364;
                    break;
                case 6:
                    titleRes = 2131427368;
                    break;
                case 7:
                    titleRes = 2131427371;
                    break;
                default:
                    Errors.noWhenBranchMatched();
                    return null;
            }
            String title = StringResources.string(titleRes, composer);
            boolean isActive = this.isActive;
            boolean isWon = this.isWon;
            // The title takes one colour only when the level is neither won nor active, and the
            // other colour in every other case.
            long titleColor = !isWon && !isActive ? -30204950214606848L : -3108370911330304L;
            ComposeLayouts.text(title, null, titleColor, StringResources.sp(16), null, null, false, 0, composer, 3072, 242);
            // The cost line is a row nested inside the column: icon, 6-unit gap, amount.
            RowPolicy costRowPolicy = MeasurePolicies.row(arrangement, alignment, composer, 48);
            int costHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap costLocals = composer.getCurrentCompositionLocalMap();
            UiModifier costModifier = UiUtils.materialize(composer, empty);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeSlots.set(setMeasurePolicy, composer, costRowPolicy);
            ComposeSlots.set(setLocals, composer, costLocals);
            MiscUtils.setKeyHash(costHashCode, composer, setKeyHash, composer);
            ComposeSlots.set(setModifier, composer, costModifier);
            // The icon's 'X' cells and the amount text share one colour.
            ComposeLayouts.pixelArt(IconPatterns.COST_ICON, MiscUtils.paletteOf(-55572581842944L, 'X'),
                    ComposeLayouts.size(14.0F), composer, 384);
            SpacerHelper.spacer(composer, ComposeLayouts.width(6.0F));
            ComposeLayouts.text(UiUtils.formatNumber((int) cost), null, -55572581842944L, StringResources.sp(13), null, null,
                    false, 0, composer, 3072, 242);
            // Closes only the cost row; the column stays open for the status line.
            composer.endNode();
            // Each branch has its own group key, so switching branches replaces the old slots
            // instead of reusing another branch's.
            if (isWon) {
                composer.startReplaceGroup(-915927382);
                ComposeLayouts.text(StringResources.string(2131427376, composer), null, -24786909100244992L,
                        StringResources.sp(12), null, null, false, 0, composer, 3072, 242);
                composer.endReplaceGroup();
            } else if (!isActive) {
                composer.startReplaceGroup(-915923480);
                ComposeLayouts.text(StringResources.string(2131427379, composer), null, -30204950214606848L,
                        StringResources.sp(12), FontStyles.EMPHASIS, null, false, 0, composer, 27648, 226);
                composer.endReplaceGroup();
            } else {
                // The shortfall is cost minus the amount on hand. For example, cost 500 and
                // timeLimit 320 give a message with 180.
                long price = cost;
                long balance = this.timeLimit;
                if (balance < price) {
                    composer.startReplaceGroup(-915918403);
                    ComposeLayouts.text(
                            StringResources.stringFormat(2131427380, new Object[]{UiUtils.formatNumber(price - balance)}, composer),
                            null, -4647261988454400L, StringResources.sp(12), FontStyles.EMPHASIS, null, false, 0, composer,
                            27648, 226);
                    composer.endReplaceGroup();
                } else {
                    // An empty group keeps the group structure the same when there is no message
                    // to show.
                    composer.startReplaceGroup(1671453349);
                    composer.endReplaceGroup();
                }
            }
            // Closes the column, so the button group below becomes the row's last child.
            composer.endNode();
            if (isActive) {
                composer.startReplaceGroup(1553861464);
                String buttonLabel = StringResources.string(2131427377, composer);
                List entries = Landmark.getEntries();
                EntryIterator entryIterator = new EntryIterator(entries, (byte) 0);
                SaveData state;
                // the first level that is not unlocked yet
                while (true) {
                    boolean hasNext = entryIterator.hasNext();
                    // state is assigned on every pass, so it holds this.state whether the loop
                    // ends by break or by running out of entries.
                    state = this.state;
                    if (!hasNext) {
                        break;
                    }
                    Object candidate = entryIterator.next();
                    Landmark candidateLevel = (Landmark) candidate;
                    // Entries are checked in declaration order; if every level is unlocked,
                    // nextLocked stays null and the check below is false.
                    if (!state.unlockedLevels.contains(candidateLevel)) {
                        nextLocked = candidate;
                        break;
                    }
                }
                // The button is enabled only for the first locked level, and only if the coins
                // cover the cost. For example, totalScore 4,250 gives 425; adding bonus 100 and
                // subtracting spent 200 gives 325, which is at least a cost of 300.
                boolean canUnlock = (Landmark) nextLocked == level
                        && state.totalScore / 10L + state.bonusCoins - state.spentCoins >= cost;
                List icon = IconPatterns.UNLOCK_ICON;
                Function1 onAction = this.onAction;
                // A non-short-circuit | makes both changed calls run, so each records its value in
                // its slot every time; with || the second call would sometimes be skipped and the
                // slots would fall out of step.
                boolean inputsChanged = composer.changed(onAction) | composer.changed(level.ordinal());
                Object action = composer.rememberedValue();
                // A new action wrapping onAction and this level is built only when an input
                // changed or nothing is remembered yet; otherwise the same instance is passed
                // again.
                if (inputsChanged || action == SlotMarkers.EMPTY) {
                    action = new ActionLambda(onAction, level, (byte) 12);
                    composer.updateRememberedValue(action);
                }
                ComposeLayouts.button(buttonLabel, (Evaluable) action, null, -4647261988454400L, -68382927393652736L, canUnlock,
                        null, 0L, icon, null, ButtonKind.CONFIRM, composer, 0, 6, 708);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1554166907);
                composer.endReplaceGroup();
            }
            // Closes the outer row opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
