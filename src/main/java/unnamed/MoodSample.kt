package unnamed

/**
 * What the behaviour loop reads each frame: the range of grid columns the pet may walk in
 * ([low]..[high]), the step mood, whether it is night ([sleepy]), whether it is hungry, and
 * whether it rests in place (an egg).
 */
open class MoodSample(
    @JvmField val low: Int,
    @JvmField val high: Int,
    @JvmField val mood: Mood,
    @JvmField val sleepy: Boolean,
    @JvmField val hungry: Boolean,
    @JvmField val resting: Boolean,
) {
    /** The island scene's names for [low] and [high]. */
    @JvmField val x = low
    /**
     * x and y copy low and high once, at construction; all six inputs are val, so the two pairs
     * always agree.
     */
    @JvmField val y = high
}
