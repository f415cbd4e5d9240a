/*
 * Implements a two-argument function whose behavior is picked by the kind byte set at
 * construction. The kinds cover text joining, composer skip checks, setters on a layout node and
 * its modifier chain, and folding one element into a coroutine context. Others are small equality
 * and counter helpers, and savers that turn values into lists through a ConverterScope. The nested
 * types give the shapes these kinds read: a layout node with a chain of AbstractNode links, a
 * context built from ContextElement, EmptyContext and wd links, and plain holders for saved
 * values. Kinds 2 to 9 return the shared k31.a, while the other kinds return the value they
 * compute.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class KindedFunction implements Function2 {
    public final byte kind;

    public KindedFunction(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // unit is the result of kinds 2 to 9, which act only through side effects.
        k31 unit = k31.a;
        byte b = this.kind;
        switch (b) {
            case 0:
                String str = (String) obj;
                ContextElement element = (ContextElement) obj2;
                str.getClass();
                element.getClass();
                // Joins the accumulated text and the element's toString with ", ", and leaves out
                // the separator when the accumulator is empty. Example: "" and E give "E", while
                // "E" and F give "E, F". Both getClass() calls throw on a null argument first.
                if (str.length() != 0) {
                    return str + ", " + element;
                } else {
                    return element.toString();
                }
            case 1:
                StringBuilder sb2 = (StringBuilder) obj;
                Printable printable = (Printable) obj2;
                // The separator is added only once the builder holds more than one character, so a
                // builder seeded with one opening character gets none before the first item.
                // Example: "[" then a gives "[a", and adding b then gives "[a, b".
                if (sb2.length() > 1) {
                    sb2.append(", ");
                }
                return sb2.append(printable);
            case 2:
                Composer composer = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Cases 2 to 5 pass the low bit of the flags through, and pass false only when the
                // low two bits equal 2. For example, flags 2 give P(0, false) and flags 3 give
                // shouldExecute(true, 1). When it returns false, only skipToGroupEnd is called.
                if (!composer.shouldExecute((intValue2 & 3) == 2 ? false : true, intValue2 & 1)) {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 3:
                yu composer2 = (yu) obj;
                int intValue3 = ((Integer) obj2).intValue();
                // yu.P takes the changed bit first and the derived flag second, the reverse of the
                // argument order of Composer.shouldExecute in kind 2.
                if (!composer2.P(intValue3 & 1, (intValue3 & 3) == 2 ? false : true)) {
                    composer2.S();
                }
                return unit;
            case 4:
                yu composer3 = (yu) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (!composer3.P(intValue4 & 1, (intValue4 & 3) == 2 ? false : true)) {
                    composer3.S();
                }
                return unit;
            case 5:
                yu composer4 = (yu) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (!composer4.P(intValue5 & 1, (intValue5 & 3) == 2 ? false : true)) {
                    composer4.S();
                }
                return unit;
            // Kind 6 hands the second argument to the node's T setter.
            case 6:
                ((k30) ((NodeOwner) obj)).T((c90) obj2);
                return unit;
            case 7:
                k30 layoutNode = (k30) ((NodeOwner) obj);
                DensityHolder densityHolder = (DensityHolder) obj2;
                // The holder is stored first, and then each resolved value is applied in turn: Q
                // for the Unit2 value, a change check for the Unit3 value, and U for the Unit4
                // value.
                layoutNode.D = densityHolder;
                LayoutNodeSpec nodes = layoutNode.H;
                // The holder must be a ph0, or this cast throws. Every lookup goes through ph0.get
                // by key.
                ph0 localMap = (ph0) densityHolder;
                localMap.getClass();
                layoutNode.Q((Unit2) ComposeLayouts.resolve(localMap, NodeKeys.UNIT2_KEY));
                Unit3 unit3 = (Unit3) ComposeLayouts.resolve(localMap, NodeKeys.UNIT3_KEY);
                // This branch runs only when the resolved value is a different instance. The node
                // is then refreshed by y(), and its parent by w(). A node with no parent instead
                // has its view invalidated, when a view is set. After that x() runs, and every
                // chain node from H.head onward gets onMeasurePolicyChanged.
                if (layoutNode.B != unit3) {
                    layoutNode.B = unit3;
                    layoutNode.y();
                    k30 parent = layoutNode.n();
                    if (parent != null) {
                        parent.w();
                    } else {
                        View view = layoutNode.r;
                        if (view != null) {
                            view.invalidate();
                        }
                    }
                    layoutNode.x();
                    for (AbstractNode abstractNode = (AbstractNode) nodes.head; abstractNode != null; abstractNode = abstractNode.child) {
                        abstractNode.onMeasurePolicyChanged();
                    }
                }
                layoutNode.U((Unit4) ComposeLayouts.resolve(localMap, NodeKeys.UNIT4_KEY));
                // Notify every node of kind 0x8000, including nodes reached through delegates
                AbstractNode abstractNode2 = (AbstractNode) nodes.head;
                // When the head's aggregateMask lacks 0x8000, the whole walk is skipped.
                if ((abstractNode2.aggregateMask & 32768) != 0) {
                    while (abstractNode2 != null) {
                        if ((abstractNode2.kindMask & 32768) != 0) {
                            ab0 pending = null;
                            AbstractNode abstractNode3 = abstractNode2;
                            // abstractNode3 is the node in hand and pending is a stack of nodes
                            // still to visit. This loop ends when the stack pops empty.
                            while (abstractNode3 != null) {
                                // A marker node is not notified itself. Its target is detached if
                                // it is attached, and flagged stale otherwise.
                                if (abstractNode3 instanceof ModifierNodeMarker) {
                                    AbstractNode abstractNode4 = abstractNode3.target;
                                    if (abstractNode4.attached) {
                                        NodeChainUtils.detach(abstractNode4);
                                    } else {
                                        abstractNode4.stale = true;
                                    }
                                } else if ((abstractNode3.kindMask & 32768) != 0 && (abstractNode3 instanceof fk)) {
                                    // A delegating fk node is replaced by the 0x8000 nodes in its
                                    // t chain. Exactly one match becomes the node in hand, and the
                                    // loop continues without a pop. With more matches, the node in
                                    // hand and every match are pushed onto pending. Example:
                                    // matches A and B push A and then B, so the next pop takes B
                                    // first.
                                    int count = 0;
                                    AbstractNode abstractNode5 = ((fk) abstractNode3).t;
                                    for (AbstractNode abstractNode6 = abstractNode5; abstractNode6 != null; abstractNode6 = abstractNode6.child) {
                                        if ((abstractNode6.kindMask & 32768) != 0) {
                                            count++;
                                            if (count == 1) {
                                                abstractNode3 = abstractNode6;
                                            } else {
                                                if (pending == null) {
                                                    // The 16-slot array is allocated only when a second
                                                    // match appears. ab0 ignores that array and keeps
                                                    // its own list.
                                                    pending = new ab0(new AbstractNode[16]);
                                                }
                                                if (abstractNode3 != null) {
                                                    pending.b(abstractNode3);
                                                    abstractNode3 = null;
                                                }
                                                pending.b(abstractNode6);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                // Other nodes, and an fk node with zero or several matches, fall
                                // through to a pop. findNearestOwner returns the newest pushed
                                // node, or null, which ends the loop.
                                abstractNode3 = UiUtils.findNearestOwner(pending);
                            }
                        }
                        // The outer walk returns as soon as a node's aggregateMask lacks 0x8000,
                        // even before the end of the chain is reached.
                        if ((abstractNode2.aggregateMask & 32768) == 0) {
                            return unit;
                        }
                        abstractNode2 = abstractNode2.child;
                    }
                }
                return unit;
            case 8:
                k30 layoutNode2 = (k30) ((NodeOwner) obj);
                CoordinatesHolder coordinatesHolder = (CoordinatesHolder) obj2;
                // z is replaced and y() is called only when the new holder is not equal under
                // Intrinsics.areEqual, so an equal value causes no refresh.
                if (!Objects2.equals(layoutNode2.z, coordinatesHolder)) {
                    layoutNode2.z = coordinatesHolder;
                    layoutNode2.y();
                }
                return unit;
            // Kind 9 only unboxes its argument and checks getClass, which throws on a null or
            // wrongly typed argument. No state is changed.
            case 9:
                ((Integer) obj2).intValue();
                ((k30) ((NodeOwner) obj)).getClass();
                return unit;
            case 10:
                wh coroutineContext = (wh) obj;
                ContextElement contextElement = (ContextElement) obj2;
                wh result = contextElement;
                coroutineContext.getClass();
                result.getClass();
                wh remaining = coroutineContext.v(contextElement.getKey());
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                if (remaining != emptyContext) {
                    ComposeKeys interceptorKey = ComposeKeys.INTERCEPTOR_KEY;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.k(interceptorKey);
                    if (interceptor == null) {
                        result = new wd(contextElement, remaining);
                    } else {
                        wh rest = remaining.v(interceptorKey);
                        // When the interceptor was the only entry left, the result holds just the
                        // interceptor and the element.
                        result = rest == emptyContext ? new wd(interceptor, result) : new wd(interceptor, new wd(contextElement, rest));
                    }
                }
                return result;
            case 11:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // Returns the same boolean, boxed again.
                return Boolean.valueOf(booleanValue);
            case 12:
                // Kinds 12 and 13 behave the same: CoroutineContext.plus of the context and one
                // element.
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 13:
                return ((CoroutineContext) obj).plus((CoroutineContext.Element) obj2);
            case 14:
                // Tests equality through Intrinsics.areEqual, which accepts nulls.
                return Boolean.valueOf(Objects2.equals(obj, obj2));
            case 15:
                int intValue = ((Integer) obj).intValue();
                // Adds one, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return Integer.valueOf(intValue + 1);
            case 16:
                // Returns the second argument and ignores the first.
                return obj2;
            case 17:
                ConverterScope entryScope = (ConverterScope) obj;
                d6 entry = (d6) obj2;
                // The entry is saved as a two-item list: f unchanged first, then e converted.
                return UiUtils.mutableListOf(new Object[]{entry.f, VectorConverters.convertToVector(entry.e, VectorConverters.ENTRY_CONVERTER, entryScope)});
            case 18:
                ConverterScope converterScope = (ConverterScope) obj;
                t01 rect = (t01) obj2;
                Vec4 vec4 = rect.a;
                Converter2 converter2 = VectorConverters.VEC4_CONVERTER;
                // The four corners a to d are converted with the same VEC4 converter and kept in
                // that order.
                return UiUtils.mutableListOf(new Object[]{VectorConverters.convertToVector(vec4, converter2, converterScope), VectorConverters.convertToVector(rect.b, converter2, converterScope), VectorConverters.convertToVector(rect.c, converter2, converterScope), VectorConverters.convertToVector(rect.d, converter2, converterScope)});
            case 19:
                // Kinds 19, 22, 23, 25 and 28, and the default kind, return a wrapped value as it
                // is and ignore the scope argument.
                return ((Offset2) obj2).value;
            case 20:
                j01 offset = (j01) obj2;
                // Both Floats go into the list unconverted, a first and then b.
                return UiUtils.mutableListOf(new Float[]{offset.a, offset.b});
            case 21:
                ConverterScope sizeScope = (ConverterScope) obj;
                k01 sizeValue = (k01) obj2;
                // Each long is wrapped in a Dimension before conversion, a first and then b.
                return UiUtils.mutableListOf(new Object[]{VectorConverters.convertToVector(new Dimension(sizeValue.a), VectorConverters.DIMENSION_CONVERTER, sizeScope), VectorConverters.convertToVector(new Dimension(sizeValue.b), VectorConverters.DIMENSION_CONVERTER, sizeScope)});
            case 22:
                return ((v31) obj2).a;
            case 23:
                return ((TextWeight) obj2).value;
            case 24:
                ConverterScope converterScope2 = (ConverterScope) obj;
                List list = (List) obj2;
                // The list is sized to the input, and items are converted in index order. An empty
                // list gives an empty list.
                ArrayList arrayList = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(VectorConverters.convertToVector(list.get(i), VectorConverters.LIST_ITEM_CONVERTER, converterScope2));
                }
                return arrayList;
            case 25:
                return ((PlainValue) obj2).value;
            case 26:
                long j = ((PackedIntPair) obj2).packed;
                // Splits the long into its high and low 32 bits. Example: packed
                // 0x0000000300000005 gives [3, 5]. A low half of 0xFFFFFFFF comes back as -1 after
                // the int cast.
                return UiUtils.mutableListOf(new Integer[]{(int) (j >> 32), (int) (j & 4294967295L)});
            case 27:
                ColoredOffset coloredOffset = (ColoredOffset) obj2;
                ConverterScope converterScope3 = (ConverterScope) obj;
                // Color and offset are wrapped and converted, and value is stored unconverted as
                // the third item.
                return UiUtils.mutableListOf(new Object[]{VectorConverters.convertToVector(new PackedColor(coloredOffset.color), VectorConverters.PACKED_COLOR_CONVERTER, converterScope3), VectorConverters.convertToVector(new PackedOffset(coloredOffset.offset), VectorConverters.PACKED_OFFSET_CONVERTER, converterScope3), coloredOffset.value});
            case 28:
                return ((FloatValue) obj2).value;
            default:
                // Kinds 29 to 127 and every negative kind fall through to this default.
                return ((FloatMeasure) obj2).value;
        }
    }

    // The library types and holders the dead kinds read (3 to 10, 14 to 29): nothing in the app
    // builds them. Kinds 2, 11, 12 and 13 run on the real Composer and coroutine contexts.

    /** Kinds 3 to 5: the composer as they call it. */
    abstract static class yu {
        abstract boolean P(int changed, boolean parametersChanged);

        abstract void S();
    }

    static final class k31 {
        static final k31 a = new k31();
    }

    /** Kinds 6 to 9: a layout node and the values set on it. */
    interface NodeOwner {
    }

    abstract static class k30 implements NodeOwner {
        /**
         * These fields are the node state read and written by kinds 7 and 8. H heads the modifier
         * chain, B is compared to detect a change, and r is invalidated only for a node with no
         * parent.
         */
        DensityHolder D;
        LayoutNodeSpec H;
        Unit3 B;
        View r;
        CoordinatesHolder z;

        abstract void T(c90 modifier);

        abstract void Q(Unit2 density);

        abstract void U(Unit4 viewConfiguration);

        abstract void y();

        abstract k30 n();

        abstract void w();

        abstract void x();
    }

    interface c90 {
    }

    interface DensityHolder {
    }

    interface ph0 extends DensityHolder {
        Object get(Object key);
    }

    /**
     * head is the first AbstractNode of the chain. Kind 7 casts it and follows child links until
     * it reaches null.
     */
    static final class LayoutNodeSpec {
        Object head;
    }

    interface Unit2 {
    }

    interface Unit3 {
    }

    interface Unit4 {
    }

    interface CoordinatesHolder {
    }

    static final class NodeKeys {
        static final Object UNIT2_KEY = new Object();
        static final Object UNIT3_KEY = new Object();
        static final Object UNIT4_KEY = new Object();
    }

    static final class ComposeLayouts {
        static Object resolve(ph0 map, Object key) {
            return map.get(key);
        }
    }

    /** Kind 7: the nodes of a modifier chain and the delegate stack. */
    abstract static class AbstractNode {
        AbstractNode child;
        AbstractNode target;
        int aggregateMask;
        int kindMask;
        boolean attached;
        boolean stale;

        abstract void onMeasurePolicyChanged();
    }

    interface ModifierNodeMarker {
    }

    abstract static class fk extends AbstractNode {
        AbstractNode t;
    }

    static final class NodeChainUtils {
        static void detach(AbstractNode node) {
            // Detaching only clears attached and leaves stale as it is.
            node.attached = false;
        }
    }

    static final class ab0 {
        final ArrayList<AbstractNode> nodes = new ArrayList<>();

        /**
         * The initial array is ignored. Nodes are kept in the list, which grows as needed.
         */
        ab0(AbstractNode[] initial) {
        }

        void b(AbstractNode node) {
            nodes.add(node);
        }
    }

    /** The delegate stack's pop, and the list helper the saver kinds use. */
    static final class UiUtils {
        static AbstractNode findNearestOwner(ab0 pending) {
            // Pops the newest node, last in first out. A null or empty stack yields null.
            return pending == null || pending.nodes.isEmpty() ? null : pending.nodes.remove(pending.nodes.size() - 1);
        }

        static ArrayList mutableListOf(Object... elements) {
            // Forwards to the top-level UiUtils.mutableListOf with the same array.
            return unnamed.UiUtils.mutableListOf(elements);
        }
    }

    static final class Objects2 {
        static boolean equals(Object first, Object second) {
            return Intrinsics.areEqual(first, second);
        }
    }

    /** Kind 10: a coroutine context, its elements, the empty context and the interceptor key. */
    interface wh {
        wh v(Object key);

        Object k(Object key);
    }

    abstract static class ContextElement implements wh {
        abstract Object getKey();

        @Override
        public wh v(Object key) {
            // An element removes itself when its key matches, which leaves the empty context.
            return getKey().equals(key) ? EmptyContext.INSTANCE : this;
        }

        @Override
        public Object k(Object key) {
            // A lookup yields the element itself on a key match, and null otherwise.
            return getKey().equals(key) ? this : null;
        }
    }

    static final class EmptyContext implements wh {
        static final EmptyContext INSTANCE = new EmptyContext();

        @Override
        public wh v(Object key) {
            return this;
        }

        @Override
        public Object k(Object key) {
            return null;
        }
    }

    interface ContextInterceptor extends wh {
    }

    /** An element joined to the context on its left. */
    static final class wd implements wh {
        final wh element;
        final wh left;

        wd(wh element, wh left) {
            this.element = element;
            this.left = left;
        }

        @Override
        public wh v(Object key) {
            // Removes the entry for a key. A matching outer element is dropped by returning left.
            // Otherwise left is searched: this is reused when left is unchanged, and an emptied
            // left collapses to the bare element. Example: wd(E, X).v(key of X) gives E.
            if (element.k(key) != null) {
                return left;
            }
            wh rest = left.v(key);
            return rest == left ? this : rest == EmptyContext.INSTANCE ? element : new wd(element, rest);
        }

        @Override
        public Object k(Object key) {
            Object found = element.k(key);
            // The outer element is checked before left, so it wins when two entries share a key.
            return found != null ? found : left.k(key);
        }
    }

    static final class ComposeKeys {
        static final ComposeKeys INTERCEPTOR_KEY = new ComposeKeys();
    }

    /** Kind 1: a printable element. */
    interface Printable {
    }

    /** Kinds 17 to 29: the saver scope, the saved values and the converters they go through. */
    interface ConverterScope {
        Object convert(Object value, Object converter);
    }

    static final class VectorConverters {
        static final Object ENTRY_CONVERTER = new Object();
        static final Converter2 VEC4_CONVERTER = new Converter2();
        static final Object DIMENSION_CONVERTER = new Object();
        static final Object LIST_ITEM_CONVERTER = new Object();
        static final Object PACKED_COLOR_CONVERTER = new Object();
        static final Object PACKED_OFFSET_CONVERTER = new Object();

        static Object convertToVector(Object value, Object converter, ConverterScope scope) {
            // Each conversion asks the scope to convert the value with the given converter.
            return scope.convert(value, converter);
        }
    }

    static final class d6 {
        Object e;
        Object f;
    }

    static final class t01 {
        Vec4 a;
        Vec4 b;
        Vec4 c;
        Vec4 d;
    }

    static final class Vec4 {
    }

    static final class Converter2 {
    }

    static final class Offset2 {
        Object value;
    }

    static final class j01 {
        Float a;
        Float b;
    }

    static final class k01 {
        long a;
        long b;
    }

    static final class Dimension {
        final long value;

        Dimension(long value) {
            this.value = value;
        }
    }

    static final class v31 {
        Object a;
    }

    static final class TextWeight {
        Object value;
    }

    static final class PlainValue {
        Object value;
    }

    static final class PackedIntPair {
        long packed;
    }

    static final class ColoredOffset {
        long color;
        long offset;
        Object value;
    }

    static final class PackedOffset {
        final long value;

        PackedOffset(long value) {
            this.value = value;
        }
    }

    static final class FloatValue {
        Object value;
    }

    static final class FloatMeasure {
        Object value;
    }
}
