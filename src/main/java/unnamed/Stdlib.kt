/*
 * Static wrappers that let the Java files reach Kotlin standard-library operations (equality,
 * clamping, comparison, list, map, string and array helpers) under the names they call. Each
 * wrapper forwards to one library call or to another wrapper here, so on bad input it behaves as
 * the library does. A mask parameter flags which arguments the caller left at their defaults:
 * joinToString ignores its mask, while indexOf and copyIntoDefault test the values 2 and 4 and put
 * 0 in place of the flagged argument.
 */
package unnamed

// Kotlin standard-library calls under the names the Java files use.

object Objects2 {
    /**
     * Kotlin's == on nullable values: two nulls are equal, a null and a non-null are not, and
     * otherwise first.equals(second) decides.
     */
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second
    @JvmStatic fun equal(first: Any?, second: Any?): Boolean = areEqual(first, second)
    @JvmStatic fun equals(first: Any?, second: Any?): Boolean = areEqual(first, second)
    /**
     * Throws IllegalArgumentException when min > max; otherwise coerceIn(15, 0, 10) gives 10 and
     * coerceIn(-3, 0, 10) gives 0.
     */
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)
    /** The island scene's name for [coerceIn]. */
    @JvmStatic fun wrap(value: Int, min: Int, max: Int): Int = coerceIn(value, min, max)
    @JvmStatic fun coerceIn(value: Long, min: Long, max: Long): Long = value.coerceIn(min, max)
    /**
     * Returns a negative number, zero or a positive number; callers should test the sign, not
     * compare with -1 or 1.
     */
    @JvmStatic fun compareInts(first: Int, second: Int): Int = first.compareTo(second)
    @JvmStatic fun compareLongs(first: Long, second: Long): Int = first.compareTo(second)
    /**
     * Half-open: range(2, 5) holds 2, 3 and 4, and start >= endExclusive gives an empty range.
     */
    @JvmStatic fun range(start: Int, endExclusive: Int): IntRange = start until endExclusive
    /**
     * Declared to return Nothing, so Java callers can treat the call as one that never returns.
     */
    @JvmStatic fun throwUninitialized(name: String): Nothing =
        throw UninitializedPropertyAccessException("lateinit property $name has not been initialized")
}

object DateUtils {
    /**
     * Returns a new ArrayList with first's items followed by second's, so a caller can change it
     * without touching either input.
     */
    @JvmStatic fun <T> concat(first: Collection<T>, second: Iterable<T>): ArrayList<T> = ArrayList(first + second)
    /**
     * Returns a new list, items followed by element: [a, b] and c give [a, b, c].
     */
    @JvmStatic fun <T> interleave(items: Collection<T>, element: T): List<T> = items + element
    /**
     * Throws for a negative n; an n past the size returns every item.
     */
    @JvmStatic fun <T> take(items: Iterable<T>, n: Int): List<T> = items.take(n)
    /**
     * Throws NoSuchElementException on an empty list.
     */
    @JvmStatic fun <T> last(items: List<T>): T = items.last()
    @JvmStatic fun <T> lastOf(items: List<T>): T = last(items)
    /**
     * The index comes first; returns null for any index outside 0 until size, negative ones
     * included.
     */
    @JvmStatic fun <T> getOrNull(index: Int, items: List<T>): T? = items.getOrNull(index)
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}

object CollectionUtils {
    /** prefix and postfix may be null (the mask marks them as defaults). */
    @JvmStatic fun <T> joinToString(
        items: Iterable<T>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?,
        transform: ((T) -> CharSequence)?, @Suppress("UNUSED_PARAMETER") mask: Int,
    ): String = items.joinToString(separator, prefix ?: "", postfix ?: "", transform = transform)
    /**
     * The smallest item by natural order, or null when items is empty.
     */
    @JvmStatic fun <T : Comparable<T>> pick(items: Iterable<T>): T? = items.minOrNull()
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = DateUtils.sortedWith(items, comparator)
    @JvmStatic fun toIntArray(items: Collection<Int>): IntArray = items.toIntArray()
    @JvmStatic fun <T> toSet(items: Iterable<T>): Set<T> = items.toSet()
}

