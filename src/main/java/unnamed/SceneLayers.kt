/*
 * Drawing layers for the island scene, each a no-argument function that paints onto a shared
 * PixelCanvas when it is invoked, plus the comparator that orders them. Positions are fixed at
 * construction, so a layer paints the same cells every time.
 */
package unnamed

// The layers of the island scene that IslandSceneRenderer sorts by depth and draws in turn.

/** A landmark sprite whose left column is [x] and whose bottom row is just above row [y]. */
class CellRenderer(
    private val canvas: PixelCanvas,
    private val sprite: List<String>,
    private val palette: Map<Char, Any>,
    private val x: Int,
    private val y: Int,
) : () -> Unit {
    /**
     * Subtracting the sprite's height from y puts its last row on y − 1, so landmarks of different
     * heights share a baseline.
     */
    override fun invoke() = canvas.drawPattern(sprite, palette, x, y - sprite.size, 1f)
}

/**
 * The windmill's 15x15 blades, turning about the window of its tower (PixelSprites.sprite19, drawn
 * at column 27, depth 37), which lies 3 columns and 4 rows in from the blades' corner.
 */
class WindmillRenderer(
    private val canvas: PixelCanvas,
    private val blades: List<String>,
    private val palette: Map<Char, Any>,
) : () -> Unit {
    /** [kind] is the tag of the first commit's shared layer class (5 for the blades); this class is that one kind. */
    constructor(canvas: PixelCanvas, blades: List<String>, palette: Map<Char, Any>, @Suppress("UNUSED_PARAMETER") kind: Byte) :
        this(canvas, blades, palette)

    /**
     * The column is 27 − 3 = 24, and the row is the tower's top row (37 less sprite19's height, as
     * CellRenderer places it) less 4. This puts the point 3 columns and 4 rows into the blades on
     * the tower's top-left cell.
     */
    override fun invoke() = canvas.drawPattern(blades, palette, 27 - 3, 37 - PixelSprites.sprite19.size - 4, 1f)
}

/** Stands where the pet would while it is away on a trip: a blank signpost planted at row [y]. */
class FallbackAvatarRenderer(private val canvas: PixelCanvas, private val y: Int) : () -> Unit {
    override fun invoke() {
        // The outline is filled before the board, so the board is painted over it and the outline
        // shows only around it.
        canvas.fillRect(48, y - 3, POST, 1, 4)
        canvas.fillRect(45, y - 7, OUTLINE, 7, 5)
        canvas.fillRect(46, y - 6, BOARD, 5, 3)
    }

    private companion object {
        const val OUTLINE = -66405966832205824L // #141420
        const val POST = -32833358530609152L // #8B5A3C
        const val BOARD = -10795713831108608L // #D9A55B
    }
}

/** Orders (depth, layer) entries by depth, so nearer layers paint over farther ones. */
class LayerComparator() : Comparator<DayEntry> {
    /** [kind] is the tag of the first commit's shared comparator class (11 for the layers). */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

    /**
     * Both keys must be Int, or the cast throws; ascending order draws the smaller depth first.
     */
    override fun compare(a: DayEntry, b: DayEntry) = (a.key as Int).compareTo(b.key as Int)
}
