package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * Same pattern as DayCounterLambda with two captured objects. Bytes 0, 1 and 2 pick their own
 * bodies, and any other byte picks the last one.
 */
public final class DebugPanelLambda implements iu {
    public final byte type;
    public final Object first;
    public final Object second;

    /**
     * status is the selector. p0 and p1 map to first and second.
     */
    public DebugPanelLambda(Object p0, Object p1, byte status) {
        this.type = status;
        this.first = p0;
        this.second = p1;
    }

    @Override
    public final Object c(Object pushMessage, Object sentMessages, Object summary) {
        byte f = this.type;
        Object obj = Composer.Companion.getEmpty();
        z80 modifier = z80.a;
        Unit unit = Unit.INSTANCE;
        Object itemModel = this.second;
        Object hapticHistory = this.first;
        switch (f) {
            case 0: {
                // Case 0 requires first to be ItemModel and second to be st.
                ItemShape itemModel2 = (ItemShape) hapticHistory;
                st evaluable = (st) itemModel;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer counts = (Composer) sentMessages;
                int backendName = (Integer) summary;
                holderInfo.getClass();
                // Same bit test as DayCounterLambda: the second argument is false only for bit 4
                // set with bit 0 clear, such as 16. When P returns false, only S() runs.
                if (counts.shouldExecute((backendName & 17) != 16, backendName & 1)) {
                    String title = yr0.f(2131427462, counts);
                    hq iVar = l00.p;
                    l00.i(title, iVar, -55572581842944L, yr0.a(18), null, new c01(3), false, 0, counts, 3120, 208);
                    aq0.a(counts, l00.z(modifier, 14.0F));
                    o80 icon = q9.c(yv.k);
                    int fqName = Long.hashCode(counts.getCompositeKeyHashCode());
                    CompositionLocalMap density = counts.getCurrentCompositionLocalMap();
                    c90 rememberModifier = n91.a0(counts, iVar);
                    gf.c.getClass();
                    // Outer group. The group opened at the next Y() is nested inside it, which is
                    // why q(true) is called twice in a row below.
                    counts.startReusableNode();
                    if (counts.getInserting()) {
                        counts.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        counts.useNode();
                    }
                    vd emitted = yv.B;
                    js0.e(emitted, counts, icon);
                    vd initialCheckDone = yv.A;
                    js0.e(initialCheckDone, counts, density);
                    Integer integer = fqName;
                    vd lastUploadAt = yv.C;
                    js0.e(lastUploadAt, counts, integer);
                    js0.d(counts);
                    vd f2 = yv.z;
                    js0.e(f2, counts, rememberModifier);
                    c90 c = l00.T(120.0F);
                    byte x = itemModel2.kind;
                    // colorFor(kind) sets both this background and the label colour below, so both
                    // follow the same kind.
                    c90 cVar = l00.L(c, -64708269339312128L, ShapeCatalog.colorFor(x), false, 0.0F, 28);
                    c90 g = r3.w(cVar, 16.0F);
                    o80 icon2 = q9.c(yv.g);
                    int fqName2 = Long.hashCode(counts.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = counts.getCurrentCompositionLocalMap();
                    c90 rememberModifier2 = n91.a0(counts, g);
                    counts.startReusableNode();
                    if (counts.getInserting()) {
                        counts.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        counts.useNode();
                    }
                    js0.e(emitted, counts, icon2);
                    js0.e(initialCheckDone, counts, density2);
                    vf0.m(fqName2, counts, lastUploadAt, counts);
                    js0.e(f2, counts, rememberModifier2);
                    ShapeCatalog.showItemShape(itemModel2, true, l00.q, counts, 432);
                    counts.endNode();
                    counts.endNode();
                    aq0.a(counts, l00.z(modifier, 10.0F));
                    l00.i(ShapeCatalog.itemName(itemModel2, counts), iVar, -3108370911330304L, yr0.a(18), null, new c01(3), false, 0, counts, 3120, 208);
                    // Kinds 0 and 1 get their own text. Every other value, negatives included,
                    // falls to the third.
                    int backendName2;
                    if (x == 0) {
                        backendName2 = 2131427625;
                    } else if (x != 1) {
                        backendName2 = 2131427627;
                    } else {
                        backendName2 = 2131427626;
                    }
                    l00.i(yr0.f(backendName2, counts), iVar, ShapeCatalog.colorFor(x), yr0.a(13), null, new c01(3), false, 0, counts, 3120, 208);
                    aq0.a(counts, l00.z(modifier, 14.0F));
                    String text = yr0.f(2131427461, counts);
                    // The only call in this body that passes ButtonRole.CONFIRM.
                    l00.e(text, evaluable, iVar, -56643866945650688L, -68382927393652736L, false, null, 0L, null, null, ButtonRole.CONFIRM, counts, 384, 6, 992);
                } else {
                    counts.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                // Case 1 requires first to be StepsViewModel and second to be Callbacks.
                StepsViewModel stepsViewModel = (StepsViewModel) hapticHistory;
                MutableState callbacks = (MutableState) itemModel;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer composer = (Composer) sentMessages;
                int flags = (Integer) summary;
                holderInfo.getClass();
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    l00.i(yr0.f(2131427432, composer), null, -3108370911330304L, yr0.a(14), null, null, false, 0, composer, 3072, 242);
                    aq0.a(composer, l00.z(modifier, 14.0F));
                    hq arrangement = l00.p;
                    a7 spacingAlignment = new a7((byte) 0);
                    eo0 rowPolicy = do0.a(new c7(12.0F, spacingAlignment), yv.p, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    c90 rowModifier = n91.a0(composer, arrangement);
                    gf.c.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    js0.e(yv.B, composer, rowPolicy);
                    js0.e(yv.A, composer, locals);
                    Integer integer = keyHash;
                    js0.e(yv.C, composer, integer);
                    js0.d(composer);
                    js0.e(yv.z, composer, rowModifier);
                    String text = yr0.f(2131427393, composer);
                    // Built once on the sentinel pf.a and not rebuilt when callbacks changes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == obj) {
                        remembered = new ActionLambda(callbacks, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    l00.e(text, (st) remembered, fo0.a(), 0L, 0L, false, null, 0L, null, null, null, composer, 48, 0, 2040);
                    String text2 = yr0.f(2131427594, composer);
                    // Rebuilt only when h(stepsViewModel) returns true, even though StateTask also
                    // captures callbacks.
                    boolean changed = composer.changedInstance(stepsViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == obj) {
                        remembered2 = new StateTask(stepsViewModel, callbacks, (byte) 25);
                        composer.updateRememberedValue(remembered2);
                    }
                    l00.e(text2, (st) remembered2, fo0.a(), -22167996956934144L, 0L, false, null, 0L, null, null, ButtonRole.REJECT, composer, 0, 6, 1008);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Case 2 requires first to be a Spannable and second a c5. Its arguments are a ju0
                // and two Integers.
                Spannable spannable = (Spannable) hapticHistory;
                c5 spanCache = (c5) itemModel;
                ju0 request = (ju0) pushMessage;
                int mode = (Integer) sentMessages;
                int pos = (Integer) summary;
                by0 resolver = request.f;
                ys weight2 = request.c;
                // Null fields fall back to defaults: ys.g for c, 0 for d and 65535 for e.
                ys obj3 = weight2 == null ? ys.g : weight2;
                ws style = request.d;
                int fallback = style != null ? style.a : 0;
                xs variant = request.e;
                int quality = variant != null ? variant.a : 65535;
                d5 holder = (d5) spanCache.e;
                z21 result2 = ((js) holder.e).b(resolver, obj3, fallback, quality);
                Typeface typefaceObj;
                if (!(result2 instanceof z21)) {
                    v6 previous = holder.l;
                    Object resolved = (holder.l = new v6(result2, previous)).c;
                    resolved.getClass();
                    typefaceObj = (Typeface) resolved;
                } else {
                    typefaceObj = result2.e;
                    typefaceObj.getClass();
                }
                // mode is the span start and pos its end. Flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered
                // by the span.
                spannable.setSpan(new ls(typefaceObj, (byte) 1), mode, pos, 33);
                return unit;
            }
            default: {
                // The last body requires first to be StepUiState and second to be StepsViewModel.
                StepUiState stepUiState = (StepUiState) hapticHistory;
                StepsViewModel stepsViewModel = (StepsViewModel) itemModel;
                ColumnScope holderInfo2 = (ColumnScope) pushMessage;
                Composer layers = (Composer) sentMessages;
                int backendName3 = (Integer) summary;
                holderInfo2.getClass();
                if (layers.shouldExecute((backendName3 & 17) != 16, backendName3 & 1)) {
                    l00.i(yr0.f(2131427569, layers), null, -3108370911330304L, yr0.a(16), null, null, false, 0, layers, 3072, 242);
                    l00.i(yr0.f(2131427570, layers), null, -30204950214606848L, yr0.a(12), ys.g, null, false, 0, layers, 27648, 226);
                    aq0.a(layers, l00.z(modifier, 10.0F));
                    String height = yr0.f(2131427474, layers);
                    int heightCm = stepUiState.heightCm;
                    String heightCentimeters = yr0.f(2131427400, layers);
                    // The single | makes both h() calls run every time. The lambda is rebuilt when
                    // either call reports true.
                    boolean weightKg = layers.changedInstance(stepsViewModel) | layers.changedInstance(stepUiState);
                    Object weightPounds = layers.rememberedValue();
                    if (weightKg || weightPounds == obj) {
                        weightPounds = new HeightLambda(stepsViewModel, stepUiState, (byte) 0);
                        layers.updateRememberedValue(weightPounds);
                    }
                    ShapeCatalog.showQuantityStepper(height, heightCm, heightCentimeters, (du) weightPounds, layers, 0);
                    String weight = yr0.f(2131427748, layers);
                    int weightKg2 = stepUiState.weightKg;
                    String weightPounds2 = yr0.f(2131427487, layers);
                    boolean changed = layers.changedInstance(stepsViewModel) | layers.changedInstance(stepUiState);
                    Object obj2 = layers.rememberedValue();
                    if (changed || obj2 == obj) {
                        obj2 = new HeightLambda(stepsViewModel, stepUiState, (byte) 1);
                        layers.updateRememberedValue(obj2);
                    }
                    ShapeCatalog.showQuantityStepper(weight, weightKg2, weightPounds2, (du) obj2, layers, 0);
                    aq0.a(layers, l00.z(modifier, 4.0F));
                    // The cast truncates toward zero. A c10.i result of 180 gives 180 × 0.415 /
                    // 100 × 100 = 74.7, shown as 74.
                    String strideText = yr0.g(2131427712, new Object[]{(int) (c10.i(stepUiState.heightCm, 100, 230) * 0.415 / 100.0 * 100.0)}, layers);
                    l00.i(strideText, null, -56643866945650688L, yr0.a(12), ys.g, null, false, 0, layers, 27648, 226);
                } else {
                    layers.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    // Stand-ins for the text library's internals that case 2 reads: the span's font request (ju0:
    // family f, weight c, style d, synthesis e), the paragraph's typeface cache (c5, d5, v6), the
    // font resolver (js) and its result (z21), and the typeface span (ls). The text library, which
    // builds case 2, is not part of this program, so only their members that case 2 reads are here.
    public static final class c5 {
        public Object e;
    }

    public static final class ju0 {
        public by0 f;
        public ys c;
        public ws d;
        public xs e;
    }

    public static final class by0 {
    }

    public static final class ws {
        public int a;
    }

    public static final class xs {
        public int a;
    }

    public static final class d5 {
        public Object e;
        public v6 l;
    }

    public interface js {
        z21 b(by0 family, ys weight, int style, int synthesis);
    }

    public static final class z21 {
        public Typeface e;
    }

    public static final class v6 {
        public final Object c;
        public final v6 next;

        public v6(z21 result, v6 next) {
            this.c = result.e;
            this.next = next;
        }
    }

    /** Sets the typeface on the text it spans. */
    public static final class ls extends MetricAffectingSpan {
        public final Typeface typeface;

        public ls(Typeface typeface, byte kind) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