object Collections2 {
    /**
     * The exact size for a Collection, and 10 as a sizing guess for any other iterable.
     */
    @JvmStatic fun capacityOf(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}

object SizeUtils {
    @JvmStatic fun sizeHint(items: Iterable<*>): Int = Collections2.capacityOf(items)
}

object RangeUtils {
    @JvmStatic fun coerceIn(value: Int, min: Int, max: Int): Int = Objects2.coerceIn(value, min, max)
}

object Iterables {
    @JvmStatic fun <T : Comparable<T>> maxOrNull(items: Iterable<T>): T? = items.maxOrNull()
}

object MapFactory {
    /**
     * When a key repeats, mapOf keeps the last value given for it.
     */
    @JvmStatic fun <K, V> of(pairs: Array<Pair<K, V>>): Map<K, V> = mapOf(*pairs)
    /**
     * Turns each DayEntry's first and second into a Kotlin Pair and hands them to the generic of.
     */
    @JvmStatic fun of(entries: Array<DayEntry>): Map<Any?, Any?> = of(Array(entries.size) { entries[it].first to entries[it].second })
    /**
     * Throws NoSuchElementException when key is absent.
     */
    @JvmStatic fun <K, V> getValue(key: K, map: Map<K, V>): V = map.getValue(key)
    /** [of] under the name ShapeCatalog calls it by. */
    @JvmStatic fun <K, V> mapOf(pairs: Array<Pair<K, V>>): Map<K, V> = of(pairs)
    @JvmStatic fun mapOf(pairs: Array<ShapeCatalog.Pair>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}

object MapUtils {
    @JvmStatic fun <K, V> toMap(pairs: Iterable<Pair<K, V>>): Map<K, V> = pairs.toMap()
}

object Sets {
    @JvmStatic fun <T> plus(set: Set<T>, element: T): Set<T> = set + element
}

object RepeatUtils {
    /**
     * Throws for a negative n; an n of 0 gives an empty string.
     */
    @JvmStatic fun repeat(text: CharSequence, n: Int): String = text.repeat(n)
}

object PaddingUtils {
    /**
     * Pads the right side with spaces up to length; a text already that long or longer comes back
     * unchanged.
     */
    @JvmStatic fun padEnd(text: String, length: Int): String = text.padEnd(length)
}

object StringUtils {
    /**
     * Splits at any of the given chars; two delimiters in a row produce an empty string between
     * them.
     */
    @JvmStatic fun split(text: CharSequence, delimiters: CharArray): List<String> = text.split(*delimiters)
    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
    /** The mask marks startIndex (bit 1) and ignoreCase (bit 2) as defaults. */
    @JvmStatic fun indexOf(text: CharSequence, char: Char, startIndex: Int, mask: Int): Int =
        text.indexOf(char, if (mask and 2 != 0) 0 else startIndex)
}

object StringConversions {
    /**
     * Returns null for text that is not a number, for empty text and for values outside Int's
     * range.
     */
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()
}

object ArrayHelpers {
    /**
     * The Int sum wraps around on overflow.
     */
    @JvmStatic fun sum(values: IntArray): Int = values.sum()
    @JvmStatic fun toList(values: IntArray): List<Int> = values.toList()
    /** The array's indices, iterated by the app's IntRangeIterator (whose hasNext the day-detail dialog reads). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun indices(values: IntArray): Iterable<Int> = Iterable { IntRangeIterator(0, values.size - 1, 1) as Iterator<Int> }
    @JvmStatic fun maxOrNull(values: IntArray): Int? = values.maxOrNull()
    /**
     * Copies source[startIndex until endIndex] into destination from destinationOffset and returns
     * destination; throws IndexOutOfBoundsException when either range falls outside its array.
     */
    @JvmStatic fun copyInto(source: LongArray, destination: LongArray, destinationOffset: Int, startIndex: Int, endIndex: Int): LongArray =
        source.copyInto(destination, destinationOffset, startIndex, endIndex)
    /** The mask marks destinationOffset (bit 1) and startIndex (bit 2) as defaults; the copy runs to the end. */
    @JvmStatic fun copyIntoDefault(source: IntArray, destination: IntArray, destinationOffset: Int, startIndex: Int, mask: Int): IntArray =
        source.copyInto(destination, if (mask and 2 != 0) 0 else destinationOffset, if (mask and 4 != 0) 0 else startIndex)
}
