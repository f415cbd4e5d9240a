/*
 * Static helpers behind a step-statistics screen, plus general routines for focus search,
 * slot-table traces, pointer changes, index sorting and Android lookups. StatsScreen builds the
 * stepsByDate map, which is stored history with today's live count laid over it, and passes it
 * with the StepUiState down a scrolling column of cards. The cards compute their figures in plain
 * Java while composing and hand them to a content object wrapped by i80.E. The one piece of shared
 * mutable state is the selected day: StatsScreen remembers it, the ax callbacks given to TrendCard
 * and MonthGrid write it, and the lx callback given to DayDetail clears it. The composables follow
 * one frame: startRestartGroup, a dirty mask built from composer.changed checks, a skip test, then
 * the body or skipToGroupEnd, and finally endRestartGroup, whose scope gets a function that
 * composes the call again.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Base64;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.window.DialogProperties;
import androidx.core.app.NotificationManagerCompat;

import kotlin.ExceptionsKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.LongIterator;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.IntProgression;
import kotlin.ranges.LongRange;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class UiUtils2 {

    /**
     * Shared constants. j1 defines no equals, so a marker matches only itself, and its toString
     * wraps the name in angle brackets, giving <RESUME_TOKEN> here and <NO_OWNER> below. The
     * zero-length arrays have no elements that could change, so one instance of each can be handed
     * out wherever an empty array is needed.
     */
    public static final j1 resumeToken = new j1("RESUME_TOKEN", (byte) 16);
    public static final int[] emptyIntArray = new int[0];
    public static final long[] emptyLongArray = new long[0];
    public static final Object[] emptyObjectArray = new Object[0];
    public static final l3 unsetMarker = new l3((byte) 2);
    public static final j1 noOwner = new j1("NO_OWNER", (byte) 16);
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * Any value from 1 upward returns at once. 0 or a negative value builds a message from the
     * prefix and the value with vf0.j and hands it to a7.e, which passes it to
     * Preconditions.checkArgument.
     */
    public static final void checkParallelism(final int parallelism) {
        if (parallelism >= 1) {
            return;
        }
        a7.e(vf0.j("Expected positive parallelism level, but got ", parallelism));
    }

    /**
     * Checks a half-open range [fromIndex, toIndex) against a size. A negative start or an end
     * past size throws here with all three numbers, e.g. (2, 5, 4) gives "fromIndex: 2, toIndex:
     * 5, size: 4". Equal indices pass because an empty range is allowed. A start after the end,
     * e.g. (3, 1, 4), passes the first test and reaches a7.q with a message built from both
     * indices.
     */
    public static void checkRangeBounds(final int fromIndex, final int toIndex, final int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex <= toIndex) {
            return;
        }
        a7.q(vf0.h(fromIndex, toIndex, "fromIndex: ", " > toIndex: "));
    }

    /**
     * Before API 33 the notification permission is derived from whether notifications are enabled.
     */
    public static int hasPermission(final Context context, final String permission) {
        // 0 and -1 are the values Android's PackageManager uses for PERMISSION_GRANTED and
        // PERMISSION_DENIED, so callers can compare the result the same way on every branch. The
        // special case applies only below API 33 and only to the notification permission. dd0
        // wraps NotificationManagerCompat.from(context).
        if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
            if (new dd0(context).b.areNotificationsEnabled()) {
                return 0;
            }
            return -1;
        }
        // Every other permission, and the notification permission from API 33 on, is checked
        // against this process's own pid and uid.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }

    /**
     * t21.B with a null shape calls ClipKt.clipToBounds, so the result clips drawing to the
     * modifier's bounds. t21.B does not read the mask argument.
     */
    public static final Modifier withDefaultModifier(final Modifier modifier) {
        return t21.B(modifier, null, 1044479);
    }

    /**
     * Closes a resource after a block that may have thrown. When there is a cause, a failure in
     * close is attached to the cause as a suppressed exception and is not rethrown, so the
     * caller's original exception is the one that surfaces. When there is no cause, a failure in
     * close escapes unchanged through sneakyThrow, checked or not. A null resource does nothing.
     */
    public static final void closeFinally(final lx0 resource, final Throwable cause) {
        try {
            if (resource != null) {
                if (cause != null) {
                    try {
                        vf0.n(resource);
                        return;
                    } catch (final Throwable closeError) {
                        l00.m(cause, closeError);
                        return;
                    }
                }
                // lx0 extends AutoCloseable, so a non-null resource takes this branch.
                if (resource instanceof AutoCloseable) {
                    resource.close();
                } else {
                    if (!(resource instanceof ExecutorService)) {
                        throw new IllegalArgumentException();
                    }
                    final ExecutorService executorService = (ExecutorService) resource;
                    if (executorService != ForkJoinPool.commonPool()) {
                        boolean terminated = executorService.isTerminated();
                        if (!terminated) {
                            executorService.shutdown();
                            boolean interrupted = false;
                            while (!terminated) {
                                try {
                                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                                } catch (final InterruptedException ex) {
                                    if (!interrupted) {
                                        executorService.shutdownNow();
                                        interrupted = true;
                                    }
                                }
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                    }
                }
            }
        } catch (final Throwable thrown) {
            // sneakyThrow rethrows the same object without wrapping it. The throw keyword only
            // tells the compiler that this path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Collects node objects under a group in a slot table whose groups array holds five ints per
     * group; slot 3 of each record is the group's size in groups, the group itself included. A
     * node group is added and its children are not visited. Any other group is split into its
     * children, each found by jumping over the previous child's whole subtree. Example: group 0 of
     * size 4 with a child at 1 of size 2 gives end 4; the loop visits 1, then 1 + 2 = 3, then
     * stops at 4.
     */
    public static final void collectTreeNodes(final kt0 reader, final ArrayList list, final int group) {
        final boolean isNode = reader.l(group);
        final int[] groups = reader.b;
        if (isNode) {
            list.add(reader.n(group));
            return;
        }
        final int end = groups[group * 5 + 3] + group;
        for (int child = group + 1; child < end; child += groups[child * 5 + 3]) {
            collectTreeNodes(reader, list, child);
        }
    }

    /**
     * Compares the code-point sequences of two metadata entries lexicographically. An entry with a
     * rasterizer in cached (index in range and slot non-null) is read through it. Otherwise the
     * entry is loaded into its own buffer with source.d; the two buffers must be distinct because
     * both sequences are read in the same loop. The first differing value decides and returns -1
     * or 1. If one sequence is a prefix of the other, the shorter sorts first: [1, 2] against [1,
     * 2, 3] returns Integer.compare(2, 3) = -1. Equal sequences give 0.
     */
    public static int compareSegments(
            final int first,
            final int second,
            final s80 source,
            final w21[] cached,
            final r80 firstBuffer,
            final r80 secondBuffer
    ) {
        final boolean firstCached = first < cached.length && cached[first] != null;
        final boolean secondCached = second < cached.length && cached[second] != null;
        int firstSize;
        if (firstCached) {
            firstSize = cached[first].a().e();
        } else {
            source.d(firstBuffer, first);
            firstSize = firstBuffer.e();
        }
        int secondSize;
        if (secondCached) {
            secondSize = cached[second].a().e();
        } else {
            source.d(secondBuffer, second);
            secondSize = secondBuffer.e();
        }
        final int min = Math.min(firstSize, secondSize);
        for (int index = 0; index < min; index++) {
            int firstValue;
            if (firstCached) {
                firstValue = cached[first].a().d(index);
            } else {
                firstValue = firstBuffer.d(index);
            }
            int secondValue;
            if (secondCached) {
                secondValue = cached[second].a().d(index);
            } else {
                secondValue = secondBuffer.d(index);
            }
            if (firstValue != secondValue) {
                if (firstValue < secondValue) {
                    return -1;
                }
                return 1;
            }
        }
        return Integer.compare(firstSize, secondSize);
    }

    /**
     * Orders two packed values. Bit 0 (primary) comes first. Next, while neither value's high-half
     * float is negative, bit 1 (secondary) decides. Otherwise the floats decide, ascending.
     * Example with the same flags and floats 3.0 and 5.0: signum(-2.0) gives -1. If one float is
     * negative the secondary bit is ignored and float order decides. A NaN float makes signum NaN,
     * which casts to 0.
     */
    public static final int compareInlineSizes(final long first, final long second) {
        final boolean primaryFlag = isPrimaryFlag(first);
        if (primaryFlag != isPrimaryFlag(second)) {
            if (primaryFlag) {
                return -1;
            }
            return 1;
        }
        final int sign = (int) Math.signum(unpackFirstFloat(first) - unpackFirstFloat(second));
        if (!(Math.min(unpackFirstFloat(first), unpackFirstFloat(second)) < 0.0F) && isSecondaryFlag(first) != isSecondaryFlag(second)) {
            if (isSecondaryFlag(first)) {
                return -1;
            }
            return 1;
        }
        return sign;
    }

    /**
     * Picks one of two formatted string resources. At 60 minutes or more the arguments are the
     * hours and the leftover minutes, so 135 gives 2 and 15. Below 60 (negative values included)
     * the minutes are passed alone, so 45 gives 45. Each branch has its own replace-group key, so
     * the composer keeps their slots apart when the value crosses 60. The single endReplaceGroup
     * closes whichever group was opened.
     */
    public static final String formatDuration(final int minutes, final Composer composer) {
        String text;
        if (minutes >= 60) {
            composer.startReplaceGroup(519853764);
            text = yr0.g(2131427444, new Object[]{minutes / 60, minutes % 60}, composer);
        } else {
            composer.startReplaceGroup(519855824);
            text = yr0.g(2131427445, new Object[]{minutes}, composer);
        }
        composer.endReplaceGroup();
        return text;
    }

    /**
     * Plain equality of two packed longs; no bits are masked off.
     */
    public static final boolean sameValue(final long first, final long second) {
        return first == second;
    }

    /**
     * Binary search over a list kept in ascending order of i10.b. It returns the index of an
     * element whose b equals key, or -(insertion point + 1) when none does, so the result is
     * negative exactly when the key is absent. Example: b values [2, 5, 9] and key 6 end with low
     * = 2, giving -3. low + high >>> 1 parses as (low + high) >>> 1, and the unsigned shift keeps
     * mid correct even if the sum overflows int.
     */
    public static final int indexOfKey(final int key, final ArrayList list) {
        int high = list.size() - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final int comparison = c10.l(((i10) list.get(mid)).b, key);
            if (comparison < 0) {
                low = mid + 1;
                continue;
            }
            if (comparison <= 0) {
                return mid;
            }
            high = mid - 1;
        }
        return -(low + 1);
    }

    /**
     * Searches groups in [start, end) in pre-order. A match is a group whose key is 206, whose
     * object key equals rf.e, and whose slot 0 holds a gm0 wrapping a vu bound to exactly this
     * target (compared by identity). Siblings are stepped by each group's size from slot 3 of its
     * five-int record. Children are searched only when reader.d reports true for the group.
     * Returns the first matching group index, or null once the range is exhausted.
     */
    public static final Integer findModifierIndex(final kt0 reader, final tf target, final int start, final int end) {
        final int[] groups = reader.b;
        int group = start;
        while (true) {
            vu candidate = null;
            if (group >= end) {
                return null;
            }
            final int next = groups[group * 5 + 3] + group;
            // The three tests short-circuit from left to right, and slot 0 is read only when all
            // three pass.
            if (reader.j(group) && reader.i(group) == 206 && c10.d(reader.p(group, groups), rf.e)) {
                final Object data = reader.h(group, 0);
                gm0 holder;
                if (data instanceof gm0) {
                    holder = (gm0) data;
                } else {
                    holder = null;
                }
                fm0 value;
                if (holder != null) {
                    value = holder.a();
                } else {
                    value = null;
                }
                // Anything other than a gm0 holding a vu leaves candidate null. The group is then
                // skipped, not treated as an error.
                if (value instanceof vu) {
                    candidate = (vu) value;
                }
                if (candidate != null && candidate.e == target) {
                    return group;
                }
            }
            if (reader.d(group)) {
                final Integer found = findModifierIndex(reader, target, group + 1, next);
                if (found != null) {
                    return found;
                }
            }
            group = next;
        }
    }

    /**
     * Looks for a focus target in forward order from a node and calls onFound on the first
     * eligible one. The cs ordinals are 0 Active, 1 ActiveParent, 2 Captured and 3 Inactive. An
     * Active or Captured node searches its children. An ActiveParent first searches inside its
     * focused child and then the siblings after that child. An Inactive node is itself the answer
     * if it can take focus; otherwise its children are searched.
     */
    public static final boolean searchFocusActive(final ds node, final ih onFound) {
        final int ordinal = node.i0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                final ds focusedChild = c10.s(node);
                if (focusedChild != null) {
                    // The || stops early, so siblings are tried only when nothing inside the
                    // focused child accepted.
                    return searchFocusActive(focusedChild, onFound) || searchFocusChildren(node, focusedChild, 1, onFound);
                }
                // Reached when an ActiveParent has no child that is not Inactive. The message goes
                // to Preconditions.checkState through a7.s, and the search reports that nothing
                // was found.
                a7.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (node.f0().a) {
                        // onFound decides the result. Its Boolean becomes the search result, so a
                        // callback that declines lets the caller keep looking.
                        return (Boolean) onFound.f(node);
                    }
                    return hasFocusedChild(node, onFound);
                }
                // Reached only for an ordinal outside the four cs values. a7.k forwards to
                // Preconditions.unreachable.
                a7.k();
                return false;
            }
        }
        return hasFocusedChild(node, onFound);
    }

    /**
     * Searches the siblings after (direction 1) or before (direction 2) the focused child.
     */
    public static final boolean searchFocusChildren(final ds parent, final ds focusedChild, final int direction, final ih onFound) {
        // found is set on every path out of the labelled block. The block lets each early result
        // jump straight to the shared tail below.
        boolean found;
        search:
        {
            // Only a parent in the ActiveParent state can be searched sideways. Any other state is
            // reported and treated as not found.
            if (parent.i0() == cs.ActiveParent) {
                // Holds the focus-target children in the order the walk finds them. It starts with
                // 16 slots and grows as needed.
                Object[] children = new ds[16];
                if (!parent.e.r) {
                    sz.b("visitChildren called on an unattached node");
                }
                // Depth-first walk over the modifier node chain below the parent. The stack holds
                // chain heads still to visit, and each pass removes the newest entry, so the most
                // recently pushed branch is explored first.
                final ab0 stack = new ab0(new b90[16]);
                final b90 root = parent.e;
                final b90 firstChild = root.j;
                // When the root has no child in its chain, the root itself is handed to n91.x.
                if (firstChild == null) {
                    n91.x(stack, root);
                } else {
                    stack.b(firstChild);
                }
                int count = 0;
                b90 ancestor;
                while (true) {
                    int size = stack.g;
                    ancestor = null;
                    if (size == 0) {
                        break;
                    }
                    size--;
                    b90 node = (b90) stack.j(size);
                    // When the node's h lacks bit 0x400, the node is not expanded here and goes to
                    // n91.x instead.
                    if ((node.h & 0x400) == 0) {
                        n91.x(stack, node);
                        continue;
                    }
                    // Walks down the chain through j to the first node whose own kinds g include
                    // 0x400. Only that node is expanded, and the break after it leaves the rest of
                    // the chain unvisited, so a target found here hides any targets further down
                    // the same chain.
                    for (; node != null; node = node.j) {
                        if ((node.g & 0x400) != 0) {
                            ab0 branches = null;
                            while (node != null) {
                                if (node instanceof ds) {
                                    final ds target = (ds) node;
                                    // Appends with doubling growth. The 17th target finds only 16
                                    // slots, so the array grows to max(17, 32) = 32.
                                    final int newCount = count + 1;
                                    if (children.length < newCount) {
                                        final int length = children.length;
                                        final Object[] grown = new Object[Math.max(newCount, length << 1)];
                                        System.arraycopy(children, 0, grown, 0, length);
                                        children = grown;
                                    }
                                    children[count] = target;
                                    count = newCount;
                                } else if ((node.g & 0x400) != 0 && node instanceof fk) {
                                    b90 delegate = ((fk) node).t;
                                    int matches = 0;
                                    for (; delegate != null; delegate = delegate.j) {
                                        if ((delegate.g & 0x400) != 0) {
                                            if (++matches == 1) {
                                                node = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new ab0(new b90[16]);
                                                }
                                                if (node != null) {
                                                    branches.b(node);
                                                    node = null;
                                                }
                                                branches.b(delegate);
                                            }
                                        }
                                    }
                                    if (matches == 1) {
                                        continue;
                                    }
                                }
                                // Moves to the next saved branch, or to null when branches is
                                // empty or was never created; null ends this inner loop.
                                node = n91.g0(branches);
                            }
                            break;
                        }
                    }
                }
                // es.b reports every pair as equal, and Arrays.sort on objects is stable, so the
                // order of the walk is kept.
                Arrays.sort(children, 0, count, es.b);
                // Direction 1 scans forward and starts testing only after it has passed the
                // focused child. Only later siblings are tried, each with the forward search, and
                // the focused child itself is not retried here.
                if (direction == 1) {
                    final r00 range = c10.O(0, count);
                    // r00 holds the first and last values of c10.O(0, count). When first is after
                    // last, the loop body never runs.
                    int index = range.e;
                    final int last = range.f;
                    if (index <= last) {
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                final ds candidate = (ds) children[index];
                                // c10.y reads the node's attached flag r, so detached children are
                                // passed over.
                                if (c10.y(candidate) && searchFocusActive(candidate, onFound)) {
                                    found = true;
                                    break search;
                                }
                            }
                            if (c10.d(children[index], focusedChild)) {
                                passedFocused = true;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    }
                } else {
                    // Only directions 1 and 2 are handled. Any other direction is reported through
                    // a7.s and counts as not found.
                    if (direction != 2) {
                        a7.s("This function should only be used for 1-D focus search");
                        found = false;
                        break search;
                    }
                    // Direction 2 walks from the last index down to the first. It tries siblings
                    // before the focused child with the backward search searchFocusFromActive.
                    final r00 range = c10.O(0, count);
                    final int first = range.e;
                    int index = range.f;
                    if (first <= index) {
                        boolean passedFocused = false;
                        while (true) {
                            if (passedFocused) {
                                final ds candidate = (ds) children[index];
                                if (c10.y(candidate) && searchFocusFromActive(candidate, onFound)) {
                                    found = true;
                                    break search;
                                }
                            }
                            if (c10.d(children[index], focusedChild)) {
                                passedFocused = true;
                            }
                            if (index == first) {
                                break;
                            }
                            index--;
                        }
                    }
                }
                // After a backward miss, a parent that can take focus may itself be the answer,
                // but only when a focus-target ancestor exists above it. The forward direction
                // skips this step.
                if (direction != 1 && parent.f0().a) {
                    if (!parent.e.r) {
                        sz.b("visitAncestors called on an unattached node");
                    }
                    // Walks ancestors. Within each layout node's chain it follows i from the
                    // current node. When the chain runs out, it moves to the parent layout node
                    // from n() and resumes at that chain's node f.
                    b90 current = parent.e.i;
                    k30 layoutNode = n91.m0(parent);
                    ancestors:
                    while (layoutNode != null) {
                        // Chains whose head's h lacks bit 0x400 are not walked node by node.
                        if ((((b90) layoutNode.H.g).h & 0x400) != 0) {
                            for (; current != null; current = current.i) {
                                if ((current.g & 0x400) != 0) {
                                    b90 node = current;
                                    ab0 branches = null;
                                    while (node != null) {
                                        if (node instanceof ds) {
                                            // The first focus target found among the ancestors
                                            // ends both loops through the ancestors label.
                                            ancestor = node;
                                            break ancestors;
                                        }
                                        if ((node.g & 0x400) != 0 && node instanceof fk) {
                                            b90 delegate = ((fk) node).t;
                                            int matches = 0;
                                            for (; delegate != null; delegate = delegate.j) {
                                                if ((delegate.g & 0x400) != 0) {
                                                    if (++matches == 1) {
                                                        node = delegate;
                                                    } else {
                                                        if (branches == null) {
                                                            branches = new ab0(new b90[16]);
                                                        }
                                                        if (node != null) {
                                                            branches.b(node);
                                                            node = null;
                                                        }
                                                        branches.b(delegate);
                                                    }
                                                }
                                            }
                                            if (matches == 1) {
                                                continue;
                                            }
                                        }
                                        node = n91.g0(branches);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.n();
                        if (layoutNode != null) {
                            final gc0 nodes = layoutNode.H;
                            if (nodes != null) {
                                current = (fz0) nodes.f;
                                continue;
                            }
                        }
                        current = null;
                    }
                    // The ancestor only acts as a guard: onFound receives the parent, not the
                    // ancestor.
                    if (ancestor != null) {
                        found = (Boolean) onFound.f(parent);
                    } else {
                        found = false;
                    }
                } else {
                    found = false;
                }
            } else {
                a7.s("This function should only be used within a parent that has focus.");
                found = false;
            }
        }
        // On a miss, the focus owner is looked up and r3.M is called with the parent before the
        // method returns false.
        if (found) {
            return true;
        }
        ((zr) n91.n0(parent).getFocusOwner()).getClass();
        r3.M(parent);
        return false;
    }

    /**
     * Reads the float stored in the high 32 bits of a packed pair; the cast to int drops the low
     * half. Example: 0x3F80000000000000 gives 1.0f.
     */
    public static final float unpackFirstFloat(final long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static final int getLineForOffsetAdjusted(final Layout layout, final int offset, final boolean upstream) {
        if (offset <= 0) {
            return 0;
        }
        final int length = layout.getText().length();
        if (offset >= length) {
            return layout.getLineCount() - 1;
        }
        final int lineForOffset = layout.getLineForOffset(offset);
        final int lineStart = layout.getLineStart(lineForOffset);
        final int lineEnd = layout.getLineEnd(lineForOffset);
        if (lineStart == offset) {
            if (!upstream) {
                return lineForOffset;
            }
            return lineForOffset - 1;
        } else if (lineEnd == offset && !upstream) {
            return lineForOffset + 1;
        } else {
            return lineForOffset;
        }
    }

    /**
     * Looks up the frame clock in the coroutine context under MonotonicFrameClock.Key. When it is
     * absent, the message goes to Preconditions.checkState through a7.s, and null is returned if
     * that call comes back.
     */
    public static final q5 getFrameClock(final wh context) {
        final q5 clock = (q5) context.k(yv.V);
        if (clock != null) {
            return clock;
        }
        a7.s("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * From API 34 the typed Bundle.getParcelable(key, class) is used. Earlier versions make the
     * untyped call and then an isInstance test, so both a value of another type and a missing key
     * (null, which isInstance rejects) give null.
     */
    public static Object getParcelableOrNull(final Bundle bundle, final String key, final Class type) {
        if (Build.VERSION.SDK_INT >= 34) {
            return g1.b(bundle, key, type);
        }
        final Parcelable parcelable = bundle.getParcelable(key);
        if (!type.isInstance(parcelable)) {
            return null;
        }
        return parcelable;
    }

    /**
     * Returns the nested Bundle stored under key. A missing key, or a value that is not a Bundle,
     * makes getBundle return null. That routes the long message to Preconditions.checkArgument
     * through a7.q, and null is returned if that call comes back.
     */
    public static final Bundle getRequiredBundle(final Bundle bundle, final String key) {
        final Bundle nested = bundle.getBundle(key);
        if (nested != null) {
            return nested;
        }
        a7.q(vf0.k("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Bit 1 of the packed value. Together with isPrimaryFlag, a value of 3 has both flags and a
     * value of 2 has only this one.
     */
    public static final boolean isSecondaryFlag(final long flags) {
        return (flags & 2L) != 0L;
    }

    /**
     * Bit 0. compareInlineSizes puts values with this bit before all others.
     */
    public static final boolean isPrimaryFlag(final long flags) {
        return (flags & 1L) != 0L;
    }

    /**
     * Whether the change position lies outside the packed size, widened by the padding when the change type is 1.
     */
    public static final boolean isOutsideBounds(final dj0 change, final long size, final long padding) {
        // The size is packed as two ints (width high, height low), while position and padding are
        // packed as two floats. Only change type 1 widens the box, because the padding is
        // multiplied by 1 rather than 0. Example: size 100 by 50, padding 10 by 5, type 1. Then x
        // = -5 is inside because -5 is not below -10, and x = 111 is outside because 111 > 110.
        // With any other type the box is exactly 0..100 by 0..50, and the edges count as inside.
        final int applyPadding = change.i == 1 ? 1 : 0;
        final long position = change.c;
        final float x = Float.intBitsToFloat((int) (position >> 32));
        final float y = Float.intBitsToFloat((int) (position & 0xffffffffL));
        final float paddingWidth = Float.intBitsToFloat((int) (padding >> 32));
        final float factor = applyPadding;
        final float extraWidth = paddingWidth * factor;
        final float extraHeight = Float.intBitsToFloat((int) (padding & 0xffffffffL)) * factor;
        // The non-short-circuit | evaluates all four comparisons. The result matches ||, since no
        // comparison has side effects.
        return x < -extraWidth | x > (int) (size >> 32) + extraWidth | y < -extraHeight
                | y > (int) (size & 0xffffffffL) + extraHeight;
    }

    /**
     * Month and day as plain numbers, month first and without padding: month 3, day 7 gives 3/7.
     */
    public static final String formatMonthDay(final LocalDate localDate) {
        final StringBuilder sb = new StringBuilder();
        sb.append(localDate.getMonthValue());
        sb.append("/");
        sb.append(localDate.getDayOfMonth());
        return sb.toString();
    }

    /**
     * Keeps the last 120 days and merges hourly arrays by taking the per-hour maximum.
     */
    public static LinkedHashMap mergeRecentDays(final Map stored, final Map incoming, final LocalDate today) {
        // A stored or incoming day exactly 120 days before today fails compareTo > 0 and is
        // dropped. The window is therefore the 119 days before today, plus today and any later
        // days. Stored arrays are kept as they are, without a length check.
        final LocalDate cutoff = today.minusDays(120L);
        final LinkedHashMap recent = new LinkedHashMap<>();
        for (final Map.Entry entry : (Set<Map.Entry>) stored.entrySet()) {
            if (((LocalDate) entry.getKey()).compareTo(cutoff) > 0) {
                recent.put(entry.getKey(), entry.getValue());
            }
        }
        // Copying into a second map keeps the filtered stored days first, in their original order.
        // New incoming days are appended after them.
        final LinkedHashMap merged = new LinkedHashMap<>(recent);
        for (final Map.Entry entry : (Set<Map.Entry>) incoming.entrySet()) {
            final LocalDate day = (LocalDate) entry.getKey();
            final int[] hours = (int[]) entry.getValue();
            // Incoming arrays of any length other than 24 are ignored rather than merged.
            if (day.compareTo(cutoff) > 0 && hours.length == 24) {
                final int[] existing = (int[]) merged.get(day);
                int[] combined;
                if (existing == null) {
                    // A copy, so the result never shares an array with the incoming map.
                    combined = Arrays.copyOf(hours, hours.length);
                } else {
                    combined = new int[24];
                    for (int hour = 0; hour < 24; ++hour) {
                        // Taking the maximum means that merging the same data again leaves it
                        // unchanged. For example, existing 300 and incoming 250 at hour 8 keep
                        // 300. The existing array is read at indices 0 to 23.
                        combined[hour] = Math.max(existing[hour], hours[hour]);
                    }
                }
                merged.put(day, combined);
            }
        }
        return merged;
    }

    /**
     * Measures every line and keeps the largest value (pickLarger true) or the smallest. It falls
     * back when there are no lines or the winner is NaN. With pickLarger true, a value replaces
     * best only when strictly greater, so the first of equal maxima stays. With false, a value
     * replaces best whenever it is not greater, so the last of equal minima wins. Example: values
     * 4, 2, 2 with false keep the third line's 2.
     */
    public static final float selectBestValue(final ki0 measured, final boolean pickLarger, final cy[] lines, final float fallback) {
        float best = Float.NaN;
        for (int length = lines.length, i = 0; i < length; ++i) {
            final float value = measured.a(lines[i]);
            if (Float.isNaN(best) || pickLarger == value > best) {
                best = value;
            }
        }
        float result = fallback;
        if (!Float.isNaN(best)) {
            result = best;
        }
        return result;
    }

    /**
     * A row of axis labels chosen by the period's ordinal. Ordinal 0 gives each date's short
     * weekday name in the current locale. Ordinal 1 gives three labels: the first date, the date
     * at index size / 2 and the last date. Ordinal 2 gives each date's month number. Ordinal 1
     * needs a non-empty list, because Kotlin's first() throws NoSuchElementException on an empty
     * one.
     */
    public static final void DayLabels(final Period period, final ArrayList dates, final Composer composer, final int changed) {
        composer.startRestartGroup(978451621);
        // Each parameter has three bits above bit 0. The period's bits are computed only when the
        // caller left bits 1 and 2 clear: 4 means changed and 2 unchanged in the first field, and
        // 32 and 16 mean the same in the second. The skip test (dirty & 0x13) != 18 is false only
        // when both fields say unchanged (2 | 16 = 18) and bit 0 is clear.
        final int dirty = ((changed & 6) == 0 ? (composer.changed(period.ordinal()) ? 4 : 2) | changed : changed) | (composer.changed(dates) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The row node is built inline. Measure policy, composition locals, composite key hash
            // and materialised modifier are set in the same order startRow uses, and endNode below
            // closes the node.
            final Modifier fillModifier = l00.p;
            final MeasurePolicy measurePolicy = do0.a(l00.g, yv.p, composer, 0);
            final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = n91.a0(composer, fillModifier);
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            js0.e(yv.B, composer, measurePolicy);
            js0.e(yv.A, composer, locals);
            final Integer key = compositeKey;
            js0.e(yv.C, composer, key);
            js0.d(composer);
            js0.e(yv.z, composer, materialized);
            final int ordinal = period.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An unknown ordinal opens and closes an empty replace group before
                        // reaching a7.k.
                        composer.startReplaceGroup(-1667767765);
                        composer.endReplaceGroup();
                        a7.k();
                        return;
                    }
                    composer.startReplaceGroup(-160369894);
                    final int size = dates.size();
                    for (int index = 0; index < size; index++) {
                        l00.i(String.valueOf(((LocalDate) dates.get(index)).getMonthValue()), fo0.a(), -30204950214606848L,
                                yr0.a(11), ys.g, new c01(3), false, 0, composer, 1600512, 128);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-160889113);
                    // For 7 dates the middle label uses index 3; for 30 dates it uses index 15.
                    final String firstLabel = formatMonthDay((LocalDate) cd.C0(dates));
                    final Modifier weight = fo0.a();
                    final long fontSize = yr0.a(11);
                    final ys bold = ys.g;
                    l00.i(firstLabel, weight, -30204950214606848L, fontSize, bold, null, false, 0, composer, 1600512, 160);
                    l00.i(formatMonthDay((LocalDate) dates.get(dates.size() / 2)), fo0.a(), -30204950214606848L, yr0.a(11), bold,
                            new c01(3), false, 0, composer, 1600512, 128);
                    l00.i(formatMonthDay((LocalDate) cd.I0(dates)), fo0.a(), -30204950214606848L, yr0.a(11), bold, new c01(6),
                            false, 0, composer, 1600512, 128);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-161173569);
                final int size = dates.size();
                for (int index = 0; index < size; index++) {
                    // currentLocale reads the configuration through composer.consume, so a locale
                    // change reaches this label on recomposition.
                    final String displayName = ((LocalDate) dates.get(index)).getDayOfWeek()
                            .getDisplayName(TextStyle.SHORT, currentLocale(composer));
                    l00.i(displayName, fo0.a(), -30204950214606848L, yr0.a(11), ys.g, new c01(3), false, 0, composer,
                            1600512, 128);
                }
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope is given a lambda that composes this call again, with bit 0 added to
        // changed and the flags passed through updateChangedFlags.
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                DayLabels(period, dates, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A calendar card for one month, chosen by an offset from today's month. The offset is held in
     * state from r3.K with a yb0 of kind 8, so it starts at 0, and the content object receives
     * monthOffset so it can change it. The month's first day and its ISO weekday set up the grid:
     * Monday gives 0 leading blanks and Sunday 6, so a month starting on a Wednesday gets 2.
     */
    public static final void MonthGrid(final Map stepsByDate, final LocalDate today, final int goal, final Function1 onSelectDay, final Composer composer, final int changed) {
        composer.startRestartGroup(-194677907);
        // Only stepsByDate, today and goal are compared. onSelectDay's slot (bits 10 to 12) comes
        // only from changed. StatsScreen passes 3072, which sets bit 10, the bit the skip test
        // 0x493 != 1170 expects for that slot, so the callback never forces recomposition.
        final int dirty = changed | (composer.changed(stepsByDate) ? 4 : 2) | (composer.changedInstance(today) ? 32 : 16) | (composer.changed(goal) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            final Object[] inputs = new Object[0];
            Object cached = composer.rememberedValue();
            // pf.a is the composer's empty marker, so the factory is created once and afterwards
            // reused from the slot table.
            if (cached == pf.a) {
                cached = new yb0((byte) 8);
                composer.updateRememberedValue(cached);
            }
            final MutableState monthOffset = (MutableState) r3.K(inputs, (st) cached, composer);
            final LocalDate firstDate = TripCalendarUtils.firstDate(stepsByDate);
            // Starting from day 1 means plusMonths never has to clamp a day such as the 31st.
            final LocalDate month = today.withDayOfMonth(1).plusMonths(((Number) monthOffset.getValue()).intValue());
            final int leadingBlanks = month.getDayOfWeek().getValue() - 1;
            final int lengthOfMonth = month.lengthOfMonth();
            l00.f(l00.p, -64708269339312128L,
                    i80.E(1253730772, new ev0(leadingBlanks, lengthOfMonth, stepsByDate, month, today, goal, firstDate, monthOffset, onSelectDay), composer),
                    composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                MonthGrid(stepsByDate, today, goal, onSelectDay, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Backward counterpart of hasFocusedChild. Children are gathered the same way, then tried from
     * last to first with searchFocusFromActive, stopping at the first that reports true. Detached
     * children (r false) are passed over.
     */
    public static final boolean hasFocusedDescendant(final ds node, final ih onFound) {
        Object[] children = new ds[16];
        if (!node.e.r) {
            sz.b("visitChildren called on an unattached node");
        }
        final ab0 stack = new ab0(new b90[16]);
        final b90 root = node.e;
        final b90 firstChild = root.j;
        if (firstChild == null) {
            n91.x(stack, root);
        } else {
            stack.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = stack.g;
            if (size == 0) {
                break;
            }
            size--;
            b90 current = (b90) stack.j(size);
            if ((current.h & 0x400) == 0) {
                n91.x(stack, current);
                continue;
            }
            for (; current != null; current = current.j) {
                if ((current.g & 0x400) != 0) {
                    ab0 branches = null;
                    while (current != null) {
                        if (current instanceof ds) {
                            final ds target = (ds) current;
                            final int newCount = count + 1;
                            if (children.length < newCount) {
                                final int length = children.length;
                                final Object[] grown = new Object[Math.max(newCount, length << 1)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.g & 0x400) != 0 && current instanceof fk) {
                            b90 delegate = ((fk) current).t;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.j) {
                                if ((delegate.g & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new ab0(new b90[16]);
                                        }
                                        if (current != null) {
                                            branches.b(current);
                                            current = null;
                                        }
                                        branches.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = n91.g0(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, es.b);
        // count never exceeds the array's length, so the loop starts at the last collected child.
        // With no children, count - 1 is -1 and nothing runs.
        int index = count - 1;
        if (index < children.length) {
            for (; index >= 0; --index) {
                final ds candidate = (ds) children[index];
                if (c10.y(candidate) && searchFocusFromActive(candidate, onFound)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Size-16 text with an optional modifier. Value 2 in defaults marks the modifier as omitted.
     * Its slot is then set to 0x30, which the skip test reads as unchanged, and the empty Modifier
     * z80.a is used instead.
     */
    public static final void Caption(final String text, final Modifier modifier, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(1407498436);
        final int dirty = (composer.changed(text) ? 4 : 2) | changed;
        final int modifierDefault = defaults & 2;
        int flags;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            flags = dirty | 0x30;
            actualModifier = modifier;
        } else {
            actualModifier = modifier;
            flags = dirty | (composer.changed(modifier) ? 32 : 16);
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            if (modifierDefault != 0) {
                actualModifier = z80.a;
            }
            // Caption's first two parameters match the text function's, so the text slot (0xe) and
            // the modifier slot (0x70) stay in place, and 0xc00 is added for the fourth parameter.
            l00.i(text, actualModifier, -3108370911330304L, yr0.a(16), null, null, false, 0, composer, flags & 0xe | 0xc00 | flags & 0x70, 240);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda captures the modifier actually used and still passes defaults, so a
        // restart with the default keeps using z80.a.
        final Modifier restartModifier = actualModifier;
        if (scope != null) {
            scope.updateScope((c, i) -> {
                Caption(text, restartModifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Forward search among the focus-target children of a node. They are gathered as in
     * searchFocusChildren's walk and kept in that order. Attached children are tried from first to
     * last with searchFocusActive, and the first success wins. The result is false when none
     * accepts or there are none.
     */
    public static final boolean hasFocusedChild(final ds node, final ih onFound) {
        Object[] children = new ds[16];
        if (!node.e.r) {
            sz.b("visitChildren called on an unattached node");
        }
        final ab0 stack = new ab0(new b90[16]);
        final b90 root = node.e;
        final b90 firstChild = root.j;
        if (firstChild == null) {
            n91.x(stack, root);
        } else {
            stack.b(firstChild);
        }
        int count = 0;
        while (true) {
            int size = stack.g;
            if (size == 0) {
                break;
            }
            size--;
            b90 current = (b90) stack.j(size);
            if ((current.h & 0x400) == 0) {
                n91.x(stack, current);
                continue;
            }
            for (; current != null; current = current.j) {
                if ((current.g & 0x400) != 0) {
                    ab0 branches = null;
                    while (current != null) {
                        if (current instanceof ds) {
                            final ds target = (ds) current;
                            final int newCount = count + 1;
                            if (children.length < newCount) {
                                final int length = children.length;
                                final Object[] grown = new Object[Math.max(newCount, length << 1)];
                                System.arraycopy(children, 0, grown, 0, length);
                                children = grown;
                            }
                            children[count] = target;
                            count = newCount;
                        } else if ((current.g & 0x400) != 0 && current instanceof fk) {
                            b90 delegate = ((fk) current).t;
                            int matches = 0;
                            for (; delegate != null; delegate = delegate.j) {
                                if ((delegate.g & 0x400) != 0) {
                                    if (++matches == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new ab0(new b90[16]);
                                        }
                                        if (current != null) {
                                            branches.b(current);
                                            current = null;
                                        }
                                        branches.b(delegate);
                                    }
                                }
                            }
                            if (matches == 1) {
                                continue;
                            }
                        }
                        current = n91.g0(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(children, 0, count, es.b);
        for (int index = 0; index < count; ++index) {
            final ds candidate = (ds) children[index];
            if (c10.y(candidate) && searchFocusActive(candidate, onFound)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A dialog for one selected day. Rules.dialog receives onDismiss, no properties, and the
     * content from i80.E. The skip test 0x2493 != 9362 covers date, steps, hourly and state, plus
     * bit 13, the low bit of onDismiss's slot. Only the caller's changed can set bit 13;
     * StatsScreen passes 0x7000, which includes it.
     */
    public static final void DayDetail(final LocalDate date, final int steps, final int[] hourly, final StepUiState state, final Evaluable onDismiss, final Composer composer, final int changed) {
        composer.startRestartGroup(-1021050595);
        final int dirty = (composer.changedInstance(date) ? 4 : 2) | changed | (composer.changed(steps) ? 32 : 16) | (composer.changedInstance(hourly) ? 256 : 128)
                | (composer.changedInstance(state) ? 2048 : 1024);
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            t21.b(onDismiss, null, i80.E(-2024870042, new iv0(date, steps, state, hourly, onDismiss), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart goes through a DispatchedFunction that holds the same six values.
            scope.updateScope((Function2) new DispatchedFunction(date, steps, hourly, state, onDismiss, changed));
        }
    }

    /**
     * Returns the position change since the previous event, component-wise: current minus
     * previous, as two floats packed in a long. It returns 0 instead when consumed changes are
     * excluded and this change is consumed. Example: position (10, 5) and previous (4, 5) give (6,
     * 0).
     */
    public static final long getSizeOrZero(final dj0 change, final boolean includeConsumed) {
        final long previous = change.g;
        final long delta = od0.d(change.c, previous);
        if (!includeConsumed && change.c()) {
            return 0L;
        }
        return delta;
    }

    /**
     * Builds a density object from the current resources: display density plus the configuration's
     * font scale. The converter comes from us.a, or, when it gives none, a linear e50 with the
     * same scale.
     */
    public static final ok createDensity(final Context context) {
        final float fontScale = context.getResources().getConfiguration().fontScale;
        final float density = context.getResources().getDisplayMetrics().density;
        final ts converter = us.a(fontScale);
        return new ok(density, fontScale, converter == null ? new e50(fontScale) : converter);
    }

    /**
     * Sorts the index array in place over [low, high], ordering indices by the sequences
     * compareSegments reads for them; every comparison reuses the two buffers. The first three
     * compares put the smallest of low, mid and high at low and the median at mid. The median then
     * moves to high as the pivot for a Lomuto partition. Example with keys 3, 1, 2: the swaps give
     * 1, 2, 3; the pivot 2 moves to the end (1, 3, 2); only 1 is below it, so store stays 0, and
     * the final swap restores 1, 2, 3.
     */
    public static void quickSortIndices(final int[] indices, final s80 source, final w21[] cached, final r80 firstBuffer, final r80 secondBuffer, final int low, final int high) {
        if (low >= high) {
            return;
        }
        // (low + high) >>> 1; the unsigned shift keeps mid correct even if the sum overflows.
        final int mid = low + high >>> 1;
        if (compareSegments(indices[mid], indices[low], source, cached, firstBuffer, secondBuffer) < 0) {
            final int swap = indices[low];
            indices[low] = indices[mid];
            indices[mid] = swap;
        }
        if (compareSegments(indices[high], indices[low], source, cached, firstBuffer, secondBuffer) < 0) {
            final int swap = indices[low];
            indices[low] = indices[high];
            indices[high] = swap;
        }
        if (compareSegments(indices[high], indices[mid], source, cached, firstBuffer, secondBuffer) < 0) {
            final int swap = indices[mid];
            indices[mid] = indices[high];
            indices[high] = swap;
        }
        final int pivot = indices[mid];
        indices[mid] = indices[high];
        indices[high] = pivot;
        int store = low - 1;
        for (int index = low; index < high; index++) {
            if (compareSegments(indices[index], pivot, source, cached, firstBuffer, secondBuffer) < 0) {
                store++;
                final int swap = indices[store];
                indices[store] = indices[index];
                indices[index] = swap;
            }
        }
        final int pivotIndex = store + 1;
        final int swap = indices[pivotIndex];
        indices[pivotIndex] = indices[high];
        indices[high] = swap;
        // The pivot now sits at store + 1, already in its final place, so both recursive calls
        // leave it out.
        quickSortIndices(indices, source, cached, firstBuffer, secondBuffer, low, store);
        quickSortIndices(indices, source, cached, firstBuffer, secondBuffer, store + 2, high);
    }

    /**
     * A card that sorts every calendar day from the first recorded date through today into six
     * step buckets. Dates with no entry count as 0 steps. With no recorded date, or a first date
     * after today, all counts stay 0. totalDays is the sum of the six counts, which is the number
     * of days placed.
     */
    public static final void StepDistributionCard(final Map stepsByDate, final LocalDate today, final Composer composer, final int changed) {
        composer.startRestartGroup(1643759875);
        final int dirty = (composer.changed(stepsByDate) ? 4 : 2) | changed | (composer.changedInstance(today) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final int[] dayCounts = new int[6];
            LocalDate day = TripCalendarUtils.firstDate(stepsByDate);
            if (day != null) {
                while (day.compareTo(today) <= 0) {
                    final Integer stored = (Integer) stepsByDate.get(day);
                    final int steps = stored != null ? stored.intValue() : 0;
                    final int[] thresholds = TripCalendarUtils.stepBuckets;
                    // Highest bucket whose threshold the day's steps reach.
                    int bucket = 5;
                    // Scans buckets from 5 downward. Steps equal to thresholds[3] but below
                    // thresholds[4] fail at 5 and 4 and stop at 3.
                    while (true) {
                        final int lower = bucket - 1;
                        if (steps >= thresholds[bucket]) {
                            break;
                        }
                        if (lower < 0) {
                            bucket = -1;
                            break;
                        }
                        bucket = lower;
                    }
                    dayCounts[bucket]++;
                    day = day.plusDays(1L);
                }
            }
            final int totalDays = p7.b0(dayCounts);
            // One label and one colour for each of the six counts, in bucket order.
            final List labels = n91.Z(new String[]{"< 2k", "2k \u2013 5k", "5k \u2013 8k", "8k \u2013 10k", "10k \u2013 15k",
                    "15k +"});
            final List colors = n91.Z(new id[]{new id(-47731423259394048L), new id(-61518255394652160L),
                    new id(-56643866945650688L), new id(-56093355217518592L), new id(-24786909100244992L),
                    new id(-55572581842944L)});
            l00.f(l00.p, -64708269339312128L, i80.E(1565869098, new fv0(dayCounts, labels, colors, totalDays), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                StepDistributionCard(stepsByDate, today, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Reads Base64-encoded certificate sets from an array resource.
     */
    public static List readCertificates(final Resources resources, final int resId) {
        // resId 0 means no resource and gives an empty list, as does an empty array. The
        // TypedArray is recycled in the finally block, including on the empty-array return.
        if (resId == 0) {
            return Collections.EMPTY_LIST;
        }
        final TypedArray array = resources.obtainTypedArray(resId);
        ArrayList result;
        try {
            if (array.length() == 0) {
                return Collections.EMPTY_LIST;
            }
            result = new ArrayList<>();
            // Type 1 is TypedValue.TYPE_REFERENCE. In that case the outer array lists references
            // to string arrays, each becoming one certificate set, and zero references are
            // skipped. Otherwise the array is read as a single string array that forms one set.
            // Only element 0's type decides.
            if (array.getType(0) == 1) {
                for (int index = 0; index < array.length(); index++) {
                    final int setId = array.getResourceId(index, 0);
                    if (setId != 0) {
                        final String[] encoded = resources.getStringArray(setId);
                        final ArrayList certificates = new ArrayList<>();
                        for (final String item : encoded) {
                            // Flag 0 is Base64.DEFAULT. Malformed input makes decode throw
                            // IllegalArgumentException, which leaves the method after the finally
                            // block recycles the array.
                            certificates.add(Base64.decode(item, 0));
                        }
                        result.add(certificates);
                    }
                }
            } else {
                final String[] encoded = resources.getStringArray(resId);
                final ArrayList certificates = new ArrayList<>();
                for (final String item : encoded) {
                    certificates.add(Base64.decode(item, 0));
                }
                result.add(certificates);
            }
        } finally {
            array.recycle();
        }
        return result;
    }

    /**
     * An export card. It reads the Android Context from the composition and a title string, and
     * hands both, with the data, to the content object. changed comes first in the parameter list,
     * but the dirty slots still follow stepsByDate, then state.
     */
    public static final void ExportSection(final int changed, final Composer composer, final StepUiState state, final Map stepsByDate) {
        composer.startRestartGroup(-526816661);
        final int dirty = (composer.changed(stepsByDate) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final Context context = (Context) composer.consume(s3.b);
            final String title = yr0.f(2131427447, composer);
            l00.f(l00.p, -64708269339312128L, i80.E(432443666, new rv0(context, stepsByDate, state, title), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                ExportSection(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, state, stepsByDate);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A ScrollState held in saveable state with ScrollState's own saver, so the scroll position
     * survives recreation. composer.changed(0) compares a constant, so the yb0 factory (kind 4, a
     * ScrollState at 0) is created on the first run and reused afterwards.
     */
    public static final ScrollState rememberScrollState(final Composer composer) {
        final Object[] inputs = new Object[0];
        final boolean invalid = composer.changed(0);
        Object cached = composer.rememberedValue();
        if (invalid || cached == pf.a) {
            cached = new yb0((byte) 4);
            composer.updateRememberedValue(cached);
        }
        final st factory = (st) cached;
        return (ScrollState) r3.J(Arrays.copyOf(inputs, 0), gq0.k, factory, composer, 384);
    }

    /**
     * Summarises weekday and hourly habits. Weekday averages cover every date from the first
     * recorded one through today, with missing dates counting as 0. Hourly figures use only the 30
     * days ending today that have a per-hour array. From these come hourly averages over days with
     * any steps, four day-part shares, and the mean hour at which the goal was reached.
     */
    public static final void WeeklyPatternCard(final int changed, final Composer composer, final StepUiState state, final Map stepsByDate) {
        composer.startRestartGroup(-412951665);
        final int dirty = (composer.changedInstance(state) ? 4 : 2) | changed | (composer.changed(stepsByDate) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // today comes from the state, not from the clock.
            final LocalDate today = state.date;
            final Map hourlyByDate = state.hourlySteps;
            LocalDate day = TripCalendarUtils.firstDate(stepsByDate);
            int[] weekdayAverages;
            if (day == null) {
                weekdayAverages = new int[7];
            } else {
                final long[] sums = new long[7];
                final int[] counts = new int[7];
                while (day.compareTo(today) <= 0) {
                    // ISO weekday values run from 1 for Monday to 7 for Sunday, so the index runs
                    // from 0 to 6.
                    final int weekday = day.getDayOfWeek().getValue() - 1;
                    final long sum = sums[weekday];
                    final Integer stored = (Integer) stepsByDate.get(day);
                    sums[weekday] = sum + (stored != null ? stored.intValue() : 0);
                    counts[weekday]++;
                    day = day.plusDays(1L);
                }
                weekdayAverages = new int[7];
                for (int weekday = 0; weekday < 7; weekday++) {
                    final int count = counts[weekday];
                    // Integer division truncates: two Mondays with 6000 and 0 steps average 3000.
                    // A weekday never visited stays 0.
                    weekdayAverages[weekday] = count == 0 ? 0 : (int) (sums[weekday] / count);
                }
            }
            // p7.X iterates the indices 0 to 6, and s00's flag g already says whether another
            // index follows.
            final s00 maxIndices = (s00) p7.X(weekdayAverages).iterator();
            if (!maxIndices.g) {
                a7.o();
                return;
            }
            int bestWeekday = maxIndices.nextInt();
            if (maxIndices.g) {
                int best = weekdayAverages[bestWeekday];
                do {
                    final int candidate = maxIndices.nextInt();
                    final int value = weekdayAverages[candidate];
                    // The strict comparison keeps the earliest weekday among equal maxima, so when
                    // every average is 0, index 0 (Monday) is both best and worst.
                    if (best < value) {
                        bestWeekday = candidate;
                        best = value;
                    }
                } while (maxIndices.g);
            }
            final s00 minIndices = (s00) p7.X(weekdayAverages).iterator();
            if (!minIndices.g) {
                a7.o();
                return;
            }
            int worstWeekday = minIndices.nextInt();
            if (minIndices.g) {
                int worst = weekdayAverages[worstWeekday];
                do {
                    final int candidate = minIndices.nextInt();
                    final int value = weekdayAverages[candidate];
                    if (worst > value) {
                        worstWeekday = candidate;
                        worst = value;
                    }
                } while (minIndices.g);
            }
            final LinkedHashMap recentHourly = new LinkedHashMap<>();
            for (final Map.Entry entry : (Set<Map.Entry>) hourlyByDate.entrySet()) {
                final LocalDate key = (LocalDate) entry.getKey();
                // Keeps dates after today minus 30 and up to today: 30 days, today included.
                if (key.compareTo(today) <= 0 && key.compareTo(today.minusDays(30L)) > 0) {
                    recentHourly.put(entry.getKey(), entry.getValue());
                }
            }
            final Iterable recentValues = (Iterable) recentHourly.values();
            final ArrayList activeDays = new ArrayList<>();
            for (final Object hours : recentValues) {
                // Only days with some steps count toward the hourly averages, so empty days do not
                // pull them down.
                if (p7.b0((int[]) hours) > 0) {
                    activeDays.add(hours);
                }
            }
            int[] hourlyAverages;
            if (activeDays.isEmpty()) {
                hourlyAverages = new int[24];
            } else {
                hourlyAverages = new int[24];
                for (int hour = 0; hour < 24; hour++) {
                    final int size = activeDays.size();
                    int index = 0;
                    int sum = 0;
                    while (index < size) {
                        final Object hours = activeDays.get(index);
                        index++;
                        sum += ((int[]) hours)[hour];
                    }
                    // Per-hour mean, truncated: hour 8 values of 300, 0 and 450 over 3 active days
                    // give 250.
                    hourlyAverages[hour] = sum / activeDays.size();
                }
            }
            final int hourlyTotal = p7.b0(hourlyAverages);
            int[] dayPartShares;
            // With no steps at all, every share stays 0 and the division below is never reached.
            if (hourlyTotal != 0) {
                // t00 ranges include both ends, so hours 0-4, 5-11, 12-17 and 18-23 cover the 24
                // hours once each.
                final Iterator nightHours = new t00(0, 4, 1).iterator();
                int nightSum = 0;
                while (true) {
                    final s00 hours = (s00) nightHours;
                    if (!hours.g) {
                        break;
                    }
                    nightSum += hourlyAverages[hours.nextInt()];
                }
                final Iterator morningHours = new t00(5, 11, 1).iterator();
                int morningSum = 0;
                while (true) {
                    final s00 hours = (s00) morningHours;
                    if (!hours.g) {
                        break;
                    }
                    morningSum += hourlyAverages[hours.nextInt()];
                }
                final Iterator afternoonHours = new t00(12, 17, 1).iterator();
                int afternoonSum = 0;
                while (true) {
                    final s00 hours = (s00) afternoonHours;
                    if (!hours.g) {
                        break;
                    }
                    afternoonSum += hourlyAverages[hours.nextInt()];
                }
                final Iterator eveningHours = new t00(18, 23, 1).iterator();
                int eveningSum = 0;
                while (true) {
                    final s00 hours = (s00) eveningHours;
                    if (!hours.g) {
                        break;
                    }
                    eveningSum += hourlyAverages[hours.nextInt()];
                }
                final int[] partSums = {nightSum, morningSum, afternoonSum, eveningSum};
                dayPartShares = new int[4];
                for (int part = 0; part < 4; part++) {
                    // Rounded percentages of the hourly total: sums of 0, 600, 300 and 100 out of
                    // 1000 give 0, 60, 30 and 10. Because each part is rounded separately, the
                    // four can add up to 99 or 101.
                    dayPartShares[part] = Math.round(partSums[part] * 100.0F / hourlyTotal);
                }
            } else {
                dayPartShares = new int[4];
            }
            final int goal = state.dailyGoal;
            // Applies the same 30-day filter as recentHourly.
            final LinkedHashMap recentHourlyForGoal = new LinkedHashMap<>();
            for (final Map.Entry entry : (Set<Map.Entry>) hourlyByDate.entrySet()) {
                final LocalDate key = (LocalDate) entry.getKey();
                if (key.compareTo(today) <= 0 && key.compareTo(today.minusDays(30L)) > 0) {
                    recentHourlyForGoal.put(entry.getKey(), entry.getValue());
                }
            }
            final Iterable goalValues = (Iterable) recentHourlyForGoal.values();
            final ArrayList goalHours = new ArrayList<>();
            // Each day in the window is scanned hour by hour, and days that never reach the goal
            // add nothing. Each array is read at indices 0 to 23.
            for (final int[] hours : (Iterable<int[]>) goalValues) {
                // First hour at which the running total reaches the goal.
                int hour = 0;
                int cumulative = 0;
                while (true) {
                    Integer reachedAt;
                    if (hour < 24) {
                        cumulative += hours[hour];
                        if (cumulative < goal) {
                            hour++;
                            continue;
                        }
                        // Example with goal 8000: zero until hour 7, then 3000, 4000 and 2000 at
                        // hours 7, 8 and 9. The running total reaches 9000 at hour 9, so 9 is
                        // recorded.
                        reachedAt = hour;
                    } else {
                        reachedAt = null;
                    }
                    if (reachedAt != null) {
                        goalHours.add(reachedAt);
                    }
                    break;
                }
            }
            Float averageGoalHour;
            if (goalHours.isEmpty()) {
                averageGoalHour = null;
            } else {
                final int size = goalHours.size();
                double sum = 0.0;
                int count = 0;
                int index = 0;
                while (index < size) {
                    final Object hour = goalHours.get(index);
                    index++;
                    sum += (double) ((Number) hour).intValue();
                    // n91.q0 calls UiUtils.throwOnCountOverflow if the count ever wraps negative.
                    if (++count < 0) {
                        n91.q0();
                        throw null;
                    }
                }
                // The mean goal hour as a float, e.g. hours 9 and 10 give 9.5. null means no day
                // in the window met the goal.
                averageGoalHour = (float) (count == 0 ? Double.NaN : sum / count);
            }
            int weekdaySum = 0;
            final Iterator weekdays = new t00(0, 4, 1).iterator();
            while (true) {
                final s00 indices = (s00) weekdays;
                if (!indices.g) {
                    break;
                }
                weekdaySum += weekdayAverages[indices.nextInt()];
            }
            // Indices 0-4 are Monday to Friday. Both averages truncate, e.g. Saturday 7000 and
            // Sunday 4001 give a weekend average of 5500.
            final int weekdayAverage = weekdaySum / 5;
            final int weekendAverage = (weekdayAverages[5] + weekdayAverages[6]) / 2;
            l00.f(l00.p, -64708269339312128L,
                    i80.E(-936197112, new kv0(weekdayAverages, bestWeekday, state, worstWeekday, weekendAverage, weekdayAverage, hourlyAverages, dayPartShares, averageGoalHour), composer),
                    composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                WeeklyPatternCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, state, stepsByDate);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Removes every element whose b lies in [start, end) from a list sorted by b. The insertion
     * point from indexOfKey is converted back from its negative form, then elements are removed
     * while b is below end. Example: b values [1, 4, 6, 9] with start 4 and end 9 start at index 1
     * and remove 4 and 6, leaving [1, 9].
     */
    public static final void removeInRange(final ArrayList list, final int start, final int end) {
        int index = indexOfKey(start, list);
        if (index < 0) {
            index = -(index + 1);
        }
        while (index < list.size() && ((i10) list.get(index)).b < end) {
            list.remove(index);
        }
    }

    /**
     * Four hour labels, 0, 6, 12 and 18, in a row. Each has weight 1 with fill true, so every
     * label takes a quarter of the width. There are no parameters, so the body runs only when the
     * caller passes a non-zero changed.
     */
    public static final void HourAxisLabels(final int changed, final Composer composer) {
        composer.startRestartGroup(2090518869);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            final Modifier fillModifier = l00.p;
            final MeasurePolicy measurePolicy = do0.a(l00.g, yv.p, composer, 0);
            final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = n91.a0(composer, fillModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            js0.e(yv.B, composer, measurePolicy);
            js0.e(yv.A, composer, locals);
            final Integer key = compositeKey;
            js0.e(yv.C, composer, key);
            js0.d(composer);
            js0.e(yv.z, composer, materialized);
            composer.startReplaceGroup(49952096);
            for (final Number hour : (List<Number>) n91.Z(new Integer[]{0, 6, 12, 18})) {
                l00.i(String.valueOf(hour.intValue()), new LayoutWeightElement(1.0F, true), -30204950214606848L, yr0.a(11), ys.g, null,
                        false, 0, composer, 1600512, 160);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                HourAxisLabels(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Maps a stop's key to a string resource. Any key not listed, including one that differs only
     * in case, falls to the default resource. A null key makes the String switch throw
     * NullPointerException.
     */
    public static final String cityName(final Stop city, final Composer composer) {
        final String key = city.key;
        int resId;
        switch (key) {
            case "taitung":
                resId = 2131427706;
                break;
            case "chiayi":
                resId = 2131427697;
                break;
            case "tainan":
                resId = 2131427704;
                break;
            case "taipei":
                resId = 2131427705;
                break;
            case "hengchun":
                resId = 2131427698;
                break;
            case "taichung":
                resId = 2131427703;
                break;
            case "kaohsiung":
                resId = 2131427701;
                break;
            case "yilan":
                resId = 2131427707;
                break;
            case "hsinchu":
                resId = 2131427699;
                break;
            case "hualien":
                resId = 2131427700;
                break;
            default:
                resId = 2131427702;
                break;
        }
        return yr0.f(resId, composer);
    }

    /**
     * Size-12 text whose colour is optional. Value 2 in defaults means the caller omitted the
     * colour, and the built-in colour then replaces whatever was passed. During a restart (bit 0
     * of changed) with valid defaults, the default step is skipped and the colour passed in, which
     * was already resolved, is kept.
     */
    public static final void SmallLabel(final String text, long color, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-1967004112);
        int dirty = changed | (composer.changed(text) ? 4 : 2) | ((defaults & 2) == 0 && composer.changed(color) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                dirty &= ~0x70;
                color = -30204950214606848L;
            }
            composer.endDefaults();
            // dirty << 3 & 0x380 moves the colour's slot from bits 4-6 to bits 7-9, the third
            // parameter of l00.i. The text's slot stays at 0xe.
            l00.i(text, null, color, yr0.a(12), ys.g, null, false, 0, composer, dirty & 0xe | 0x186c00 | dirty << 3 & 0x380, 162);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        final long restartColor = color;
        if (scope != null) {
            scope.updateScope((c, i) -> {
                SmallLabel(text, restartColor, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Two packed ints printed as "width x height", high half first: 0x0000006400000032 gives "100
     * x 50". The casts keep the sign, so a negative half prints with a minus.
     */
    public static String formatSize(final long packedSize) {
        return (int) (packedSize >> 32) + " x " + (int) (packedSize & 0xffffffffL);
    }

    /**
     * The trend card. A saved period, starting at Period.WEEK, and a saved offset, starting at 0,
     * pick a date range. That range and the range before it are summarised, and the bars are built
     * per day or per month depending on the period.
     */
    public static final void TrendCard(final StepUiState state, final Map stepsByDate, final Function1 onSelectDay, final Composer composer, final int changed) {
        composer.startRestartGroup(81695493);
        final int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changed(stepsByDate) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final Object[] periodInputs = new Object[0];
            Object cachedPeriod = composer.rememberedValue();
            final Object empty = pf.a;
            if (cachedPeriod == empty) {
                cachedPeriod = new yb0((byte) 9);
                composer.updateRememberedValue(cachedPeriod);
            }
            final MutableState periodState = (MutableState) r3.K(periodInputs, (st) cachedPeriod, composer);
            final Object[] offsetInputs = new Object[0];
            Object cachedOffset = composer.rememberedValue();
            if (cachedOffset == empty) {
                cachedOffset = new yb0((byte) 10);
                composer.updateRememberedValue(cachedOffset);
            }
            final MutableState offsetState = (MutableState) r3.K(offsetInputs, (st) cachedOffset, composer);
            final Period period = (Period) periodState.getValue();
            final int offset = ((Number) offsetState.getValue()).intValue();
            // Both changed calls run, with | rather than ||, so the composer records both keys on
            // every pass. When either key changes, the selection state is replaced with a fresh
            // null one.
            final boolean invalid = composer.changed(period.ordinal()) | composer.changed(offset);
            Object cachedSelection = composer.rememberedValue();
            if (invalid || cachedSelection == empty) {
                cachedSelection = pr0.c(null);
                composer.updateRememberedValue(cachedSelection);
            }
            final MutableState selection = (MutableState) cachedSelection;
            final LocalDate today = state.date;
            final int goal = state.dailyGoal;
            final LocalDate firstDate = TripCalendarUtils.firstDate(stepsByDate);
            final DateRange range = TripCalendarUtils.rangeFor((Period) periodState.getValue(), today, ((Number) offsetState.getValue()).intValue());
            final PeriodStats current = TripCalendarUtils.summarize(stepsByDate, range, today, goal);
            final PeriodStats previous = TripCalendarUtils.summarize(stepsByDate,
                    TripCalendarUtils.rangeFor((Period) periodState.getValue(), today, ((Number) offsetState.getValue()).intValue() - 1), today, goal);
            PeriodStats comparable;
            if (((Number) offsetState.getValue()).intValue() == 0) {
                // The current period is compared without today, which is still in progress.
                final LocalDate yesterday = today.minusDays(1L);
                comparable = TripCalendarUtils.summarize(stepsByDate, range, yesterday, goal);
            } else {
                comparable = current;
            }
            Integer changePercent;
            // No change figure is given when the previous period has no days or a zero average, so
            // there is no division by zero. The difference is multiplied by 100L in long
            // arithmetic, and the result truncates toward zero: 6600 against 6000 gives 10, and
            // 5400 gives -10.
            if (previous.dayCount != 0 && previous.average() != 0) {
                final long delta = (comparable.average() - previous.average()) * 100L;
                final int base = previous.average();
                changePercent = (int) (delta / base);
            } else {
                changePercent = null;
            }
            final Period selectedPeriod = (Period) periodState.getValue();
            final LocalDate start = range.start;
            final int ordinal = selectedPeriod.ordinal();
            ArrayList bars;
            // Ordinals 0 and 1 get one bar per day of the range. Ordinal 2 gets one bar per month
            // offset from c10.O(0, 12), each holding the average of that month's range with today
            // as the cut-off. Other ordinals reach a7.k.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    a7.k();
                    return;
                }
                final r00 months = c10.O(0, 12);
                bars = new ArrayList<>(dd.v0(months));
                final Iterator iterator = months.iterator();
                while (true) {
                    final s00 monthIndices = (s00) iterator;
                    if (!monthIndices.g) {
                        break;
                    }
                    final int monthIndex = monthIndices.nextInt();
                    final LocalDate monthDate = start.plusMonths(monthIndex);
                    final DateRange monthRange = TripCalendarUtils.rangeFor(Period.MONTH, monthDate, 0);
                    final LocalDate monthStart = monthRange.start;
                    // Integer.MAX_VALUE is passed as the goal, and only the average is read from
                    // the result.
                    final Integer monthAverage = TripCalendarUtils.summarize(stepsByDate, monthRange, today, Integer.MAX_VALUE).average();
                    bars.add(new Pair(monthStart, monthAverage));
                }
            } else {
                // The day count includes both ends, so a range from a Monday to the following
                // Sunday gives 7.
                final r00 dayIndices = c10.O(0, (int) (ChronoUnit.DAYS.between(start, range.end) + 1L));
                final ArrayList days = new ArrayList<>(dd.v0(dayIndices));
                final Iterator iterator = dayIndices.iterator();
                while (true) {
                    final s00 indices = (s00) iterator;
                    if (!indices.g) {
                        break;
                    }
                    days.add(start.plusDays(indices.nextInt()));
                }
                final ArrayList dayBars = new ArrayList<>(dd.v0(days));
                final int size = days.size();
                int index = 0;
                while (index < size) {
                    final Object item = days.get(index);
                    index++;
                    final LocalDate dayDate = (LocalDate) item;
                    Integer stored;
                    int steps;
                    // Days after today and days without an entry get 0-step bars, so bars for
                    // future days are always empty.
                    if (dayDate.compareTo(today) <= 0 && (stored = (Integer) stepsByDate.get(dayDate)) != null) {
                        steps = stored;
                    } else {
                        steps = 0;
                    }
                    final Integer boxedSteps = steps;
                    dayBars.add(new Pair(dayDate, boxedSteps));
                }
                bars = dayBars;
            }
            // Stride in metres from height in centimetres, after c10.i with the bounds 100 and
            // 230. A height of 170 gives 170 × 0.415 / 100 = 0.7055 m. DistanceCard uses the same
            // formula.
            final double strideMeters = c10.i(state.heightCm, 100, 230) * 0.415 / 100.0;
            l00.f(l00.p, -64708269339312128L,
                    i80.E(2105857260, new jv0(bars, periodState, today, state, selection, current, strideMeters, changePercent, offsetState, firstDate, range, onSelectDay), composer),
                    composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new SwitchFunction(state, stepsByDate, onSelectDay, changed, (byte) 7));
        }
    }

    /**
     * Builds a trace from a group up to the root of a slot table, one entry per group. Each entry
     * holds the group's key, its object key (or pf.a when it has none), its source information,
     * and the child position inside it. The first entry uses the child passed in. Each later entry
     * gets the anchor of the group recorded just before it, so every step points at where the walk
     * came from.
     */
    public static final ArrayList buildReaderTrace(final kt0 reader, int group, final Integer child) {
        Object previous = child;
        final xk0 trace = new xk0(reader, (byte) 0);
        int parent = reader.q(group);
        tu anchor = reader.a(group);
        while (group >= 0) {
            final Object data = reader.k(group) ? reader.p(group, reader.b) : pf.a;
            trace.c(reader.i(group), data, reader.a.g(group), previous);
            if (parent >= 0) {
                final tu parentAnchor = reader.a(parent);
                final int grandParent = reader.q(parent);
                final tu currentAnchor = anchor;
                anchor = parentAnchor;
                group = parent;
                parent = grandParent;
                previous = currentAnchor;
                continue;
            }
            // With no parent left, the negative index ends the loop after this last entry.
            group = parent;
            previous = anchor;
        }
        return trace.a;
    }

    /**
     * A tappable bar chart. A pointer-input handler reports touches and a canvas lambda draws the
     * bars; each is remembered and rebuilt only when its inputs change. Only the first five
     * parameters are tracked: modifier has no dirty slot and takes no part in the skip test
     * 0x12493 != 74898.
     */
    public static final void BarChart(final List bars, final Function1 barColor, final Integer selectedIndex, final Integer pressedIndex, final Function1 onBarTouch, final Modifier modifier, final Composer composer, final int changed) {
        composer.startRestartGroup(-901075083);
        int dirty = (composer.changed(bars) ? 4 : 2) | changed;
        // Slots the caller already settled (non-zero bits in changed) are not compared again.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(barColor) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedIndex) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(pressedIndex) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onBarTouch) ? 16384 : 8192;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // pr0.d wraps the latest pressedIndex and onBarTouch in State objects. The handler
            // reads those current values through the State objects and is not rebuilt when only
            // they change.
            final State latestPressed = pr0.d(pressedIndex, composer);
            final State latestOnTouch = pr0.d(onBarTouch, composer);
            final Integer barCount = bars.size();
            final int barsDirty = dirty & 0xe;
            // The handler is rebuilt when bars changed (slot value 4) or either State object
            // changed. | keeps every changed call recorded in the slot table on each pass.
            final boolean invalid = barsDirty == 4 | composer.changed(latestOnTouch) | composer.changed(latestPressed);
            Object cachedHandler = composer.rememberedValue();
            final Object empty = pf.a;
            if (invalid || cachedHandler == empty) {
                cachedHandler = new yv0(bars, latestOnTouch, latestPressed);
                composer.updateRememberedValue(cachedHandler);
            }
            final PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            // pointerInput is keyed on the bar count, so its gesture coroutine restarts when bars
            // are added or removed.
            final Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, barCount, handler);
            // Each term is 1 when that parameter's slot reads changed: 256 for selectedIndex, 4
            // for bars, 2048 for pressedIndex and 32 for barColor.
            final int drawInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | (barsDirty != 4 ? 0 : 1) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | ((dirty & 0x70) == 32 ? 1 : 0);
            Object cachedDraw = composer.rememberedValue();
            if (drawInvalid != 0 || cachedDraw == empty) {
                cachedDraw = new nj(selectedIndex, bars, pressedIndex, barColor, (byte) 3);
                composer.updateRememberedValue(cachedDraw);
            }
            gj.b(pointerModifier, (du) cachedDraw, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                BarChart(bars, barColor, selectedIndex, pressedIndex, onBarTouch, modifier, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns each parameter's changed marking into unchanged for a restart and keeps the other
     * markings. In each 3-bit slot, the lower two bits become (high | low) and (low & high), while
     * bit 0 and the top bit of each slot pass through. Examples in the first slot: 4 becomes 2, 2
     * stays 2, 6 stays 6, and 3 stays 3.
     */
    public static final int mergeChangedBits(final int bits) {
        final int lowBits = 0x12492492 & bits;
        final int highBits = 0x24924924 & bits;
        return bits & 0xc9249249 | (highBits >> 1 | lowBits) | lowBits << 1 & highBits;
    }

    /**
     * A label and a value on one row. The label has weight 1 with fill, which pushes the value to
     * the row's end.
     */
    public static final void StatRow(final String label, final String value, final Composer composer, final int changed) {
        composer.startRestartGroup(354727583);
        final int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(value) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final Modifier padded = r3.y(4.0F, 1, l00.p);
            final f9 alignment = yv.q;
            final MeasurePolicy measurePolicy = do0.a(l00.g, alignment, composer, 48);
            final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = n91.a0(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            js0.e(yv.B, composer, measurePolicy);
            js0.e(yv.A, composer, locals);
            final Integer key = compositeKey;
            js0.e(yv.C, composer, key);
            js0.d(composer);
            js0.e(yv.z, composer, materialized);
            l00.i(label, new LayoutWeightElement(1.0F, true), -30204950214606848L, yr0.a(13), ys.g, null, false, 0, composer, dirty & 0xe | 0x6c00, 224);
            // dirty >> 3 & 0xe moves the value's slot from bits 4-6 to bits 1-3, where the text
            // function expects its first parameter.
            l00.i(value, null, -3108370911330304L, yr0.a(15), null, null, false, 0, composer, dirty >> 3 & 0xe | 0xc00, 242);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                StatRow(label, value, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Enabled, with the default fling (null) and normal scroll direction.
     */
    public static Modifier verticalScroll(final Modifier modifier, final ScrollState state) {
        return ScrollKt.verticalScroll(modifier, state, true, null, false);
    }

    /**
     * The statistics screen. Today's live count overrides any stored entry for today in
     * stepsByDate, and an empty history becomes an immutable one-entry map. A scrolling column
     * with spacing 14 holds the header row and the cards in a fixed order. A DayDetail dialog is
     * added after the column whenever a day is selected.
     */
    public static final void StatsScreen(final StepUiState state, final Composer composer, final int changed) {
        final LocalDate today = state.date;
        composer.startRestartGroup(-692431777);
        final int dirty = changed | (composer.changedInstance(state) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            final Map history = state.dailySteps;
            final Integer todaySteps = state.todaySteps;
            Map stepsByDate;
            if (history.isEmpty()) {
                stepsByDate = Collections.singletonMap(today, todaySteps);
            } else {
                final LinkedHashMap merged = new LinkedHashMap<>(history);
                merged.put(today, todaySteps);
                stepsByDate = merged;
            }
            // The selected day is plain remembered state, not saveable state, so it resets when
            // the activity is recreated.
            Object cachedSelection = composer.rememberedValue();
            int[] hourly = null;
            final Object empty = pf.a;
            if (cachedSelection == empty) {
                cachedSelection = pr0.c(null);
                composer.updateRememberedValue(cachedSelection);
            }
            final MutableState selectedDay = (MutableState) cachedSelection;
            final Modifier columnModifier = r3.x(verticalScroll(l00.q, rememberScrollState(composer)), 16.0F, 12.0F);
            final MeasurePolicy columnPolicy = nd.a(ComposeLayouts.spacedBy(14.0F), yv.s, composer, 6);
            final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = n91.a0(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            final vd setMeasurePolicy = yv.B;
            js0.e(setMeasurePolicy, composer, columnPolicy);
            final vd setLocals = yv.A;
            js0.e(setLocals, composer, locals);
            final Integer key = compositeKey;
            final vd setCompositeKey = yv.C;
            js0.e(setCompositeKey, composer, key);
            js0.d(composer);
            final vd setModifier = yv.z;
            js0.e(setModifier, composer, materialized);
            final f9 alignment = yv.q;
            final MeasurePolicy rowPolicy = do0.a(l00.g, alignment, composer, 48);
            final int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            final Modifier rowModifier = n91.a0(composer, z80.a);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            js0.e(setMeasurePolicy, composer, rowPolicy);
            js0.e(setLocals, composer, rowLocals);
            vf0.m(rowKey, composer, setCompositeKey, composer);
            js0.e(setModifier, composer, rowModifier);
            // The header row holds an icon of size 22, a spacer of width 10 and a size-22 title.
            l00.h(ei0.o, vf0.l(-56643866945650688L, 'X'), l00.T(22.0F), composer, 384);
            aq0.a(composer, l00.b0(10.0F));
            l00.i(yr0.f(2131427719, composer), null, -56643866945650688L, yr0.a(22), null, null, false, 0, composer, 3072, 242);
            composer.endNode();
            StreakCard(stepsByDate, today, state.dailyGoal, composer, 0);
            // Both selection callbacks are remembered once and capture the same selectedDay; only
            // their kinds differ.
            Object cachedTrendSelect = composer.rememberedValue();
            if (cachedTrendSelect == empty) {
                cachedTrendSelect = new ax(selectedDay, (byte) 3);
                composer.updateRememberedValue(cachedTrendSelect);
            }
            final du onTrendSelect = (du) cachedTrendSelect;
            // stateDirty is state's slot in this function. TrendCard also takes state first, so
            // the bits can be passed unchanged.
            final int stateDirty = dirty & 0xe;
            TrendCard(state, stepsByDate, onTrendSelect, composer, 0x188 | stateDirty);
            final int goal = state.dailyGoal;
            Object cachedMonthSelect = composer.rememberedValue();
            if (cachedMonthSelect == empty) {
                cachedMonthSelect = new ax(selectedDay, (byte) 4);
                composer.updateRememberedValue(cachedMonthSelect);
            }
            MonthGrid(stepsByDate, today, goal, (du) cachedMonthSelect, composer, 3072);
            WeeklyPatternCard(stateDirty | 8, composer, state, stepsByDate);
            StepDistributionCard(stepsByDate, today, composer, 0);
            // DistanceCard, RecordsCard and ExportSection take state second, so dirty << 3 moves
            // state's slot from bits 1-3 to bits 4-6.
            final int cardDirty = 0x40 | dirty << 3 & 0x70;
            DistanceCard(cardDirty, composer, state, stepsByDate);
            RecordsCard(cardDirty, composer, state, stepsByDate);
            ExportSection(cardDirty, composer, state, stepsByDate);
            composer.endNode();
            final LocalDate selected = (LocalDate) selectedDay.getValue();
            if (selected == null) {
                composer.startReplaceGroup(493884801);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(493884802);
                // A day not in the map shows 0 steps.
                final Integer stored = (Integer) stepsByDate.get(selected);
                final int steps = stored != null ? stored.intValue() : 0;
                // The hourly array comes from history. Only when the selected day is today and has
                // no stored array is the live todayHourly used; any other day without an array
                // passes null.
                int[] dayHourly = (int[]) state.hourlySteps.get(selected);
                if (dayHourly == null) {
                    dayHourly = state.todayHourly;
                    if (selected.equals(today)) {
                        hourly = dayHourly;
                    }
                } else {
                    hourly = dayHourly;
                }
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new lx(selectedDay, (byte) 8);
                    composer.updateRememberedValue(cachedDismiss);
                }
                // dirty << 9 & 0x1c00 moves state's slot to bits 10-12, the fourth parameter of
                // DayDetail.
                DayDetail(selected, steps, hourly, state, (st) cachedDismiss, composer, 0x7000 | dirty << 9 & 0x1c00);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ModeAction(state, changed, (byte) 1));
        }
    }

    /**
     * Lifetime records from stepsByDate. Longest goal and active streaks run over every calendar
     * day from the first date through today. It also finds the best day, week and month by steps
     * and the total steps, and derives distance and calories from the total. With no first date,
     * or one after today, the day list is empty and both streaks are 0.
     */
    public static final void RecordsCard(final int changed, final Composer composer, final StepUiState state, final Map stepsByDate) {
        composer.startRestartGroup(303399005);
        final int dirty = (composer.changed(stepsByDate) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final LocalDate today = state.date;
            final int heightCm = state.heightCm;
            final int goal = state.dailyGoal;
            final LocalDate firstDate = TripCalendarUtils.firstDate(stepsByDate);
            List days = dp.e;
            if (firstDate != null) {
                if (firstDate.compareTo(today) <= 0) {
                    // g70 includes both ends, so a first date equal to today gives one day.
                    final g70 offsets = new g70(0L, ChronoUnit.DAYS.between(firstDate, today));
                    final ArrayList dates = new ArrayList<>(dd.v0(offsets));
                    final Iterator iterator = offsets.iterator();
                    while (true) {
                        final f70 offsetIterator = (f70) iterator;
                        if (!offsetIterator.f) {
                            break;
                        }
                        dates.add(firstDate.plusDays(offsetIterator.nextLong()));
                    }
                    days = dates;
                }
            }
            int longestGoalStreak = 0;
            int longestActiveStreak = 0;
            int goalStreak = 0;
            int activeStreak = 0;
            for (final LocalDate day : (List<LocalDate>) days) {
                final Integer stored = (Integer) stepsByDate.get(day);
                int steps;
                if (stored != null) {
                    steps = stored;
                } else {
                    steps = 0;
                }
                // A missing date counts as 0 steps and breaks both streaks. Example with goal 8000
                // and steps 8000, 9000, 1500, 8500: the longest goal streak is 2 and the longest
                // active streak (2000 or more) is 2.
                if (steps >= goal) {
                    goalStreak++;
                } else {
                    goalStreak = 0;
                }
                if (steps >= 2000) {
                    activeStreak++;
                } else {
                    activeStreak = 0;
                }
                longestGoalStreak = Math.max(longestGoalStreak, goalStreak);
                longestActiveStreak = Math.max(longestActiveStreak, activeStreak);
            }
            final LinkedHashMap activeDays = new LinkedHashMap<>();
            for (final Map.Entry entry : (Set<Map.Entry>) stepsByDate.entrySet()) {
                final LocalDate key = (LocalDate) entry.getKey();
                // Days with no steps and days after today are left out of the bests and the total.
                if (((Number) entry.getValue()).intValue() > 0 && key.compareTo(today) <= 0) {
                    activeDays.put(entry.getKey(), entry.getValue());
                }
            }
            final LinkedHashMap byWeek = new LinkedHashMap<>();
            for (final Object item : (Iterable) activeDays.entrySet()) {
                // Weeks are keyed by their Monday; previousOrSame leaves a Monday as it is.
                final LocalDate weekStart = ((LocalDate) ((Map.Entry) item).getKey())
                        .with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY));
                Object group = byWeek.get(weekStart);
                if (group == null) {
                    group = new ArrayList<>();
                    byWeek.put(weekStart, group);
                }
                ((List) group).add(item);
            }
            // h80.Y sizes the map for the number of weeks so it need not rehash while filling.
            final LinkedHashMap weekTotals = new LinkedHashMap<>(h80.Y(byWeek.size()));
            for (final Map.Entry entry : (Set<Map.Entry>) byWeek.entrySet()) {
                final Object key = entry.getKey();
                long total = 0L;
                for (final Map.Entry day : (Iterable<Map.Entry>) entry.getValue()) {
                    total += (long) ((Number) day.getValue()).intValue();
                }
                weekTotals.put(key, total);
            }
            final LinkedHashMap byMonth = new LinkedHashMap<>();
            for (final Object item : (Iterable) activeDays.entrySet()) {
                final LocalDate monthStart = ((LocalDate) ((Map.Entry) item).getKey()).withDayOfMonth(1);
                Object group = byMonth.get(monthStart);
                if (group == null) {
                    group = new ArrayList<>();
                    byMonth.put(monthStart, group);
                }
                ((List) group).add(item);
            }
            final LinkedHashMap monthTotals = new LinkedHashMap<>(h80.Y(byMonth.size()));
            for (final Map.Entry entry : (Set<Map.Entry>) byMonth.entrySet()) {
                final Object key = entry.getKey();
                long total = 0L;
                for (final Map.Entry day : (Iterable<Map.Entry>) entry.getValue()) {
                    total += (long) ((Number) day.getValue()).intValue();
                }
                monthTotals.put(key, total);
            }
            final Iterator dayIterator = ((Iterable) activeDays.entrySet()).iterator();
            Object bestDayItem;
            if (!dayIterator.hasNext()) {
                bestDayItem = null;
            } else {
                bestDayItem = dayIterator.next();
                if (dayIterator.hasNext()) {
                    int bestSteps = ((Number) ((Map.Entry) bestDayItem).getValue()).intValue();
                    do {
                        final Object candidate = dayIterator.next();
                        final int steps = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                        // The strict < keeps the first of equal bests, in stepsByDate's iteration
                        // order. The week and month searches below use the same tie rule.
                        if (bestSteps < steps) {
                            bestDayItem = candidate;
                            bestSteps = steps;
                        }
                    } while (dayIterator.hasNext());
                }
            }
            final Map.Entry bestDayEntry = (Map.Entry) bestDayItem;
            final Pair bestDay = bestDayEntry != null ? new Pair(bestDayEntry.getKey(), bestDayEntry.getValue()) : null;
            final Iterator weekIterator = ((Iterable) weekTotals.entrySet()).iterator();
            Object bestWeekItem;
            if (!weekIterator.hasNext()) {
                bestWeekItem = null;
            } else {
                bestWeekItem = weekIterator.next();
                if (weekIterator.hasNext()) {
                    long bestTotal = ((Number) ((Map.Entry) bestWeekItem).getValue()).longValue();
                    do {
                        final Object candidate = weekIterator.next();
                        final long total = ((Number) ((Map.Entry) candidate).getValue()).longValue();
                        if (bestTotal < total) {
                            bestWeekItem = candidate;
                            bestTotal = total;
                        }
                    } while (weekIterator.hasNext());
                }
            }
            final Map.Entry bestWeekEntry = (Map.Entry) bestWeekItem;
            final Pair bestWeek = bestWeekEntry != null ? new Pair(bestWeekEntry.getKey(), bestWeekEntry.getValue()) : null;
            final Iterator monthIterator = ((Iterable) monthTotals.entrySet()).iterator();
            Object bestMonthItem;
            if (!monthIterator.hasNext()) {
                bestMonthItem = null;
            } else {
                bestMonthItem = monthIterator.next();
                if (monthIterator.hasNext()) {
                    long bestTotal = ((Number) ((Map.Entry) bestMonthItem).getValue()).longValue();
                    do {
                        final Object candidate = monthIterator.next();
                        final long total = ((Number) ((Map.Entry) candidate).getValue()).longValue();
                        if (bestTotal < total) {
                            bestMonthItem = candidate;
                            bestTotal = total;
                        }
                    } while (monthIterator.hasNext());
                }
            }
            final Map.Entry bestMonthEntry = (Map.Entry) bestMonthItem;
            final Pair bestMonth = bestMonthEntry != null ? new Pair(bestMonthEntry.getKey(), bestMonthEntry.getValue()) : null;
            long totalSteps = 0L;
            for (final Number steps : (Collection<Number>) activeDays.values()) {
                totalSteps += (long) steps.intValue();
            }
            final int dayCount = days.size();
            final StepRecords records = new StepRecords(bestDay, bestWeek, bestMonth, longestGoalStreak, longestActiveStreak, totalSteps, dayCount, firstDate);
            // The long total is capped at Integer.MAX_VALUE before narrowing, so a huge total is
            // clamped instead of wrapping to a negative count.
            final double distance = StepMath.distance((int) (totalSteps > 2147483647L ? 2147483647L : totalSteps), StepMath.stride(heightCm));
            final int calories = StepMath.calories((int) (totalSteps <= 2147483647L ? totalSteps : 2147483647L), heightCm, state.bodyWeight);
            l00.f(l00.p, -64708269339312128L, i80.E(-24301930, new gv0(records, distance, calories), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                RecordsCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, state, stepsByDate);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A label above a value in a column. Value 8 in defaults marks valueColor as omitted. Its slot
     * bits 0x1c00 are then cleared, and the built-in colour is used unless this is a restart with
     * valid defaults. Both texts pass maxLines 1.
     */
    public static final void StatItem(final String label, final String value, final Modifier modifier, long valueColor, final Composer composer, final int changed, final int defaults) {
        composer.startRestartGroup(-870384922);
        final int baseDirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        int colorDirty;
        if ((defaults & 8) == 0 && composer.changed(valueColor)) {
            colorDirty = 2048;
        } else {
            colorDirty = 1024;
        }
        int dirty = baseDirty | colorDirty;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else if ((defaults & 8) != 0) {
                dirty &= ~0x1c00;
                valueColor = -3108370911330304L;
            }
            composer.endDefaults();
            final Modifier padded = r3.y(5.0F, 1, modifier);
            final MeasurePolicy columnPolicy = nd.a(l00.h, yv.s, composer, 0);
            final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            final Modifier materialized = n91.a0(composer, padded);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            js0.e(yv.B, composer, columnPolicy);
            js0.e(yv.A, composer, locals);
            final Integer key = compositeKey;
            js0.e(yv.C, composer, key);
            js0.d(composer);
            js0.e(yv.z, composer, materialized);
            l00.i(label, null, -30204950214606848L, yr0.a(11), ys.g, null, false, 1, composer, dirty & 0xe | 0xd86c00, 34);
            final long fontSize = yr0.a(16);
            final int shifted = dirty >> 3;
            // dirty >> 3 shifts the value's slot to bits 1-3 and valueColor's slot from bits 10-12
            // to bits 7-9, the first and third parameters of l00.i. The modifier's shifted slot
            // (bits 4-6) is not copied.
            l00.i(value, null, valueColor, fontSize, null, null, false, 1, composer, shifted & 0xe | 0xc00c00 | shifted & 0x380, 114);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ContentInvoker(label, value, modifier, valueColor, changed, defaults));
        }
    }

    /**
     * Streak card: the current streak ending today, and the best streak, where Math.max keeps the
     * best from ever showing below the current one. The skip test 0x93 != 146 covers stepsByDate,
     * today and the low bit of goal's slot.
     */
    public static final void StreakCard(final Map stepsByDate, final LocalDate today, final int goal, final Composer composer, final int changed) {
        composer.startRestartGroup(-1082540256);
        final int dirty = (composer.changed(stepsByDate) ? 4 : 2) | changed | (composer.changedInstance(today) ? 32 : 16) | (composer.changed(goal) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            final int currentStreak = t21.Q(stepsByDate, today, goal);
            final int bestStreak = Math.max(currentStreak, t21.g(stepsByDate, goal));
            l00.f(l00.p, -60457269623521280L, i80.E(1643632647, new tv0(currentStreak, bestStreak, stepsByDate, today, goal), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                StreakCard(stepsByDate, today, goal, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns all recorded steps into a distance and places it on a looped route of cities. The sum
     * includes every entry in stepsByDate. The stride formula matches TrendCard's, and the final
     * division by 1000 gives kilometres.
     */
    public static final void DistanceCard(final int changed, final Composer composer, final StepUiState state, final Map stepsByDate) {
        composer.startRestartGroup(230846607);
        final int dirty = (composer.changed(stepsByDate) ? 4 : 2) | changed | (composer.changedInstance(state) ? 32 : 16);
        int totalSteps = 0;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            final Iterable values = (Iterable) stepsByDate.values();
            for (final Number steps : (Iterable<Number>) values) {
                totalSteps += steps.intValue();
            }
            // Example with a 0.7055 m stride: 2,000,000 steps give 1411 km, so laps is 1 and
            // remainder is 411.
            final double distance = totalSteps * (c10.i(state.heightCm, 100, 230) * 0.415 / 100.0) / 1000.0;
            // Whole rounds of 1000 and the distance into the current round.
            final int laps = (int) (distance / 1000.0);
            final double remainder = distance - laps * 1000;
            final List cities = TripCalendarUtils.cities;
            // Scanning from the end finds the last city in list order whose km is at or below the
            // remainder. If no city qualifies, a7.g receives the message and no card is drawn.
            final ListIterator backwards = cities.listIterator(cities.size());
            Stop reached;
            do {
                if (!backwards.hasPrevious()) {
                    a7.g("List contains no element matching the predicate.");
                    return;
                }
                reached = (Stop) backwards.previous();
            } while (!(reached.km <= remainder));
            final Iterator forwards = cities.iterator();
            Object candidate;
            // The next city is the first in list order whose km is beyond the remainder, or null
            // when the remainder has passed them all.
            do {
                if (!forwards.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = forwards.next();
            } while (!(((Stop) candidate).km > remainder));
            final Stop nextCity = (Stop) candidate;
            final RouteProgress progress = new RouteProgress(laps, remainder, reached, nextCity);
            l00.f(l00.p, -60457269623521280L, i80.E(629609718, new sv0(progress, distance), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, i) -> {
                DistanceCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), c, state, stepsByDate);
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * The first locale of the current Configuration, read through the composition so that a locale
     * change recomposes callers.
     */
    public static final Locale currentLocale(final Composer composer) {
        return ((Configuration) composer.consume(s3.a)).getLocales().get(0);
    }

    /**
     * Backward counterpart of searchFocusActive. Active or Captured nodes search their descendants
     * from last to first. An ActiveParent searches inside its focused child, then the siblings
     * before it, then the focused child itself if it can take focus. An Inactive node tries its
     * descendants first and itself last.
     */
    public static final boolean searchFocusFromActive(final ds node, final ih onFound) {
        final int ordinal = node.i0().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                final ds focusedChild = c10.s(node);
                if (focusedChild != null) {
                    final int childOrdinal = focusedChild.i0().ordinal();
                    if (childOrdinal != 0) {
                        if (childOrdinal == 1) {
                            return searchFocusFromActive(focusedChild, onFound) || searchFocusChildren(node, focusedChild, 2, onFound)
                                    || focusedChild.f0().a && (Boolean) onFound.f(focusedChild);
                        }
                        if (childOrdinal != 2) {
                            if (childOrdinal != 3) {
                                a7.k();
                                return false;
                            }
                            // Reached when the focused child is Inactive; the same message as for
                            // a missing child goes to a7.s.
                            a7.s("ActiveParent must have a focusedChild");
                            return false;
                        }
                    }
                    // For an Active or Captured focused child, only the earlier siblings are
                    // searched.
                    return searchFocusChildren(node, focusedChild, 2, onFound);
                }
                a7.s("ActiveParent must have a focusedChild");
                return false;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    a7.k();
                    return false;
                }
                return hasFocusedDescendant(node, onFound) || (node.f0().a ? ((Boolean) onFound.f(node)).booleanValue() : false);
            }
        }
        return hasFocusedDescendant(node, onFound);
    }

    /**
     * Binary search in the first size elements of an ascending array. Returns the index of value,
     * or ~insertionPoint, which equals -(insertionPoint + 1). Example: [1, 3, 5] with size 3 and
     * value 4 ends with low 2 and returns ~2 = -3. With duplicates, any matching index may be
     * returned.
     */
    public static final int binarySearchInts(final int[] array, final int size, final int value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final int midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * The same search for longs. Elements past size are ignored, so a partly filled buffer can be
     * searched.
     */
    public static final int binarySearchLongs(final long[] array, final int size, final long value) {
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            final int mid = low + high >>> 1;
            final long midValue = array[mid];
            if (midValue < value) {
                low = mid + 1;
                continue;
            }
            if (midValue <= value) {
                return mid;
            }
            high = mid - 1;
        }
        return ~low;
    }

    /**
     * Builds a trace from a slot-table writer, from a group up through its parents, in the same
     * entry format as buildReaderTrace. It returns the empty list dp.e when writer.w is set or
     * writer.n() is 0. The parent comes from parentGroup, else writer.v, else writer.C.
     */
    public static final List buildWriterTrace(final ot0 writer, Integer child, int group, final Integer parentGroup) {
        Object previous = child;
        if (!writer.w && writer.n() != 0) {
            final xk0 trace = new xk0(writer, (byte) 1);
            int parent;
            if (parentGroup != null) {
                parent = parentGroup;
            } else {
                parent = writer.v;
                if (parent < 0) {
                    parent = writer.C(group, writer.b);
                }
            }
            // Without a child, the position is the writer's current slot index minus writer.L for
            // the group's address, plus any extra slot count writer.s records for the group. For
            // example, 12 minus 9 plus 2 extra gives 5.
            if (child == null) {
                final int currentSlot = writer.i;
                final int[] groups = writer.b;
                final int slotOffset = currentSlot - writer.L(writer.p(group), groups);
                final o00 sourceInfo = writer.s;
                na0 info;
                int extraSlots;
                if (sourceInfo != null && (info = (na0) sourceInfo.b(group)) != null) {
                    extraSlots = info.b;
                } else {
                    extraSlots = 0;
                }
                child = slotOffset + extraSlots;
                previous = child;
            }
            final int address = writer.p(group) * 5;
            final int[] groups = writer.b;
            int key;
            // If the group's record lies beyond the groups array, the walk starts at the parent
            // instead.
            if (address < groups.length) {
                key = writer.q(group);
            } else {
                final int grandParent = parent >= 0 ? writer.C(parent, groups) : parent;
                key = writer.q(parent);
                group = parent;
                parent = grandParent;
            }
            while (group >= 0) {
                final int index = writer.p(group);
                // Bit 0x20000000 of a group's second int decides whether writer.r supplies an
                // object key. Otherwise pf.a, the composer's empty marker, is recorded.
                trace.c(key, (writer.b[index * 5 + 1] & 0x20000000) != 0 ? writer.r(group) : pf.a, writer.M(group), previous);
                // Each later entry's child is writer.b of the group just recorded.
                previous = writer.b(group);
                if (parent >= 0) {
                    final int grandParent = writer.C(parent, writer.b);
                    key = writer.q(parent);
                    group = parent;
                    parent = grandParent;
                    continue;
                }
                group = parent;
            }
            return trace.a;
        }
        return dp.e;
    }

    /**
     * True for a press that starts with this change: up before, down now, whether or not the
     * change was consumed.
     */
    public static final boolean changedToDownIgnoreConsumed(final dj0 change) {
        return !change.h && change.d;
    }

    /**
     * A release that is not yet consumed: down before, up now.
     */
    public static final boolean changedToUp(final dj0 change) {
        return !change.c() && change.h && !change.d;
    }

    /**
     * A release, whether consumed or not.
     */
    public static final boolean changedToUpIgnoreConsumed(final dj0 change) {
        return change.h && !change.d;
    }

    /**
     * Subclasses receive either a failure or a t80 value through these two methods.
     */
    public abstract void onFailure(Throwable error);

    public abstract void onValue(t80 value);

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable can be thrown
     * without being declared; the cast is erased and the original object is thrown. The return
     * type lets callers write throw sneakyThrow(t), so the compiler sees that the path ends.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Starts a row node with the given modifier, arrangement and alignment, as an inlined Row does.
     * The caller composes the children and closes the node with composer.endNode().
     */
    public static final void startRow(final Modifier modifier, final Arrangement.Horizontal arrangement, final Alignment.Vertical alignment, final Composer composer) {
        // The setters run in the same order as the inlined rows in DayLabels and StatRow, with
        // ComposeSlots.applyHash between the composite key and the modifier.
        final MeasurePolicy measurePolicy = Rows.measurePolicy(arrangement, alignment, composer, 0);
        final int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
        final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        final Modifier materialized = UiUtils.rememberModifier(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
        } else {
            composer.useNode();
        }
        ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, measurePolicy);
        ComposeSlots.set(ComposeKeys.setLocalMap, composer, locals);
        ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, compositeKey);
        ComposeSlots.applyHash(composer);
        ComposeSlots.set(ComposeKeys.setModifier, composer, materialized);
    }

    // The names other files call these functions by.

    public static final void Title(final String text, final long color, final Composer composer, final int changed, final int defaults) {
        SmallLabel(text, color, composer, changed, defaults);
    }

    public static final void InfoRow(final String label, final String value, final Modifier modifier, final long valueColor, final Composer composer, final int changed, final int defaults) {
        StatItem(label, value, modifier, valueColor, composer, changed, defaults);
    }

    public static final void Legend(final List bars, final Function1 barColor, final Integer selectedIndex, final Integer pressedIndex, final Function1 onBarTouch, final Modifier modifier, final Composer composer, final int changed) {
        BarChart(bars, barColor, selectedIndex, pressedIndex, onBarTouch, modifier, composer, changed);
    }

    public static final void TimeLabels(final int changed, final Composer composer) {
        HourAxisLabels(changed, composer);
    }

    public static final void Dashboard(final StepUiState state, final Composer composer, final int changed) {
        StatsScreen(state, composer, changed);
    }

    public static final void TrendChart(final StepUiState state, final Map stepsByDate, final Function1 onSelectDay, final Composer composer, final int changed) {
        TrendCard(state, stepsByDate, onSelectDay, composer, changed);
    }

    /**
     * updateChangedFlags and spreadBits both forward to mergeChangedBits, so they return identical
     * results.
     */
    public static final int updateChangedFlags(final int bits) {
        return mergeChangedBits(bits);
    }

    public static final int spreadBits(final int bits) {
        return mergeChangedBits(bits);
    }

    /**
     * The composition trace of a group, from the runtime's own slot reader.
     */
    public static final ArrayList collectNodePath(final SlotReader reader, final int group, final Integer child) {
        // Copies the runtime's trace into a new ArrayList, so callers get a list they can change.
        return new ArrayList(ComposeStackTraceBuilderKt.traceForGroup(reader, group, child));
    }

    /**
     * Overload chosen by argument type: a SlotReader comes here, and a kt0 goes to the walk above.
     */
    public static final ArrayList buildReaderTrace(final SlotReader reader, final int group, final Integer child) {
        return collectNodePath(reader, group, child);
    }

    // The short names the code above calls. Those for app and library functions forward to them,
    // one line each.

    static final class a7 {
        /**
         * e and q both forward to Preconditions.checkArgument, s to checkState, k to unreachable,
         * and o and g to noSuchElement, o with a null message.
         */
        static void e(final String message) { Preconditions.checkArgument(message); }
        static void q(final String message) { Preconditions.checkArgument(message); }
        static void s(final String message) { Preconditions.checkState(message); }
        static void k() { Preconditions.unreachable(); }
        static void o() { Preconditions.noSuchElement(null); }
        static void g(final String message) { Preconditions.noSuchElement(message); }
    }

    static final class sz {
        /**
         * Forwards to Preconditions.checkState, as a7.s does.
         */
        static void b(final String message) { Preconditions.checkState(message); }
    }

    static final class vf0 {
        /**
         * String builders for the messages above and two composer helpers. n is the plain close
         * that closeFinally uses, and it may throw any Exception.
         */
        static String j(final String prefix, final int value) { return MiscUtils.concatStringAndInt(prefix, value); }
        static String h(final int first, final int second, final String prefix, final String middle) { return MiscUtils.concatIntsAndStrings(first, second, prefix, middle); }
        static String k(final String first, final String second, final String third) { return MiscUtils.concatStrings(first, second, third); }
        static Map l(final long color, final char key) { return MiscUtils.singletonIdMap(color, key); }
        static void m(final int hash, final Composer composer, final Function2 setter, final Composer target) { MiscUtils.applyAndFinish(hash, composer, setter, target); }
        static void n(final AutoCloseable resource) throws Exception { resource.close(); }
    }

    static final class yr0 {
        /**
         * f reads a string resource, g formats one with arguments, and a turns a number into an sp
         * size for the texts.
         */
        static String f(final int id, final Composer composer) { return StringResources.string(id, composer); }
        static String g(final int id, final Object[] args, final Composer composer) { return StringResources.stringFormat(id, args, composer); }
        static long a(final int size) { return StringResources.sp(size); }
    }

    /** A font weight for l00.i. */
    static final class ys {
        /**
         * g carries FontWeight Normal, which l00.i unwraps back to the FontWeight.
         */
        static final ys g = new ys(FontWeight.Companion.getNormal());
        final FontWeight weight;
        ys(final FontWeight weight) { this.weight = weight; }
    }

    /** A text alignment for l00.i, as TextAlign numbers it: 3 centre, 6 end. */
    static final class c01 {
        /**
         * Only the number is stored; l00.i turns it into an alignment with TextAligns.of.
         */
        final int value;
        c01(final int value) { this.value = value; }
    }

    /** A colour for n91.Z, packed as Color packs it. */
    static final class id {
        /**
         * Packed colour bits; n91.Z boxes each one with Colors.box.
         */
        final long a;
        id(final long a) { this.a = a; }
    }

    static final class l00 {
        static final Modifier p = ComposeLayouts.fillWidth;
        static final Modifier q = ComposeLayouts.fillSize;
        static final Arrangement.Horizontal g = ComposeLayouts.startArrangement;
        static final Arrangement.Vertical h = ComposeLayouts.arrangeTop;
        /**
         * Adapts ys and c01 to the library's FontWeight and alignment, passing null through for
         * either, then calls ComposeLayouts.text with the other arguments unchanged.
         */
        static void i(final String text, final Modifier modifier, final long color, final long fontSize, final ys weight, final c01 align, final boolean softWrap, final int maxLines, final Composer composer, final int changed, final int defaults) {
            ComposeLayouts.text(text, modifier, color, fontSize, weight == null ? null : weight.weight, align == null ? null : TextAligns.of(align.value), softWrap, maxLines, composer, changed, defaults);
        }
        /**
         * f casts content to Function3, so it must be a CardContent or another Function3; the
         * cards pass what i80.E returns.
         */
        static void f(final Modifier modifier, final long color, final Object content, final Composer composer, final int changed) { ComposeLayouts.card(modifier, color, (Function3) content, composer, changed); }
        static void h(final List icon, final Map palette, final Modifier modifier, final Composer composer, final int changed) { ComposeLayouts.icon(icon, palette, modifier, composer, changed); }
        static Modifier T(final float size) { return ComposeLayouts.size(size); }
        static Modifier b0(final float width) { return ComposeLayouts.width(width); }
        /**
         * m attaches error to cause as a suppressed exception; closeFinally uses it for failures
         * in close.
         */
        static void m(final Throwable cause, final Throwable error) { ExceptionsKt.addSuppressed(cause, error); }
    }

    static final class fo0 {
        static Modifier a() { return TextStyles.body(); }
    }

    static final class z80 {
        static final Modifier a = Modifier.Companion;
    }

    static final class aq0 {
        static void a(final Composer composer, final Modifier modifier) { Spacers.spacer(composer, modifier); }
    }

    static final class ei0 {
        static final List o = Icons.secondZoneIcon;
    }

    static final class i80 {
        static Object E(final int key, final Object block, final Composer composer) { return ComposableLambdas.create(key, block, composer); }
    }

    static final class pf {
        /**
         * The composer's empty marker: rememberedValue returns it for a slot that has never been
         * written.
         */
        static final Object a = Composer.Companion.getEmpty();
    }

    static final class pr0 {
        /**
         * c creates a new MutableState holding value; d goes through Resolver.resolve.
         */
        static MutableState c(final Object value) { return States.mutableStateOf(value); }
        static State d(final Object value, final Composer composer) { return Resolver.resolve(value, composer); }
    }

    static final class r3 {
        /**
         * K and J both remember through saveable state; J takes an explicit Saver and changed
         * flags.
         */
        static Object K(final Object[] inputs, final Function0 init, final Composer composer) { return Helpers.rememberSaveable(inputs, init, composer); }
        static Object J(final Object[] inputs, final Saver saver, final Function0 init, final Composer composer, final int changed) { return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ?>) saver, (Function0<Object>) init, composer, changed); }
        static Modifier x(final Modifier modifier, final float horizontal, final float vertical) { return Helpers.paddingXY(modifier, horizontal, vertical); }
        static Modifier y(final float vertical, final int mask, final Modifier modifier) { return Layouts.insetDp(vertical, mask, modifier); }
        static void M(final ds node) { }
    }

    static final class gq0 {
        /**
         * ScrollState's saver, which rememberScrollState passes to r3.J.
         */
        static final Saver k = ScrollState.Companion.getSaver();
    }

    static final class t21 {
        /**
         * The shape decides the clip: a null shape clips to bounds, any other shape clips to that
         * shape. mask is not read.
         */
        static Modifier B(final Modifier modifier, final Shape shape, final int mask) { return shape == null ? ClipKt.clipToBounds(modifier) : ClipKt.clip(modifier, shape); }
        static void b(final Function0 onDismiss, final DialogProperties properties, final Object content, final Composer composer, final int changed) { Rules.dialog(onDismiss, properties, (Function2) content, composer, changed); }
        /**
         * Q and g forward the two streak counts that StreakCard shows.
         */
        static int Q(final Map stepsByDate, final LocalDate today, final int goal) { return Rules.currentStreak(stepsByDate, today, goal); }
        static int g(final Map stepsByDate, final int goal) { return Rules.bestStreak(stepsByDate, goal); }
    }

    static final class gj {
        static void b(final Modifier modifier, final Function1 onDraw, final Composer composer, final int changed) { SharedKt.canvas(modifier, onDraw, composer, changed); }
    }

    static final class s3 {
        /**
         * a is the configuration local that currentLocale reads; b is the context local that
         * ExportSection reads.
         */
        static final ProvidableCompositionLocal a = AndroidLocals.configuration;
        static final ProvidableCompositionLocal b = AndroidLocals.context;
    }

    static final class do0 {
        static MeasurePolicy a(final Arrangement.Horizontal arrangement, final Alignment.Vertical alignment, final Composer composer, final int changed) { return Rows.measurePolicy(arrangement, alignment, composer, changed); }
    }

    static final class nd {
        static MeasurePolicy a(final Arrangement.Vertical arrangement, final Alignment.Horizontal alignment, final Composer composer, final int changed) { return Columns.measurePolicy(arrangement, alignment, composer, changed); }
    }

    static final class js0 {
        static void e(final Function2 setter, final Composer composer, final Object value) { ComposeSlots.set(setter, composer, value); }
        static void d(final Composer composer) { ComposeSlots.applyHash(composer); }
    }

    /** A node setter. */
    interface vd extends Function2<Object, Object, Object> {
    }

    /** A vertical alignment. */
    interface f9 extends Alignment.Vertical {
    }

    static final class yv {
        /**
         * The four node setters that js0.e applies, each forwarding to the matching ComposeKeys
         * setter. V is the key getFrameClock looks up.
         */
        static final vd B = (node, value) -> ComposeKeys.setMeasurePolicy.invoke(node, value);
        static final vd A = (node, value) -> ComposeKeys.setLocalMap.invoke(node, value);
        static final vd C = (node, value) -> ComposeKeys.setCompositeKeyHash.invoke(node, value);
        static final vd z = (node, value) -> ComposeKeys.setModifier.invoke(node, value);
        static final Alignment.Vertical p = ComposeKeys.rowTop;
        static final f9 q = (size, space) -> ComposeKeys.ROW_ALIGNMENT.align(size, space);
        static final Alignment.Horizontal s = ComposeKeys.columnStart;
        static final Object V = MonotonicFrameClock.Key;
    }

    static final class n91 {
        static Modifier a0(final Composer composer, final Modifier modifier) { return UiUtils.rememberModifier(composer, modifier); }
        static List Z(final Object[] elements) { return UiUtils.listOf(elements); }
        /**
         * Boxes each packed colour with Colors.box before building the list.
         */
        static List Z(final id[] colors) { return UiUtils.listOf(Arrays.stream(colors).map(color -> Colors.box(color.a)).toArray()); }
        static void q0() { UiUtils.throwOnCountOverflow(); }
        static void x(final ab0 stack, final b90 node) { }
        /**
         * Pops the newest saved branch (j removes the last entry), or returns null when branches
         * is null or empty, which ends the walk over delegates.
         */
        static b90 g0(final ab0 branches) { return branches == null || branches.g == 0 ? null : (b90) branches.j(branches.g - 1); }
        static k30 m0(final ds node) { return null; }
        static zr n0(final ds node) { return new zr(); }
    }

    static final class c10 {
        static boolean d(final Object first, final Object second) { return Objects2.areEqual(first, second); }
        static int l(final int first, final int second) { return Objects2.compareInts(first, second); }
        static int i(final int value, final int min, final int max) { return Objects2.coerceIn(value, min, max); }
        static r00 O(final int start, final int end) { return new r00(Objects2.range(start, end)); }
        static ds s(final ds node) {
            // The first direct child in the j chain that is a focus target (ds) and not Inactive,
            // or null.
            for (b90 child = node.j; child != null; child = child.j) if (child instanceof ds && ((ds) child).i0() != cs.Inactive) return (ds) child;
            return null;
        }
        /**
         * y is the node's attached flag r.
         */
        static boolean y(final ds node) { return node.r; }
    }

    static final class cd {
        /**
         * CollectionsKt.first and last throw NoSuchElementException on an empty list.
         */
        static Object C0(final List list) { return CollectionsKt.first(list); }
        static Object I0(final List list) { return CollectionsKt.last(list); }
    }

    static final class dd {
        /**
         * A size hint: the collection's size, or 10 for any other iterable.
         */
        static int v0(final Iterable items) { return CollectionsKt.collectionSizeOrDefault(items, 10); }
    }

    static final class dp {
        /**
         * One shared empty list, returned where there is nothing to report.
         */
        static final List e = CollectionsKt.emptyList();
    }

    static final class h80 {
        /**
         * A hash map capacity able to hold size entries without rehashing.
         */
        static int Y(final int size) { return MapsKt.mapCapacity(size); }
    }

    static final class p7 {
        /**
         * b0 sums an int array, wrapping on overflow; X gives the array's valid indices as an r00.
         */
        static int b0(final int[] values) { return ArraysKt.sum(values); }
        static r00 X(final int[] values) { return new r00(ArraysKt.getIndices(values)); }
    }

    /** A range of ints, first e and last f. */
    static final class r00 implements Iterable<Integer> {
        final IntProgression range;
        final int e;
        final int f;
        /**
         * First and last are read once. For an empty progression, first is after last, which is
         * the test the focus loops use.
         */
        r00(final IntProgression range) { this.range = range; e = range.getFirst(); f = range.getLast(); }
        @Override public Iterator<Integer> iterator() { return new s00(range.iterator()); }
    }

    /** A range of ints from first to last by step. */
    static final class t00 implements Iterable<Integer> {
        final IntProgression range;
        /**
         * fromClosedRange includes both ends: (0, 4, 1) gives 0 to 4.
         */
        t00(final int first, final int last, final int step) { range = IntProgression.Companion.fromClosedRange(first, last, step); }
        @Override public Iterator<Integer> iterator() { return new s00(range.iterator()); }
    }

    /** Walks an int range; g tells whether a value is left. */
    static final class s00 extends IntIterator {
        final IntIterator source;
        boolean g;
        /**
         * g is read ahead: it is set at construction and after each nextInt, so it always says
         * whether another value follows.
         */
        s00(final IntIterator source) { this.source = source; g = source.hasNext(); }
        @Override public boolean hasNext() { return g; }
        @Override public int nextInt() { final int value = source.nextInt(); g = source.hasNext(); return value; }
    }

    /** A range of longs from first to last. */
    static final class g70 implements Iterable<Long> {
        final LongRange range;
        /**
         * LongRange includes both ends, so (0, 3) yields four values.
         */
        g70(final long first, final long last) { range = new LongRange(first, last); }
        @Override public Iterator<Long> iterator() { return new f70(range.iterator()); }
    }

    /** Walks a long range; f tells whether a value is left. */
    static final class f70 extends LongIterator {
        final LongIterator source;
        boolean f;
        /**
         * f is read ahead in the same way as s00's g.
         */
        f70(final LongIterator source) { this.source = source; f = source.hasNext(); }
        @Override public boolean hasNext() { return f; }
        @Override public long nextLong() { final long value = source.nextLong(); f = source.hasNext(); return value; }
    }

    static final class dd0 {
        final NotificationManagerCompat b;
        /**
         * Holds the NotificationManagerCompat for the context; hasPermission reads its
         * areNotificationsEnabled.
         */
        dd0(final Context context) { b = NotificationManagerCompat.from(context); }
    }

    static final class g1 {
        /**
         * The typed lookup. getParcelableOrNull calls it only from API 34 on.
         */
        static Object b(final Bundle bundle, final String key, final Class type) { return bundle.getParcelable(key, type); }
    }

    /** A function of no argument. */
    interface st extends Evaluable {
    }

    /** A function of one argument. */
    interface du extends Function1<Object, Object> {
    }

    /** The initial values the cards remember, by kind: 4 a scroll state, 9 the week, 8 and 10 an offset of 0. */
    static final class yb0 implements st {
        final byte kind;
        yb0(final byte kind) { this.kind = kind; }
        /**
         * Kind 4 gives a ScrollState at 0 and kind 9 a state holding Period.WEEK. Kinds 8 and 10,
         * and any other kind, fall through to a state holding 0.
         */
        @Override public Object invoke() {
            switch (kind) {
                case 4: return new ScrollState(0);
                case 9: return States.mutableStateOf(Period.WEEK);
                default: return States.mutableStateOf(0);
            }
        }
    }

    /** Selects the tapped day; kind 3 is the trend card's, 4 the month grid's. */
    static final class ax implements du {
        final MutableState selectedDay;
        final byte kind;
        ax(final MutableState selectedDay, final byte kind) { this.selectedDay = selectedDay; this.kind = kind; }
        /**
         * Both kinds write the tapped day into selectedDay, which StatsScreen reads to show
         * DayDetail.
         */
        @Override public Object invoke(final Object day) { selectedDay.setValue(day); return Unit.INSTANCE; }
    }

    /** Clears the selected day when the day dialog closes (kind 8). */
    static final class lx implements st {
        final MutableState selectedDay;
        final byte kind;
        lx(final MutableState selectedDay, final byte kind) { this.selectedDay = selectedDay; this.kind = kind; }
        /**
         * Clearing to null removes DayDetail on the next composition.
         */
        @Override public Object invoke() { selectedDay.setValue(null); return Unit.INSTANCE; }
    }

    /** Handles taps on the bar chart. */
    static final class yv0 implements PointerInputEventHandler {
        final BarTouchHandler handler;
        yv0(final List bars, final State onBarTouch, final State pressed) { handler = new BarTouchHandler(bars, onBarTouch, pressed); }
        /**
         * Forwards the pointer scope and continuation to BarTouchHandler.
         */
        @Override public Object invoke(final PointerInputScope scope, final Continuation continuation) { return handler.invoke(scope, continuation); }
    }

    /** Draws the bar chart. */
    static final class nj implements du {
        final Function1 drawer;
        /**
         * Builds a BarDrawer from the four values and forwards each draw call to it.
         */
        nj(final Integer selectedIndex, final List bars, final Integer pressedIndex, final Function1 barColor, final byte kind) { drawer = new BarDrawer(selectedIndex, bars, pressedIndex, barColor); }
        @Override public Object invoke(final Object scope) { return drawer.invoke(scope); }
    }

    /** A card's content. */
    static class CardContent implements Function3 {
        final Function3 content;
        CardContent(final Function3 content) { this.content = content; }
        /**
         * Forwards all three arguments. The subclasses below only choose which content object to
         * wrap.
         */
        @Override public final Object invoke(final Object scope, final Object composer, final Object changed) { return content.invoke(scope, composer, changed); }
    }

    static final class ev0 extends CardContent {
        ev0(final int leadingBlanks, final int lengthOfMonth, final Map stepsByDate, final LocalDate month, final LocalDate today, final int goal, final LocalDate firstDate, final MutableState monthOffset, final Function1 onSelectDay) {
            // Passes the month layout numbers, the data and the offset state on to
            // MonthGridContent.
            super(new MonthGridContent(leadingBlanks, lengthOfMonth, stepsByDate, month, today, goal, firstDate, monthOffset, onSelectDay));
        }
    }

    static final class fv0 extends CardContent {
        /**
         * Passes the bucket counts, labels, colours and day total to ProgressBarList.
         */
        fv0(final int[] dayCounts, final List labels, final List colors, final int totalDays) { super(new ProgressBarList(dayCounts, labels, colors, totalDays)); }
    }

    static final class rv0 extends CardContent {
        rv0(final Context context, final Map stepsByDate, final StepUiState state, final String title) { super(new ExportContent(context, stepsByDate, state, title)); }
    }

    static final class kv0 extends CardContent {
        kv0(final int[] weekdayAverages, final int bestWeekday, final StepUiState state, final int worstWeekday, final int weekendAverage, final int weekdayAverage, final int[] hourlyAverages, final int[] dayPartShares, final Float averageGoalHour) {
            // Passes every figure WeeklyPatternCard computed on to WeeklyPatternContent.
            super(new WeeklyPatternContent(weekdayAverages, bestWeekday, state, worstWeekday, weekendAverage, weekdayAverage, hourlyAverages, dayPartShares, averageGoalHour));
        }
    }

    static final class jv0 extends CardContent {
        jv0(final List bars, final MutableState periodState, final LocalDate today, final StepUiState state, final MutableState selection, final PeriodStats current, final double strideMeters, final Integer changePercent, final MutableState offsetState, final LocalDate firstDate, final DateRange range, final Function1 onSelectDay) {
            // Passes the bars, both saved states, the selection and the summaries to TrendContent.
            super(new TrendContent(bars, periodState, today, state, selection, current, strideMeters, changePercent, offsetState, firstDate, range, onSelectDay));
        }
    }

    static final class gv0 extends CardContent {
        gv0(final StepRecords records, final double distance, final int calories) { super(new RecordsContent(records, distance, calories)); }
    }

    static final class tv0 extends CardContent {
        tv0(final int currentStreak, final int bestStreak, final Map stepsByDate, final LocalDate today, final int goal) { super(new StreakContent(currentStreak, bestStreak, stepsByDate, today, goal)); }
    }

    static final class sv0 extends CardContent {
        sv0(final RouteProgress progress, final double distance) { super(new RouteContent(progress, distance)); }
    }

    /** The day dialog's content. */
    static final class iv0 implements Function2 {
        final Function2 content;
        iv0(final LocalDate date, final int steps, final StepUiState state, final int[] hourly, final Evaluable onDismiss) { content = new DispatchedFunction(date, steps, state, hourly, onDismiss); }
        /**
         * Forwards composer and flags to a DispatchedFunction built from the day's values.
         */
        @Override public Object invoke(final Object composer, final Object changed) { return content.invoke(composer, changed); }
    }

    // Stand-ins for the library internals that only the copied focus-search, slot-table, pointer,
    // font-scaling and emoji helpers above work on. The app calls none of those helpers; these
    // types let the copies compile as they were written.

    /** A named marker object. */
    static final class j1 {
        final String name;
        j1(final String name, final byte kind) { this.name = name; }
        /**
         * '<' + name is String concatenation because name is a String, so NO_OWNER prints as
         * <NO_OWNER>.
         */
        @Override public String toString() { return '<' + name + '>'; }
    }

    /** A marker object. */
    static final class l3 {
        l3(final byte kind) { }
    }

    /** Something that can be closed. */
    interface lx0 extends AutoCloseable {
    }

    /** A modifier node: e itself, i its parent, j its child, g its kinds, h its children's kinds, r whether attached. */
    static class b90 {
        /**
         * e points at the node itself, so code can write parent.e to reach the node. i and j link
         * the chain upward and downward, and g and h are kind bit sets tested with 0x400.
         */
        final b90 e = this;
        b90 i;
        b90 j;
        int g;
        int h;
        boolean r;
    }

    /** A node that delegates to t. */
    static class fk extends b90 {
        /**
         * t is the head of the delegate list, which is walked through j.
         */
        b90 t;
    }

    /** The last node of a chain. */
    static final class fz0 extends b90 {
    }

    /** A focus state, in the runtime's order. */
    enum cs { Active, ActiveParent, Captured, Inactive }

    /** A focus target node: its state, and a, whether it can take focus. */
    static final class ds extends b90 {
        /**
         * New targets start Inactive and able to take focus. f0 returns the node itself, so f0().a
         * reads a.
         */
        cs state = cs.Inactive;
        boolean a = true;
        cs i0() { return state; }
        ds f0() { return this; }
    }

    /** A stack of nodes: g entries, b pushes, j removes. */
    static final class ab0 {
        /**
         * Array-backed. b appends, growing the array to 2g + 1 when full, so 16 slots become 33. j
         * removes by index, shifts later entries down and clears the freed last slot so it holds
         * no stale reference. Taking index g - 1 makes j a stack pop.
         */
        Object[] items;
        int g;
        ab0(final b90[] items) { this.items = items; }
        void b(final Object item) {
            if (g == items.length) items = Arrays.copyOf(items, g * 2 + 1);
            items[g++] = item;
        }
        Object j(final int index) {
            final Object item = items[index];
            System.arraycopy(items, index + 1, items, index, --g - index);
            items[g] = null;
            return item;
        }
    }

    /** A layout node: H its node chain, n() its parent. */
    static final class k30 {
        gc0 H;
        k30 parent;
        /**
         * n returns the parent layout node, or null at the root, which ends the ancestor walk.
         */
        k30 n() { return parent; }
    }

    /** A node chain: g its head, f its tail. */
    static final class gc0 {
        b90 g;
        /**
         * The focus walk reads g for its h bits and starts the upward walk at f.
         */
        b90 f;
    }

    /** The owner of the focus. */
    static final class zr {
        Object getFocusOwner() { return this; }
    }

    /** The order the focus search visits siblings in; this stand-in keeps tree order. */
    static final class es {
        /**
         * Treats every pair as equal, so a stable sort keeps the order in which nodes were found.
         */
        static final Comparator<Object> b = (first, second) -> 0;
    }

    /** Turns a node into a Boolean. */
    interface ih {
        /**
         * The focus search casts f's result to Boolean, so f must return one.
         */
        Object f(Object node);
    }

    /** An invalidation at location b. */
    static final class i10 {
        /**
         * b is the key that indexOfKey and removeInRange order by.
         */
        int b;
    }

    /** A group's anchor. */
    static final class tu {
    }

    /** A composition context. */
    static final class tf {
    }

    /** A remembered object. */
    interface fm0 {
    }

    /** Holds a remembered object. */
    interface gm0 {
        fm0 a();
    }

    /** Holds the composition context e. */
    static final class vu implements fm0 {
        /**
         * findModifierIndex compares e with its target by identity.
         */
        tf e;
    }

    static final class rf {
        /**
         * A plain Object, so equality with it is identity.
         */
        static final Object e = new Object();
    }

    /** The source information of groups. */
    interface SourceTable {
        /**
         * g returns a group's source information for the traces.
         */
        Object g(int group);
    }

    /** Reads a slot table: b its groups, a its source information. */
    abstract static class kt0 {
        /**
         * b holds five ints per group, and slot 3 of each record is the group's size in groups.
         */
        int[] b;
        SourceTable a;
        abstract boolean l(int group);
        abstract Object n(int group);
        abstract int q(int group);
        abstract tu a(int group);
        abstract boolean k(int group);
        abstract Object p(int group, int[] groups);
        abstract int i(int group);
        abstract boolean j(int group);
        abstract Object h(int group, int index);
        abstract boolean d(int group);
    }

    /** Writes a slot table. */
    abstract static class ot0 {
        /**
         * w and n() decide whether buildWriterTrace walks at all. v is the parent it tries first,
         * i the current slot, and s the extra slot counts.
         */
        boolean w;
        int v;
        int[] b;
        int i;
        o00 s;
        abstract int n();
        abstract int C(int group, int[] groups);
        abstract int L(int address, int[] groups);
        abstract int p(int group);
        abstract int q(int group);
        abstract Object r(int group);
        abstract Object M(int group);
        abstract Object b(int group);
    }

    /** Extra slot counts by group. */
    interface o00 {
        /**
         * b returns a na0 or null for a group.
         */
        Object b(int group);
    }

    /** b extra slots. */
    static final class na0 {
        int b;
    }

    /** Collects a trace, one entry a step: the key, the data, the source information and the child. */
    static final class xk0 {
        /**
         * a collects one Object[4] per step, in the order the walk records them. source and kind
         * are not kept.
         */
        final ArrayList a = new ArrayList<>();
        xk0(final Object source, final byte kind) { }
        void c(final int key, final Object data, final Object sourceInformation, final Object child) { a.add(new Object[]{key, data, sourceInformation, child}); }
    }

    /** A pointer change: i its type, c its position, g the previous one, d pressed, h pressed before. */
    static final class dj0 {
        /**
         * Positions are two floats packed in a long (x high, y low). consumed is what c() returns.
         */
        int i;
        long c;
        long g;
        boolean d;
        boolean h;
        boolean consumed;
        boolean c() { return consumed; }
    }

    static final class od0 {
        /**
         * Component-wise difference of two float pairs, repacked into one long. The low half is
         * masked so its sign does not spread into the high half.
         */
        static long d(final long first, final long second) {
            return (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32))) << 32
                    | Float.floatToRawIntBits(Float.intBitsToFloat((int) first) - Float.intBitsToFloat((int) second)) & 0xffffffffL;
        }
    }

    /** A coroutine context: k looks a key up. */
    interface wh {
        /**
         * getFrameClock treats a null result as no clock.
         */
        Object k(Object key);
    }

    /** A frame clock. */
    interface q5 {
    }

    /** Converts font sizes. */
    interface ts {
    }

    /** Converts font sizes linearly by a scale. */
    static final class e50 implements ts {
        /**
         * The scale for a linear conversion.
         */
        final float scale;
        e50(final float scale) { this.scale = scale; }
    }

    /** The non-linear converters; this stand-in has none, so every scale falls back to e50. */
    static final class us {
        static ts a(final float scale) { return null; }
    }

    /** A density with its font scale and converter. */
    static final class ok {
        /**
         * Holds the three values createDensity gathers.
         */
        final float density;
        final float fontScale;
        final ts converter;
        ok(final float density, final float fontScale, final ts converter) { this.density = density; this.fontScale = fontScale; this.converter = converter; }
    }

    /** Measures a line. */
    interface ki0 {
        /**
         * The measured value for one line, which selectBestValue compares.
         */
        float a(cy line);
    }

    /** A line. */
    static final class cy {
    }

    /** Emoji metadata: d loads entry index into a buffer. */
    interface s80 {
        /**
         * Fills buffer with entry index's code points; compareSegments uses it for entries without
         * a cached rasterizer.
         */
        void d(r80 buffer, int index);
    }

    /** An emoji's code points: e() of them, d(i) the i-th. */
    interface r80 {
        /**
         * e is the number of code points and d(i) is the i-th one.
         */
        int e();
        int d(int index);
    }

    /** A rasterizer with its metadata a(). */
    interface w21 {
        /**
         * a gives the rasterizer's metadata, which compareSegments reads instead of loading into a
         * buffer.
         */
        r80 a();
    }

    /** Loaded emoji metadata. */
    static final class t80 {
    }
}
