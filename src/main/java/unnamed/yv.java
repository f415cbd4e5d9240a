package unnamed;

import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.ui.Alignment;

import kotlin.coroutines.CoroutineContext;

/** ComposeKeys under its short name: the node setters and the alignments. */
public final class yv {
    public static final vd B = (node, value) -> ComposeKeys.setMeasurePolicy.invoke(node, value);
    public static final vd A = (node, value) -> ComposeKeys.setLocalMap.invoke(node, value);
    public static final vd C = (node, value) -> ComposeKeys.setCompositeKeyHash.invoke(node, value);
    public static final vd z = (node, value) -> ComposeKeys.setModifier.invoke(node, value);
    public static final f9 p = (size, space) -> ComposeKeys.rowTop.align(size, space);
    public static final f9 q = (size, space) -> ComposeKeys.ROW_ALIGNMENT.align(size, space);
    public static final Alignment.Horizontal s = ComposeKeys.columnStart;
    public static final Alignment g = ComposeKeys.boxTopStart;
    public static final Alignment k = ComposeKeys.CENTER;
    public static final CoroutineContext.Key U = ComposeKeys.jobKey;
    public static final CoroutineContext.Key V = MonotonicFrameClock.Key;
}
