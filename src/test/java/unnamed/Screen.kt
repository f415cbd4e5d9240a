/*
 * Drives an activity's window as a user would, through Robolectric. It finds Compose's root among
 * the window's views, walks its unmerged semantics tree to read texts and positions, and taps by
 * dispatching raw touch events to the decor view. The main looper is paused, so every action is
 * followed by idle(), which advances that looper's clock, and layout() forces measurement because
 * no frame is drawn on its own. Lookups take a node's text, else its content description, and
 * prefer an exact match over a substring. Dialogs are read by building another Screen over the
 * dialog's window.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives a started activity's Compose screen the way a user would: reads its texts and taps them. */
class Screen(private val activity: Activity, private val window: Window = activity.window) {
    /**
     * Advances the paused main looper's clock by millis and runs every task that falls due in that
     * time.
     */
    fun idle(millis: Long = 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root; null when the
     * window holds no Compose content, and then nodes() is empty.
     */
    private fun root(view: View = window.decorView): RootForTest? {
        if (view is RootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Collects every semantics node in pre-order, each parent before its children, so "tree order"
     * elsewhere means this order.
     */
    private fun nodes(): List<SemanticsNode> {
        val out = ArrayList<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out += node
            node.children.forEach(::walk)
        }
        root()?.semanticsOwner?.unmergedRootSemanticsNode?.let(::walk)
        return out
    }

    /**
     * Joins all of a node's text parts into one string; a node with neither text nor content
     * description gives null and is skipped by every lookup.
     */
    private fun textOf(node: SemanticsNode): String? =
        node.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString("")

    // Where the node is in the window, unclipped (boundsInWindow clips what lies outside it).
    private fun boundsOf(node: SemanticsNode) =
        Rect(node.positionInWindow, Size(node.size.width.toFloat(), node.size.height.toFloat()))

    /** Every text on screen, top to bottom. */
    fun texts(): List<String> = nodes().filter { textOf(it) != null }
        .sortedWith(compareBy({ boundsOf(it).top }, { boundsOf(it).left }))
        .mapNotNull(::textOf).distinct()

    /**
     * Substring match, so has("500") is also true while "6,500" is shown.
     */
    fun has(text: String): Boolean = nodes().any { textOf(it)?.contains(text) == true }

    /**
     * An exact match anywhere wins over an earlier partial one, so find("Feed") picks a node
     * showing "Feed" even if "Feed all" comes first; failing both, the error lists every text on
     * screen.
     */
    private fun find(text: String): SemanticsNode =
        nodes().firstOrNull { textOf(it) == text } ?: nodes().firstOrNull { textOf(it)?.contains(text) == true }
            ?: throw AssertionError("no \"$text\" on screen: ${texts()}")

    /** Scrolls the element's scrolling container, as a swipe would, until the element is in the window. */
    private fun reveal(text: String): SemanticsNode {
        // Lays out first, so the node's position reflects the current state before it is checked.
        layout()
        val node = find(text)
        val height = window.decorView.height
        val y = boundsOf(node).center.y
        // Only the vertical position is checked: a node whose centre lies within the window's
        // height is returned unscrolled.
        if (y in 0f..height.toFloat()) return node
        var parent = node.parent
        // Climbs to the nearest ancestor that offers ScrollBy; with none, the node is returned
        // where it is, possibly outside the window.
        while (parent != null && parent.config.getOrNull(SemanticsActions.ScrollBy) == null) parent = parent.parent
        val scroll = parent?.config?.getOrNull(SemanticsActions.ScrollBy)?.action ?: return node
        // Scrolls by the node's distance from the window's middle: a centre at y = 2500 in a 1400
        // px window scrolls by 2500 − 700 = 1800, bringing it to 700.
        scroll(0f, y - height / 2f)
        idle()
        layout()
        // The node is looked up again after idling and laying out, because its old bounds predate
        // the scroll.
        return find(text)
    }

    /** Lays the screen out now: under the host no frame is drawn, and Compose lays out when it draws. */
    fun layout() {
        root()?.measureAndLayoutForTest()
    }

    /** Scrolls the first element whose text is (or else contains) [text] into the window. */
    fun scrollTo(text: String) {
        reveal(text)
    }

    /** Where the [nth] element (0 first, in tree order) whose text is [text] is in the window. */
    fun bounds(text: String, nth: Int = 0): Rect = boundsOf(
        nodes().filter { textOf(it) == text }.getOrNull(nth) ?: throw AssertionError("no ${nth + 1} \"$text\" on screen: ${texts()}"),
    )

    /** Taps the middle of the first element whose text is (or else contains) [text]. */
    fun tap(text: String) {
        // Reveals first, so the tap's coordinates come from the scrolled layout.
        val node = reveal(text)
        val bounds = boundsOf(node)
        val view = window.decorView
        // Node positions are in window coordinates while the touch goes to the decor view in its
        // own, so the decor view's offset in the window is subtracted.
        val location = IntArray(2).also(view::getLocationInWindow)
        tapAt(bounds.center.x - location[0], bounds.center.y - location[1])
    }

    /** Taps the decor view at ([x], [y]), e.g. a spot of a drawing that has no text. */
    fun tapAt(x: Float, y: Float) {
        val view = window.decorView
        // Down and up share one downTime and are 50 ms apart in event time, with the looper idled
        // 50 ms between them, so both clocks agree on the press's length.
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        idle(50)
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        // The full default idle after release lets the click's effects and recomposition run
        // before the caller reads the screen.
        idle()
    }

    /**
     * Ends the activity's screen before Robolectric drops the main looper's queue at a test's end:
     * Compose's UI dispatcher, one per JVM, stops dispatching for good if a callback it posted is dropped.
     */
    fun close() {
        // Swapping in a plain View removes the Compose content from the window, and idling lets
        // the callbacks that removal posts run while the looper still runs them.
        activity.setContentView(View(activity))
        idle()
    }

    /** The dialog shown last over the activity (its own window), read and tapped the same way. */
    fun dialog(): Screen = Screen(activity, ShadowDialog.getLatestDialog().window!!)

    /** Draws the window into a PNG file. */
    fun shot(file: File) {
        val bitmap = picture()
        // Creates the target folder first; mkdirs does nothing when it already exists.
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** The window as drawn now. */
    fun picture(): Bitmap {
        val view = window.decorView
        // view.draw paints the whole hierarchy into the bitmap at once, at the decor view's
        // current size, without waiting for a scheduled frame.
        return Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
    }
}
