/*
 * Shared Compose building blocks for the screens. Modifiers and arrangements are built once at
 * object init. Helpers turn plain floats into dp sizes. LaunchedEffect bridges cast suspend blocks
 * to Function2 for the Java ComposeCalls. unsyncedSteps counts the pet's unfed steps. There are
 * also pixel-styled text, button, card, icon and image composables. Most later members only
 * forward to these under other names, so a change to a base member reaches every alias. Java
 * passes colours as packed Long values that are rebuilt as Color through toULong.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * The app's pixel UI kit (text, buttons, cards, pixel icons) and the layout values the screens
 * share. Sizes are plain dp floats and colours packed longs where Java passes them.
 */
object ComposeLayouts {
    /**
     * The dark border colour of buttons and cards, and of styledBox when its mask asks for the
     * default.
     */
    private val Outline = Color(0xFF0D0E17)
    /**
     * Default colour of note text.
     */
    private val Muted = Color(0xFF94B0C2)

    /** BlendMode's own name for a mode (its constructor is internal, so the name comes from its toString-impl). */
    @JvmStatic fun blendModeName(mode: Int): String =
        androidx.compose.ui.graphics.BlendMode::class.java.getMethod("toString-impl", Int::class.javaPrimitiveType).invoke(null, mode) as String

    /**
     * The empty Modifier singleton, typed as ModifierChain for Java callers.
     */
    @JvmField val baseModifier: ModifierCompanion = ModifierCompanion.INSTANCE
    /**
     * Created once and shared, so no new modifier is allocated on each composition.
     */
    @JvmField val fillWidth: FillWidthModifier = FillWidthModifier(Modifier.fillMaxWidth())
    @JvmField val fillSize: Modifier = Modifier.fillMaxSize()
    @JvmField val startArrangement: HorizontalArrangement = HorizontalArrangement(Arrangement.Start)
    @JvmField val centerArrangement: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val arrangeTop: Arrangement.Vertical = Arrangement.Top
    @JvmField val ARRANGE_SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** The settings tab's stored card body: the "How to play" list (KindedComposable kind 2). */
    @JvmField val defaultContent: @Composable ColumnScope.() -> Unit = { KindedComposable(2).invoke(this, currentComposer, 0) }

