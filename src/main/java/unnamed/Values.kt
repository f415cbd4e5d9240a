/*
 * Gives Java code static access to Compose font weights, colours, text aligns, roles and state
 * creation. The ints and longs that Java passes are mapped to Compose values.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * SUBTLE is the normal weight, not a lighter one.
 */
object FontStyles {
    @JvmField val SUBTLE = FontWeight.Normal
    @JvmField val EMPHASIZED = FontWeight.Bold
    // The same two under the names GameOverContent and ShapeCatalog read.
    @JvmField val EMPHASIS = EMPHASIZED
    @JvmField val SECONDARY = SUBTLE
}

/** Colours as Java holds them: the packed long of Color.value. */
object Colors {
    /**
     * Color holds its value as a ULong. The long's bits are reinterpreted rather than converted,
     * so negative longs are valid packed colours.
     */
    @JvmStatic @JvmName("box") fun box(packed: Long): Color? = Color(packed.toULong())
    /** A Color's packed value; a PackedColor (the pixel art's name for a Color) gives its bits. */
    @JvmStatic fun unbox(color: Any): Long = if (color is PackedColor) color.bits else (color as Color).value.toLong()
    /**
     * Unpacks the colour, replaces only its alpha, and repacks it. The other channels and the
     * colour space stay as they were.
     */
    @JvmStatic fun withAlpha(packed: Long, alpha: Float): Long = Color(packed.toULong()).copy(alpha = alpha).value.toLong()
}

/**
 * Values are 1-based: of(3) reads index 2. A value of 0 or above 6 throws
 * IndexOutOfBoundsException.
 */
object TextAligns {
    /** The TextAlign of the given value: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End. */
    @JvmStatic @JvmName("of") fun of(value: Int): TextAlign? =
        listOf(TextAlign.Left, TextAlign.Right, TextAlign.Center, TextAlign.Justify, TextAlign.Start, TextAlign.End)[value - 1]
}

/**
 * Unlike TextAligns, values are 0-based here. A value outside 0 to 5 throws
 * IndexOutOfBoundsException.
 */
object Roles {
    /** The Role of the given value: 0 Button, 1 Checkbox, 2 Switch, 3 RadioButton, 4 Tab, 5 Image. */
    @JvmStatic @JvmName("of") fun of(value: Int): Role? =
        listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image)[value]
}

/**
 * Each call makes a new state. Keeping it across recompositions is left to the caller.
 */
object States {
    @JvmStatic fun <T> mutableStateOf(value: T): MutableState<T> = androidx.compose.runtime.mutableStateOf(value)
}
