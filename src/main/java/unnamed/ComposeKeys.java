/*
 * Reads, once at class load, the ComposeUiNode setters that write a layout node's measure policy,
 * composition locals, composite key hash and modifier, plus the Compose alignments and coroutine
 * context keys that layout code reads. Each setter is re-exposed as a NodeSetter or NodeKey method
 * reference that calls the library's Function2. Each alignment is re-exposed as a VerticalAlign or
 * HorizontalAlign lambda that calls the library alignment's align. All later fields only alias
 * these values under more names, so every alias of one setter or alignment behaves the same.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The layout node setters and alignments that compiled layouts read. */
public final class ComposeKeys {
    /**
     * The companion getters are read once into static fields, so every reference below calls the
     * same Function2 instance.
     */
    private static final Function2 MEASURE_POLICY_SETTER = ComposeUiNode.Companion.getSetMeasurePolicy();
    private static final Function2 LOCALS_SETTER = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    private static final Function2 KEY_HASH_SETTER = ComposeUiNode.Companion.getSetCompositeKeyHash();
    private static final Function2 MODIFIER_SETTER = ComposeUiNode.Companion.getSetModifier();
    /**
     * A method reference makes a new wrapper object rather than exposing the library's Function2
     * itself; the aliases assigned from these fields below share this one wrapper.
     */
    public static final NodeSetter setMeasurePolicy = MEASURE_POLICY_SETTER::invoke;
    public static final NodeSetter setLocalMap = LOCALS_SETTER::invoke;
    public static final NodeSetter setCompositeKeyHash = KEY_HASH_SETTER::invoke;
    public static final NodeSetter setModifier = MODIFIER_SETTER::invoke;
    /**
     * Centres an item vertically: align(size, space) gives the top offset, e.g. size 10 in space
     * 30 gives (30 - 10) / 2 = 10.
     */
    public static final VerticalAlign ROW_ALIGNMENT = (size, space) -> Alignment.Companion.getCenterVertically().align(size, space);
    /**
     * Start depends on direction: left-to-right gives offset 0, right-to-left gives space minus
     * size, e.g. size 20 in space 100 gives 80.
     */
    public static final HorizontalAlign columnStart = (size, space, direction) -> Alignment.Companion.getStart().align(size, space, direction);
    /**
     * Centres horizontally in either direction: size 20 in space 100 gives offset 40.
     */
    public static final HorizontalAlign columnCenter = (size, space, direction) -> Alignment.Companion.getCenterHorizontally().align(size, space, direction);
    public static final Alignment.Vertical rowTop = Alignment.Companion.getTop();
    public static final Alignment boxTopStart = Alignment.Companion.getTopStart();
    public static final Alignment CENTER = Alignment.Companion.getCenter();
    /** The goal ring's box: one alignment with CENTER, so the count sits inside the ring. */
    public static final Alignment TOP_CENTER = CENTER;
    /**
     * Keys for reading the Job and ContinuationInterceptor elements from a CoroutineContext with
     * get.
     */
    public static final CoroutineContext.Key jobKey = Job.Key;
    public static final CoroutineContext.Key INTERCEPTOR_KEY = ContinuationInterceptor.Key;
    /** The base of DefaultStyles' terminal key style: unidentified, taken as the Modifier companion (as UiKit.defaultStyle). */
    public static final Object defaultStyle = androidx.compose.ui.Modifier.Companion;

    // The same setters and alignments under the names the screens read.
    public static final NodeSetter setLocals = setLocalMap;
    /**
     * NodeKey views of the same setters: each calls through the NodeSetter above, so a NodeKey and
     * its NodeSetter write the same node property.
     */
    public static final NodeKey MEASURE_POLICY = setMeasurePolicy::invoke;
    public static final NodeKey DENSITY = setLocalMap::invoke;
    public static final NodeKey COMPOSITE_HASH = setCompositeKeyHash::invoke;
    public static final NodeKey MODIFIER = setModifier::invoke;
    /**
     * These Function2 fields hold the NodeSetter objects themselves, which shows that a NodeSetter
     * can be passed wherever a Function2 is expected.
     */
    public static final Function2 APPLY_CONTEXT = setLocalMap;
    public static final Function2 APPLY_HASH = setCompositeKeyHash;
    public static final Function2 APPLY_MODIFIER = setModifier;
    /**
     * Wraps ROW_ALIGNMENT's align, so it centres exactly as ROW_ALIGNMENT does.
     */
    public static final VerticalAlignment centerVertically = ROW_ALIGNMENT::align;
    public static final VerticalAlignment CENTER_VERTICALLY = centerVertically;
    /**
     * ROW_ALIGNMENT is assigned to Alignment.Vertical here, so every one of these names centres
     * vertically.
     */
    public static final Alignment.Vertical HEADER_ALIGNMENT = ROW_ALIGNMENT;
    public static final Alignment.Vertical NAME_ALIGNMENT = ROW_ALIGNMENT;
    /**
     * columnStart is assigned to Alignment.Horizontal, so each of these names aligns to the start
     * with the direction rule of columnStart.
     */
    public static final Alignment.Horizontal COLUMN_ALIGNMENT = columnStart;
    public static final Alignment.Horizontal START = columnStart;
    public static final Alignment.Horizontal startHorizontally = columnStart;
    public static final Alignment.Horizontal startAlignment = columnStart;
    public static final VerticalAlign rowCenter = ROW_ALIGNMENT;
    public static final Alignment.Horizontal alignStart = columnStart;
    /**
     * Wraps columnCenter's align, so it centres horizontally the same way.
     */
    public static final HorizontalAlignment CENTER_HORIZONTALLY = columnCenter::align;
    public static final Alignment.Vertical TOP = rowTop;
    public static final Alignment.Vertical labelAlignment = ROW_ALIGNMENT;
    public static final NodeSetter setLocalValues = setLocalMap;
    public static final NodeSetter setKeyHash = setCompositeKeyHash;
    // The names the goal card reads.
    public static final NodeSetter SET_MEASURE_POLICY = setMeasurePolicy;
    public static final NodeSetter SET_LOCALS = setLocalMap;
    public static final NodeSetter SET_KEY_HASH = setCompositeKeyHash;
    public static final NodeSetter SET_MODIFIER = setModifier;
}
