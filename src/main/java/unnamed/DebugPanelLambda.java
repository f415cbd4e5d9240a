/*
 * Bundles several small Compose sections and one text-styling step as a three-argument function,
 * chosen by the type byte. Type 0 shows an item: a title, a 120-unit coloured tile holding the
 * item's shape, its name, a kind-dependent label and a confirm button. Type 1 shows a prompt and a
 * row of two buttons, one bound to a MutableState and one to a StepsViewModel. Type 2 draws
 * nothing: it asks a resolver held in a cache for a Typeface and sets it as a span on a Spannable.
 * Any other type shows height and weight steppers tied to the view model and a derived stride
 * line.
 */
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
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class DebugPanelLambda implements Function3 {
    /**
     * Types 0, 1 and 2 each pick their own body, and any other value, negatives included, picks
     * the stepper section.
     */
    public final byte type;
    /**
     * Type 0 expects the ItemShape, type 1 the StepsViewModel, type 2 the Spannable to style, and
     * any other type the StepUiState.
     */
    public final Object first;
    /**
     * Type 0 expects the confirm Function0, type 1 the callbacks MutableState, type 2 the c5
     * cache, and any other type the StepsViewModel.
     */
    public final Object second;

    /**
     * The selector is the last argument, and p0 and p1 become first and second.
     */
    public DebugPanelLambda(Object p0, Object p1, byte status) {
        this.type = status;
        this.first = p0;
        this.second = p1;
    }

    @Override
    public final Object invoke(Object pushMessage, Object sentMessages, Object summary) {
        byte f = this.type;
        Object obj = Composer.Companion.getEmpty();
        Modifier modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object itemModel = this.second;
        Object hapticHistory = this.first;
        switch (f) {
            case 0: {
                // Case 0 requires first to be ItemModel and second to be Function0.
                ItemShape itemModel2 = (ItemShape) hapticHistory;
                Function0 evaluable = (Function0) itemModel;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer counts = (Composer) sentMessages;
                // Unboxing throws NullPointerException on null flags, and getClass() does the same
                // on a null scope.
                int backendName = (Integer) summary;
                holderInfo.getClass();
                // Same bit test as DayCounterLambda: the second argument is false only for bit 4
                // set with bit 0 clear, such as 16. When shouldExecute returns false, only skipToGroupEnd() runs.
                if (counts.shouldExecute((backendName & 17) != 16, backendName & 1)) {
                    String title = StringResources.string(2131427462, counts);
                    Modifier iVar = ComposeLayouts.fillWidth;
                    ComposeLayouts.text(title, iVar, -55572581842944L, StringResources.sp(18), null, TextAligns.of(3), false, 0, counts, 3120, 208);
                    Spacers.spacer(counts, ComposeLayouts.height(modifier, 14.0F));
                    // The outer box uses ComposeKeys.CENTER with the fill-width modifier iVar, and
                    // the inner tile below uses boxTopStart.
                    MeasurePolicy icon = Boxes.measurePolicy(ComposeKeys.CENTER);
                    int fqName = Long.hashCode(counts.getCompositeKeyHashCode());
                    CompositionLocalMap density = counts.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = UiUtils.rememberModifier(counts, iVar);
                    // Outer group. The group opened at the next startReusableNode() is nested inside it, which is
                    // why endNode() is called twice in a row below.
                    counts.startReusableNode();
                    if (counts.getInserting()) {
                        counts.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        counts.useNode();
                    }
                    Function2 emitted = ComposeKeys.setMeasurePolicy;
                    ComposeSlots.set(emitted, counts, icon);
                    Function2 initialCheckDone = ComposeKeys.setLocalMap;
                    ComposeSlots.set(initialCheckDone, counts, density);
                    Integer integer = fqName;
                    Function2 lastUploadAt = ComposeKeys.setCompositeKeyHash;
                    ComposeSlots.set(lastUploadAt, counts, integer);
                    ComposeSlots.applyHash(counts);
                    Function2 f2 = ComposeKeys.setModifier;
                    ComposeSlots.set(f2, counts, rememberModifier);
                    Modifier c = ComposeLayouts.size(120.0F);
                    // kind drives the tile colour through ShapeCatalog.colorFor and, further down,
                    // both the label text and its colour.
                    byte x = itemModel2.kind;
                    // The tile gets size 120 and a style built from a fixed colour plus
                    // colorFor(kind), and 16 units of padding are applied after that.
                    Modifier cVar = ComposeLayouts.styledBox(c, -64708269339312128L, ShapeCatalog.colorFor(x), false, 0.0F, 28);
                    Modifier g = Helpers.paddingAll(cVar, 16.0F);
                    MeasurePolicy icon2 = Boxes.measurePolicy(ComposeKeys.boxTopStart);
                    int fqName2 = Long.hashCode(counts.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = counts.getCurrentCompositionLocalMap();
                    Modifier rememberModifier2 = UiUtils.rememberModifier(counts, g);
                    counts.startReusableNode();
                    if (counts.getInserting()) {
                        counts.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        counts.useNode();
                    }
                    ComposeSlots.set(emitted, counts, icon2);
                    ComposeSlots.set(initialCheckDone, counts, density2);
                    MiscUtils.applyAndFinish(fqName2, counts, lastUploadAt, counts);
                    ComposeSlots.set(f2, counts, rememberModifier2);
                    // The shape is drawn inside the inner box with the fill-size modifier, so it
                    // takes the padded area of the tile.
                    ShapeCatalog.showItemShape(itemModel2, true, ComposeLayouts.fillSize, counts, 432);
                    counts.endNode();
                    counts.endNode();
                    Spacers.spacer(counts, ComposeLayouts.height(modifier, 10.0F));
                    ComposeLayouts.text(ShapeCatalog.itemName(itemModel2, counts), iVar, -3108370911330304L, StringResources.sp(18), null, TextAligns.of(3), false, 0, counts, 3120, 208);
                    int backendName2;
                    // Kinds 0 and 1 each get their own label, and any other kind, such as 2 or -1,
                    // falls to the shared third string.
                    if (x == 0) {
                        backendName2 = 2131427625;
                    } else if (x != 1) {
                        backendName2 = 2131427627;
                    } else {
                        backendName2 = 2131427626;
                    }
                    // The label is tinted with the same colorFor(kind) as the tile.
                    ComposeLayouts.text(StringResources.string(backendName2, counts), iVar, ShapeCatalog.colorFor(x), StringResources.sp(13), null, TextAligns.of(3), false, 0, counts, 3120, 208);
                    Spacers.spacer(counts, ComposeLayouts.height(modifier, 14.0F));
                    String text = StringResources.string(2131427461, counts);
                    // evaluable is passed straight through, so each pass uses the caller's current
                    // Function0, and the button carries ButtonRole.CONFIRM.
                    ComposeLayouts.button(text, evaluable, iVar, -56643866945650688L, -68382927393652736L, false, null, 0L, null, null, ButtonRole.CONFIRM, counts, 384, 6, 992);
                } else {
                    counts.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                StepsViewModel stepsViewModel = (StepsViewModel) hapticHistory;
                MutableState callbacks = (MutableState) itemModel;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer composer = (Composer) sentMessages;
                int flags = (Integer) summary;
                holderInfo.getClass();
                // This is the same bit test as in type 0.
                if (composer.shouldExecute((flags & 17) != 16, flags & 1)) {
                    ComposeLayouts.text(StringResources.string(2131427432, composer), null, -3108370911330304L, StringResources.sp(14), null, null, false, 0, composer, 3072, 242);
                    Spacers.spacer(composer, ComposeLayouts.height(modifier, 14.0F));
                    Modifier arrangement = ComposeLayouts.fillWidth;
                    // The two buttons share the row with a 12-unit gap, and each is weighted 1.0,
                    // so they split the width evenly.
                    MeasurePolicy rowPolicy = Rows.measurePolicy(ComposeLayouts.spacedBy(12.0F), ComposeKeys.rowTop, composer, 6);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = UiUtils.rememberModifier(composer, arrangement);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeSlots.set(ComposeKeys.setMeasurePolicy, composer, rowPolicy);
                    ComposeSlots.set(ComposeKeys.setLocalMap, composer, locals);
                    Integer integer = keyHash;
                    ComposeSlots.set(ComposeKeys.setCompositeKeyHash, composer, integer);
                    ComposeSlots.applyHash(composer);
                    ComposeSlots.set(ComposeKeys.setModifier, composer, rowModifier);
                    String text = StringResources.string(2131427393, composer);
                    // Built once on the sentinel Composer.Companion.getEmpty() and not rebuilt when callbacks changes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == obj) {
                        remembered = new ActionLambda(callbacks, (byte) 16);
                        composer.updateRememberedValue(remembered);
                    }
                    ComposeLayouts.button(text, (Function0) remembered, WeightModifiers.weight(1.0F), 0L, 0L, false, null, 0L, null, null, null, composer, 48, 0, 2040);
                    String text2 = StringResources.string(2131427594, composer);
                    // changedInstance compares the view model by identity and records it in a
                    // slot, so it runs on every pass. Only a new StepsViewModel rebuilds the
                    // StateTask; a different callbacks object does not.
                    boolean changed = composer.changedInstance(stepsViewModel);
                    Object remembered2 = composer.rememberedValue();
                    if (changed || remembered2 == obj) {
                        remembered2 = new StateTask(stepsViewModel, callbacks, (byte) 25);
                        composer.updateRememberedValue(remembered2);
                    }
                    // This button is marked ButtonRole.REJECT, against CONFIRM on the item screen.
                    ComposeLayouts.button(text2, (Function0) remembered2, WeightModifiers.weight(1.0F), -22167996956934144L, 0L, false, null, 0L, null, null, ButtonRole.REJECT, composer, 0, 6, 1008);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Type 2 reads the arguments differently: first is the Spannable, second the c5
                // cache, and invoke's three parameters are the font request, span start and span
                // end.
                Spannable spannable = (Spannable) hapticHistory;
                c5 spanCache = (c5) itemModel;
                ju0 request = (ju0) pushMessage;
                int mode = (Integer) sentMessages;
                int pos = (Integer) summary;
                // The font family goes to the resolver without a null check.
                by0 resolver = request.f;
                FontWeight weight2 = request.c;
                // Null fields fall back to defaults: FontWeight.Companion.getNormal() for c, 0 for d and 65535 for e.
                FontWeight obj3 = weight2 == null ? FontWeight.Companion.getNormal() : weight2;
                ws style = request.d;
                int fallback = style != null ? style.a : 0;
                xs variant = request.e;
                int quality = variant != null ? variant.a : 65535;
                // spanCache.e must hold a d5 and d5.e must hold a js, or these casts throw
                // ClassCastException.
                d5 holder = (d5) spanCache.e;
                // The arguments go in the order family, weight, style, synthesis, matching js.b.
                z21 result2 = ((js) holder.e).b(resolver, obj3, fallback, quality);
                Typeface typefaceObj;
                // Because result2 is declared as z21, this test is false for every non-null result
                // and true only for null.
                if (!(result2 instanceof z21)) {
                    v6 previous = holder.l;
                    Object resolved = (holder.l = new v6(result2, previous)).c;
                    resolved.getClass();
                    typefaceObj = (Typeface) resolved;
                } else {
                    // On the usual path the typeface is taken straight from the result, and
                    // getClass() throws NullPointerException if it is null, before any span is
                    // set.
                    typefaceObj = result2.e;
                    typefaceObj.getClass();
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text later inserted at either
                // edge of [mode, pos) is not covered.
                spannable.setSpan(new ls(typefaceObj, (byte) 1), mode, pos, 33);
                return unit;
            }
            default: {
                // Every type above 2 and every negative type reaches this stepper section.
                StepUiState stepUiState = (StepUiState) hapticHistory;
                StepsViewModel stepsViewModel = (StepsViewModel) itemModel;
                ColumnScope holderInfo2 = (ColumnScope) pushMessage;
                Composer layers = (Composer) sentMessages;
                int backendName3 = (Integer) summary;
                holderInfo2.getClass();
                if (layers.shouldExecute((backendName3 & 17) != 16, backendName3 & 1)) {
                    ComposeLayouts.text(StringResources.string(2131427569, layers), null, -3108370911330304L, StringResources.sp(16), null, null, false, 0, layers, 3072, 242);
                    ComposeLayouts.text(StringResources.string(2131427570, layers), null, -30204950214606848L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, layers, 27648, 226);
                    Spacers.spacer(layers, ComposeLayouts.height(modifier, 10.0F));
                    String height = StringResources.string(2131427474, layers);
                    int heightCm = stepUiState.heightCm;
                    String heightCentimeters = StringResources.string(2131427400, layers);
                    // The bitwise | makes both changedInstance calls run on every pass. Each
                    // records its argument in a slot, so a short-circuit || would skip the second
                    // one and shift every later slot. Either a new view model or a new StepUiState
                    // rebuilds the handler.
                    boolean weightKg = layers.changedInstance(stepsViewModel) | layers.changedInstance(stepUiState);
                    Object weightPounds = layers.rememberedValue();
                    if (weightKg || weightPounds == obj) {
                        // Byte 0 gives the handler for the height stepper, and byte 1 below gives
                        // the weight handler, which is built the same way.
                        weightPounds = new HeightLambda(stepsViewModel, stepUiState, (byte) 0);
                        layers.updateRememberedValue(weightPounds);
                    }
                    // The remembered handler is cast to Scope, so HeightLambda must implement it.
                    ShapeCatalog.showQuantityStepper(height, heightCm, heightCentimeters, (Scope) weightPounds, layers, 0);
                    String weight = StringResources.string(2131427748, layers);
                    int weightKg2 = stepUiState.weightKg;
                    String weightPounds2 = StringResources.string(2131427487, layers);
                    boolean changed = layers.changedInstance(stepsViewModel) | layers.changedInstance(stepUiState);
                    Object obj2 = layers.rememberedValue();
                    if (changed || obj2 == obj) {
                        obj2 = new HeightLambda(stepsViewModel, stepUiState, (byte) 1);
                        layers.updateRememberedValue(obj2);
                    }
                    ShapeCatalog.showQuantityStepper(weight, weightKg2, weightPounds2, (Scope) obj2, layers, 0);
                    Spacers.spacer(layers, ComposeLayouts.height(modifier, 4.0F));
                    // The cast truncates toward zero. A coerceIn result of 180 gives 180 × 0.415 /
                    // 100 × 100 = 74.7, shown as 74.
                    String strideText = StringResources.stringFormat(2131427712, new Object[]{(int) (RangesKt.coerceIn(stepUiState.heightCm, 100, 230) * 0.415 / 100.0 * 100.0)}, layers);
                    // With the clamp, the shown value runs from 41 for heights of 100 or less to
                    // 95 for 230 or more: 100 × 0.415 = 41.5 and 230 × 0.415 = 95.45, both
                    // truncated.
                    ComposeLayouts.text(strideText, null, -56643866945650688L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, layers, 27648, 226);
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
        /**
         * Holds the d5 that type 2 reads its resolver and typeface chain from.
         */
        public Object e;
    }

    /**
     * The font request read by type 2: f is the family, c the weight, d the style and e the
     * synthesis. c, d and e may be null.
     */
    public static final class ju0 {
        public by0 f;
        public FontWeight c;
        public ws d;
        public xs e;
    }

    public static final class by0 {
    }

    public static final class ws {
        /**
         * The style value passed to the resolver; an absent ws means 0.
         */
        public int a;
    }

    public static final class xs {
        /**
         * The synthesis value passed to the resolver; an absent xs means 65535.
         */
        public int a;
    }

    public static final class d5 {
        /**
         * Holds the js resolver, which type 2 casts and calls.
         */
        public Object e;
        /**
         * The head of a singly linked v6 chain; each new entry points to the previous head.
         */
        public v6 l;
    }

    public interface js {
        /**
         * Resolves a family, weight, style and synthesis to a z21 that carries a Typeface.
         */
        z21 b(by0 family, FontWeight weight, int style, int synthesis);
    }

    public static final class z21 {
        public Typeface e;
    }

    public static final class v6 {
        /**
         * The typeface copied from the z21 at construction.
         */
        public final Object c;
        /**
         * The previous head of the chain, or null for the first entry.
         */
        public final v6 next;

        public v6(z21 result, v6 next) {
            this.c = result.e;
            this.next = next;
        }
    }

    /** Sets the typeface on the text it spans. */
    public static final class ls extends MetricAffectingSpan {
        /**
         * This typeface is applied in both updateDrawState and updateMeasureState, so measured
         * widths match the drawn glyphs.
         */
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