    /**
     * Each float is read as dp, e.g. 8f becomes 8.dp. height and heightIn extend the given
     * modifier, while width and size start from an empty Modifier.
     */
    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)
    @JvmStatic fun width(width: Float): Modifier = Modifier.width(width.dp)
    /**
     * Wrapped in UiModifier so Java sees a ModifierChain; it equals any other chain that holds an
     * equal size modifier.
     */
    @JvmStatic fun size(size: Float): UiModifier = UiModifier(Modifier.size(size.dp))
    @JvmStatic fun heightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.heightIn(min.dp, max.dp)
    /**
     * Puts space only between neighbouring children, not before the first or after the last.
     */
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    // LaunchedEffect called with the caller's composer, as compiled Compose calls it.
    @JvmStatic fun effect(block: suspend CoroutineScope.() -> Unit, composer: Composer, key: Any?) {
        // On the JVM a suspend lambda with a CoroutineScope receiver is a Function2 of scope and
        // continuation, so the cast is what lets the Java forwarder take it.
        ComposeCalls.launchedEffect(key, @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>), composer)
    }

    /** FaceArt's effects: each [EffectBlock] is a suspend block on the effect's scope. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun effect(block: EffectBlock, composer: Composer, key: Any?) =
        effect(block as suspend CoroutineScope.() -> Unit, composer, key)

    /**
     * Two-key form: a change in key1 or key2 restarts the effect.
     */
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit, composer: Composer) {
        ComposeCalls.launchedEffect(key1, key2, @Suppress("UNCHECKED_CAST") (block as Function2<Any?, Any?, Any?>), composer)
    }

    /**
     * The steps not yet fed to the pet: every day after the last feeding in full, the feeding day
     * less what it had then, and with no feeding yet every day from the adoption on.
     */
    @JvmStatic fun unsyncedSteps(history: Map<LocalDate, Int>, save: SaveData): Long {
        // Counting starts at the last feeding day, or at adoption if the pet was never fed; with
        // neither date set, the result is 0.
        val from = save.claimDate ?: save.adopted ?: return 0
        // Steps are widened to Long before summing so a long history cannot overflow Int. Example:
        // last feeding on day 3 with claimDay 4000, and history day 2: 5000, day 3: 6500, day 4:
        // 3000, gives 0 + 2500 + 3000 = 5500.
        return history.entries.sumOf { (day, steps) ->
            when {
                day < from -> 0L
                // maxOf keeps the feeding day at 0 rather than negative when its count is now
                // below claimDay.
                day == save.claimDate -> maxOf(0, steps - save.claimDay).toLong()
                else -> steps.toLong()
            }
        }
    }

    @JvmStatic @JvmName("text") @Composable
    fun text(
        text: String, modifier: Modifier? = Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    ) {
        // A null textAlign becomes TextAlign.Unspecified, so the layout's default alignment
        // applies.
        val style = TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign ?: TextAlign.Unspecified)
        // A null modifier falls back to the empty Modifier, so Java callers may pass null.
        BasicText(text, modifier ?: Modifier, style, softWrap = softWrap, maxLines = maxLines)
    }

    /** Small muted text under a section. */
    @JvmStatic @JvmName("note") @Composable
    fun note(text: String, modifier: Modifier? = Modifier, color: Color = Muted) = text(text, modifier, color, 11.sp)

    /** A pixel button: a bordered box with an optional pixel icon before the text. */
    @JvmStatic @JvmName("button") @Composable
    fun button(
        text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, background: Color = Color(0xFF333C57),
        contentColor: Color = Color(0xFFF4F4F4), enabled: Boolean = true, fontWeight: FontWeight? = null, fontSize: TextUnit = 14.sp,
        icon: List<String>? = null, iconPalette: Map<Char, Color>? = null, kind: ButtonKind? = null,
    ) {
        // Read during composition because the click lambda runs outside composition and cannot
        // read a CompositionLocal there.
        val haptics = LocalHapticFeedback.current
        // A disabled button uses a fixed fill and ink whatever colours were passed.
        val fill = if (enabled) background else Color(0xFF566C86)
        val ink = if (enabled) contentColor else Color(0xFFF4F4F4)
        Row(
            (modifier ?: Modifier).background(fill).border(2.dp, Outline)
                .clickable(enabled = enabled, role = Role.Button) {
                    when (kind) {
                        ButtonKind.CONFIRM -> haptics.performHapticFeedback(HapticFeedbackType.Confirm)
                        ButtonKind.REJECT -> haptics.performHapticFeedback(HapticFeedbackType.Reject)
                        null -> {}
                    }
                    onClick()
                }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With no palette, the icon's 'X' cells take the text colour and so follow the enabled
            // state; every other character stays clear.
            if (icon != null) icon(icon, iconPalette ?: mapOf('X' to ink), Modifier.size(14.dp))
            // maxLines 1 keeps the button one line high.
            text(text, color = ink, fontSize = fontSize, fontWeight = fontWeight, maxLines = 1)
        }
    }

    /** A card: its content in a column on a bordered, coloured box. */
    @JvmStatic @JvmName("card") @Composable
    fun card(modifier: Modifier, background: Color, content: @Composable ColumnScope.() -> Unit) =
        Column(modifier.background(background).border(2.dp, Outline).padding(14.dp), content = content)

    /** CoroutineScope.cancel, as EffectRunnable's Room close copy calls it. */
    @JvmStatic fun cancel(scope: kotlinx.coroutines.CoroutineScope, cause: java.util.concurrent.CancellationException?) = scope.cancel(cause)

    /** [card] under the name DispatchFunction2 calls it by. */
    @JvmStatic @JvmName("surface") @Composable
    fun surface(modifier: Modifier, background: Color, content: @Composable ColumnScope.() -> Unit) = card(modifier, background, content)

    /** Pixel art: one square per character of the equal-length rows; characters not in the palette stay clear. */
    @JvmStatic @Composable
    fun icon(rows: List<String>, palette: Map<Char, Any>, modifier: Modifier) = Canvas(modifier) {
        // No rows leaves the canvas blank; the widest row sets the column count.
        val columns = rows.maxOfOrNull { it.length } ?: return@Canvas
        // Cells stay square and fit both ways: a 100 by 60 canvas with 10 columns and 4 rows gives
        // cell = min(10, 15) = 10.
        val cell = minOf(size.width / columns, size.height / rows.size)
        // Leftover space is split evenly to centre the art: in that example left = 0 and top = (60
        // - 40) / 2 = 10.
        val left = (size.width - cell * columns) / 2
        val top = (size.height - cell * rows.size) / 2
        rows.forEachIndexed { y, row ->
            row.forEachIndexed { x, char ->
                palette[char]?.let { drawRect(Color(Colors.unbox(it).toULong()), Offset(left + x * cell, top + y * cell), Size(cell, cell)) }
            }
        }
    }

    /** FaceArt's name for [icon]. */
    @JvmStatic @Composable
    fun grid(rows: List<String>, palette: Map<Char, Any>, modifier: Modifier) = icon(rows, palette, modifier)

    /**
     * A background with a border. A set mask bit keeps the default: bit 1 the border colour (the
     * dark outline), bit 3 the border width (2 dp). Every caller passes false for the flag, whose
     * use the code does not show, so it changes nothing.
     */
    @JvmStatic
    fun styledBox(modifier: Modifier, background: Long, border: Long, @Suppress("UNUSED_PARAMETER") flag: Boolean, borderWidth: Float, mask: Int): Modifier =
        modifier.background(Color(background.toULong()))
            .border(if (mask and 8 != 0) 2.dp else borderWidth.dp, if (mask and 2 != 0) Outline else Color(border.toULong()))

    /** A drawable resource with corners rounded by the given percent. */
    @JvmStatic @Composable
    fun resourceImage(id: Int, cornerPercent: Int, modifier: Modifier, contentDescription: String? = null) =
        Image(painterResource(id), contentDescription, modifier.clip(RoundedCornerShape(cornerPercent)))

    // The same values and composables under the names the screens use (ShapeCatalog, the quest
    // screen, GameOverContent, SettingsScreenContent and KindedComposable).
    @JvmField val fullWidth: LayoutModifier = LayoutModifier(fillWidth)
    @JvmField val FILL_SIZE: Modifier = fillSize
    @JvmField val rootModifier: Modifier = fillSize
    @JvmField val ARRANGE_START: HorizontalArrangement = startArrangement
    @JvmField val DEFAULT_ARRANGEMENT: HorizontalArrangement = startArrangement
    @JvmField val topArrangement: Arrangement.Vertical = arrangeTop
    @JvmField val ARRANGE_TOP: Arrangement.Vertical = arrangeTop
    // UiUtils' names.
    @JvmField val arrangeStart: HorizontalArrangement = startArrangement
    /**
     * widthSpacer and stepsFor only forward to width and unsyncedSteps.
     */
    @JvmStatic fun widthSpacer(width: Float): Modifier = width(width)
    @JvmStatic fun stepsFor(history: Map<LocalDate, Int>, save: SaveData): Long = unsyncedSteps(history, save)
    /**
     * Same precondition as the EffectBlock form: at runtime block must be a suspend CoroutineScope
     * lambda, or the cast throws.
     */
    @JvmStatic fun lifecycleEffect(block: SuspendBlock, composer: Composer, key: Any?) =
        effect(block as suspend CoroutineScope.() -> Unit, composer, key)
    @JvmStatic fun launchedEffect(key1: Any?, key2: Any?, block: SuspendBlock, composer: Composer) =
        launchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit, composer)

    /**
     * Height, width and size aliases; each passes its float on unchanged as dp.
     */
    @JvmStatic fun heightOf(modifier: Modifier, height: Float): Modifier = height(modifier, height)
    @JvmStatic fun fixedHeight(modifier: Modifier, height: Float): Modifier = height(modifier, height)
    @JvmStatic fun widthOf(width: Float): Modifier = width(width)
    @JvmStatic fun fixedWidth(width: Float): Modifier = width(width)
    @JvmStatic fun sizeOf(size: Float): Modifier = size(size)
    @JvmStatic fun sizeModifier(size: Float): Modifier = size(size)
    // The goal, hourly chart and day-detail cards' names.
    @JvmField val FILL_WIDTH: FillModifier = FillModifier(fillWidth)
    @JvmField val fillMaxWidth: FillModifier = FillModifier(fillWidth)
    @JvmField val arrangement: Arrangement.Vertical = arrangeTop
    /**
     * Three Modifier-returning aliases of styledBox, with the same Long colours and mask bits.
     */
    @JvmStatic
    fun surface(modifier: Modifier, background: Long, border: Long, flag: Boolean, borderWidth: Float, mask: Int): Modifier =
        styledBox(modifier, background, border, flag, borderWidth, mask)

    @JvmStatic
    fun background(modifier: Modifier, background: Long, border: Long, flag: Boolean, borderWidth: Float, mask: Int): Modifier =
        styledBox(modifier, background, border, flag, borderWidth, mask)

    @JvmStatic
    fun styledBackground(modifier: Modifier, background: Long, border: Long, flag: Boolean, borderWidth: Float, mask: Int): Modifier =
        styledBox(modifier, background, border, flag, borderWidth, mask)

    /**
     * textAlign may be a TextAlignValue, which is mapped through TextAligns.of on its value, or a
     * TextAlign or null; any other type makes the cast throw ClassCastException.
     */
    @JvmStatic @JvmName("label") @Composable
    fun label(
        text: String, modifier: Modifier? = Modifier, color: Color, fontSize: TextUnit, fontWeight: FontWeight? = null,
        textAlign: Any? = null, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    ) = text(text, modifier, color, fontSize, fontWeight, (textAlign as? TextAlignValue)?.let { TextAligns.of(it.value) } ?: textAlign as TextAlign?, softWrap, maxLines)

    /**
     * Forwards every argument to button in the same order, defaults included.
     */
    @JvmStatic @JvmName("textButton") @Composable
    fun textButton(
        text: String, onClick: () -> Any?, modifier: Modifier? = Modifier, background: Color = Color(0xFF333C57),
        contentColor: Color = Color(0xFFF4F4F4), enabled: Boolean = true, fontWeight: FontWeight? = null, fontSize: TextUnit = 14.sp,
        icon: List<String>? = null, iconPalette: Map<Char, Color>? = null, kind: ButtonKind? = null,
    ) = button(text, onClick, modifier, background, contentColor, enabled, fontWeight, fontSize, icon, iconPalette, kind)

    @JvmStatic @Composable
    fun iconStack(rows: List<String>, palette: Map<Char, Any>, modifier: Modifier) = icon(rows, palette, modifier)

    @JvmStatic @Composable
    fun pixelArt(rows: List<String>, palette: Map<Char, Any>, modifier: Modifier) = icon(rows, palette, modifier)

    @JvmStatic @Composable
    fun pixelGrid(rows: List<String>, palette: Map<Char, Any>, modifier: Modifier) = icon(rows, palette, modifier)

    @JvmStatic @Composable
    fun drawableImage(id: Int, cornerPercent: Int, modifier: Modifier, contentDescription: String? = null) =
        resourceImage(id, cornerPercent, modifier, contentDescription)
}
