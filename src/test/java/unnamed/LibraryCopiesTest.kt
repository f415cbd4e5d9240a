/*
 * Tests copies of Compose and Kotlin library code kept inside the app. Each test builds the
 * smallest fakes it needs: a hand-filled scatter set, focus nodes with a stub owner, layout nodes,
 * a range iterator and a wheel-drag handler. The focus fakes subclass EffectRunnable's nested
 * types and override only what the invalidation pass calls. That pass is then run through
 * EffectRunnable by method name. INVISIBLE_REFERENCE is suppressed so the test can reach
 * LayoutNode.LayoutState, which is internal to Compose UI.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.node.LayoutNode.LayoutState
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.EffectRunnable.FocusStateKind

/** The rules of the library copies that the app's files carry: focus events, layout counters, ranges, wheel drags. */
class LibraryCopiesTest {
    /** An event node set in the scatter-set form that the focus pass scans: seven slots, one group. */
    private class Nodes(vararg nodes: Any) : EffectRunnable.NodeSet() {
        init {
            // The given nodes take the first slots in order; the rest stay null, as empty slots.
            elements = arrayOfNulls<Any>(8).also { nodes.copyInto(it) }
            sync()
        }

        private fun sync() {
            // Each control byte describes one slot. Byte 7 is 0xFF, the end sentinel, and a null
            // slot gets 0x80 (empty). A filled slot keeps 0x00, whose clear high bit reads as
            // full. One node in slot 0 gives 0xFF80808080808000.
            var controls = 0xFFL shl 56
            for (slot in 0 until 7) if (elements[slot] == null) controls = controls or (0x80L shl slot * 8)
            // The second word is all sentinel bytes, so the scan stops after the first group.
            metadata = longArrayOf(controls, -1L)
        }

        /**
         * Compares against the slots by equality; null is reported absent even though empty slots
         * hold it.
         */
        override fun contains(element: Any?) = element != null && element in elements

        /**
         * Empties the slot and rebuilds the control bytes so that a later scan skips it; answers
         * whether the element was present.
         */
        override fun remove(element: Any?) = elements.indexOf(element).let { slot ->
            if (slot >= 0) elements[slot] = null
            sync()
            slot >= 0
        }

        override fun clear() {
            elements.fill(null)
            sync()
        }
    }

    /**
     * Records every focus state it is told, so a test sees how many times, and in what order, it
     * was notified.
     */
    private class EventNode(kindSet: Int = 0x1000) : EffectRunnable.ChainNode(), EffectRunnable.FocusEventNode {
        val heard = mutableListOf<FocusStateKind>()

        init {
            this.kindSet = kindSet
            // Marked attached, as a live node would be.
            isAttached = true
        }

        override fun onFocusEvent(state: FocusStateKind) {
            heard += state
        }
    }

    /**
     * A focus target that is always Active. Its layout node has no parent, so any walk upward
     * stops there.
     */
    private class Target(node: EffectRunnable.ChainNode) : EffectRunnable.FocusTarget() {
        init {
            isAttached = true
            this.node = node
            // The chain head's aggregate 0x1400 is the union of the two kind sets used here,
            // 0x1000 and 0x400.
            layoutNode = object : EffectRunnable.LayoutNode() {
                override fun getParent(): EffectRunnable.LayoutNode? = null
            }.also { it.nodes = EffectRunnable.ChainNodes().apply { head = EffectRunnable.ChainNode().apply { aggregateKindSet = 0x1400 } } }
        }

        /**
         * Invalidation does nothing, so the pass under test is the only effect.
         */
        override fun invalidateFocus() {}

        override fun focusState() = FocusStateKind.Active
    }

    /**
     * Stub owner: it reports the given active target, counts clearFocus calls, and does nothing on
     * a focus move.
     */
    private class Owner(val active: EffectRunnable.FocusTarget?) : EffectRunnable.FocusController() {
        var cleared = 0

        override fun activeTarget() = active

        override fun clearFocus() {
            cleared++
        }

        override fun moveFocus(direction: Int): Any? = null
    }

    /**
     * Sets up an invalidator with no target nodes and the given event nodes, marked as scheduled,
     * then runs invalidateNodes. Each call checks that the pass clears the scheduled flag and
     * empties the event-node set, which Nodes shows by nulling its slots.
     */
    private fun invalidate(owner: Owner, eventNodes: Nodes): EffectRunnable.FocusInvalidator {
        val invalidator = EffectRunnable.FocusInvalidator().apply {
            targetNodes = Nodes()
            this.eventNodes = eventNodes
            this.owner = owner
            scheduled = true
        }
        EffectRunnable(0, invalidator, EffectRunnable.FocusInvalidator::class.java, "invalidateNodes", "invalidateNodes()V", 0, 1).invoke()
        assertFalse(invalidator.scheduled)
        assertTrue(eventNodes.elements.all { it == null })
        return invalidator
    }

    @Test
    fun focusInvalidationTellsEachEventNodeItsStateAndEmptiesTheSets() {
        // No active target: every event node hears Inactive, and focus is cleared.
        val idle = EventNode()
        val owner = Owner(null)
        invalidate(owner, Nodes(idle))
        assertEquals(listOf(FocusStateKind.Inactive), idle.heard)
        assertEquals(1, owner.cleared)

        // An active target: the event node above it hears Active once, one elsewhere hears Inactive.
        val above = EventNode()
        val elsewhere = EventNode()
        // The target's own node hangs under above, so above lies on the path upward from the
        // target.
        val target = Target(EventNode(0x400).also { it.parent = above })
        val focused = Owner(target).also { it.rootTarget = target }
        invalidate(focused, Nodes(above, elsewhere))
        assertEquals(listOf(FocusStateKind.Active), above.heard)
        assertEquals(listOf(FocusStateKind.Inactive), elsewhere.heard)
        assertEquals(0, focused.cleared)
    }

    @Test
    fun aChildLaysOutWhileItsParentLaysOutAndTheParentCountsIt() {
        val parent = LayoutNodeDelegate.LayoutNode()
        val child = LayoutNodeDelegate.LayoutNode().also { it.parent = parent }
        // Only the parent's state is set; the child derives its own from it in updateLayoutState.
        parent.delegate.state = LayoutState.LayingOut
        child.delegate.updateLayoutState()
        assertTrue(child.delegate.isLayingOut)
        assertEquals(1, parent.delegate.measuringDepth)
    }

    @Test
    fun aRangeEndsAtTheLastValueThatWholeStepsReach() {
        val values = mutableListOf<Int>()
        // From 1 by 3 up to 8: 1, 4, 7, and then 10 would pass 8, so iteration stops.
        val up = IntRangeIterator(1, 8, 3)
        while (up.hasNext() && values.size < 5) values += up.nextInt()
        // From 5 by -2 down to 0: 5, 3, 1, and then -1 would pass 0. The size caps end both loops
        // even if hasNext stayed true.
        val down = IntRangeIterator(5, 0, -2)
        while (down.hasNext() && values.size < 10) values += down.nextInt()
        assertEquals(listOf(1, 4, 7, 5, 3, 1), values)
    }

    @Test
    fun aWheelDragEndsWhenItsBlockIsCancelled() {
        val handler = object : PointerInputHandler(Orientation.Vertical, {}, Density(1f)) {
            override fun handleScroll(event: PointerEvent) = false
        }
        // runCatching absorbs the cancellation thrown from the block; the assertion then checks
        // that the drag flag was reset anyway.
        runBlocking { runCatching { handler.runDragScope { throw CancellationException("fling interrupted") } } }
        assertFalse(handler.isDragging)
    }
}
