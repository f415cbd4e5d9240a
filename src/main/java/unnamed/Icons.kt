package unnamed

import kotlin.math.abs

/**
 * The pixel icons: placeholders, one plain shape each on a 7x7 grid, drawn with 'X' (the key the
 * callers colour). The zone tabs get five different shapes.
 */
object Icons {
    private fun shape(inside: (x: Int, y: Int) -> Boolean): List<String> =
        List(7) { y -> String(CharArray(7) { x -> if (inside(x, y)) 'X' else '.' }) }

    private val SQUARE = shape { _, _ -> true }
    private val CIRCLE = shape { x, y -> (x - 3) * (x - 3) + (y - 3) * (y - 3) <= 10 }
    private val TRIANGLE = shape { x, y -> abs(x - 3) <= y / 2 }
    private val DIAMOND = shape { x, y -> abs(x - 3) + abs(y - 3) <= 3 }
    private val CROSS = shape { x, y -> x in 2..4 || y in 2..4 }
    private val SALTIRE = shape { x, y -> abs(x - y) <= 1 || abs(x + y - 6) <= 1 }
    private val ARROW = shape { x, y -> abs(y - 3) <= x / 2 }
    private val DOWN = shape { x, y -> abs(x - 3) <= (6 - y) / 2 }
    private val BAR = shape { x, _ -> x in 2..4 }

    @JvmField val firstZoneIcon = SQUARE
    @JvmField val secondZoneIcon = TRIANGLE
    @JvmField val questIcon = DIAMOND
    @JvmField val fourthZoneIcon = CIRCLE
    @JvmField val fifthZoneIcon = CROSS
    @JvmField val stepsIcon = BAR
    @JvmField val detailIcon = ARROW
    @JvmField val trips = ARROW
    @JvmField val invite = CROSS
    @JvmField val milestone = DIAMOND
    @JvmField val medal = CIRCLE
    @JvmField val claim = DIAMOND
    @JvmField val UNLOCK_ICON = TRIANGLE
    @JvmField val TITLE_ICON = DIAMOND
    @JvmField val COST_ICON = CIRCLE
    @JvmField val ACTION_ICON = DOWN
    @JvmField val pointsIcon = CIRCLE
    @JvmField val confirmIcon = ARROW
    @JvmField val dismissIcon = SALTIRE
    @JvmField val leadingIcon = SQUARE
    @JvmField val targetIcon = CIRCLE
    @JvmField val trailingIcon = ARROW
}
