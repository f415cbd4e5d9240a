package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds three captured objects and a selector byte. c() runs the first body when the byte is 0 and
 * the second body for every other value, negatives included.
 */
public final class DayCounterLambda implements iu {
    public final byte type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The selector comes last but is stored first. p1 to p3 map to first, second and third in that
     * order.
     */
    public DayCounterLambda(Object p1, Object p2, Object p3, byte p4) {
        this.type = p4;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    /**
     * The arguments are cast to qd, yu and Integer. A null third argument throws
     * NullPointerException on unboxing, and a wrong type throws ClassCastException.
     */
    @Override
    public final Object c(Object pushMessage, Object sentMessages, Object summary) {
        byte f = this.type;
        Unit unit = Unit.INSTANCE;
        z80 modifier = z80.a;
        Object obj = Composer.Companion.getEmpty();
        Object value = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (f) {
            case 0: {
                // Case 0 requires first to be fh0, second st and third du.
                MutableIntState intState = (MutableIntState) obj3;
                Function0 evaluable = (Function0) obj2;
                Function1 scope = (Function1) value;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer pushStateSafely = (Composer) sentMessages;
                int backendName = (Integer) summary;
                // A null first argument throws NullPointerException here, before anything else
                // runs.
                holderInfo.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 17 and 0 give true. When P returns false, only S() runs.
                if (pushStateSafely.shouldExecute((backendName & 17) != 16, backendName & 1)) {
                    l00.i(yr0.f(2131427455, pushStateSafely), null, -55572581842944L, yr0.a(18), null, null, false, 0, pushStateSafely, 3072, 242);
                    aq0.a(pushStateSafely, l00.z(modifier, 16.0F));
                    hq arrangement = l00.p;
                    f9 alignment = yv.q;
                    eo0 rememberPainter = do0.a(l00.i, alignment, pushStateSafely, 54);
                    int fqName = Long.hashCode(pushStateSafely.getCompositeKeyHashCode());
                    CompositionLocalMap density = pushStateSafely.getCurrentCompositionLocalMap();
                    c90 rememberModifier = n91.a0(pushStateSafely, arrangement);
                    gf.c.getClass();
                    // This Y() is paired with the q(true) after the plus button. The controls
                    // between the two calls belong to this group.
                    pushStateSafely.startReusableNode();
                    // Exactly one of k() and i0() runs, chosen by S.
                    if (pushStateSafely.getInserting()) {
                        pushStateSafely.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely.useNode();
                    }
                    // The writes go in the order B, A, C, z, with js0.d between C and z. The
                    // second group repeats this order.
                    vd param = yv.B;
                    js0.e(param, pushStateSafely, rememberPainter);
                    vd param2 = yv.A;
                    js0.e(param2, pushStateSafely, density);
                    Integer integer = fqName;
                    vd param3 = yv.C;
                    js0.e(param3, pushStateSafely, integer);
                    js0.d(pushStateSafely);
                    vd param4 = yv.z;
                    js0.e(param4, pushStateSafely, rememberModifier);
                    // Built once, while the slot still holds the sentinel pf.a, and reused on
                    // later calls.
                    Object rememberedValue = pushStateSafely.rememberedValue();
                    if (rememberedValue == obj) {
                        rememberedValue = new ChangeStepLambda(intState, (byte) 0);
                        pushStateSafely.updateRememberedValue(rememberedValue);
                    }
                    // The label is the Unicode minus sign, not the ASCII hyphen.
                    l00.e("−", (st) rememberedValue, null, 0L, 0L, false, null, yr0.a(22), null, null, null, pushStateSafely, 12582966, 0, 1916);
                    l00.i(n91.N(intState.getIntValue()), l00.b0(130.0F), -3108370911330304L, yr0.a(28), null, new c01(3), false, 0, pushStateSafely, 3120, 208);
                    Object rememberedValue2 = pushStateSafely.rememberedValue();
                    if (rememberedValue2 == obj) {
                        rememberedValue2 = new ChangeStepLambda(intState, (byte) 1);
                        pushStateSafely.updateRememberedValue(rememberedValue2);
                    }
                    l00.e("+", (st) rememberedValue2, null, 0L, 0L, false, null, yr0.a(22), null, null, null, pushStateSafely, 12582966, 0, 1916);
                    pushStateSafely.endNode();
                    aq0.a(pushStateSafely, l00.z(modifier, 18.0F));
                    eo0 rememberPainter2 = do0.a(new c7(12.0F, new a7((byte) 0)), yv.p, pushStateSafely, 6);
                    int fqName2 = Long.hashCode(pushStateSafely.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = pushStateSafely.getCurrentCompositionLocalMap();
                    c90 rememberModifier2 = n91.a0(pushStateSafely, arrangement);
                    // Second group, closed by the q(true) after its last button.
                    pushStateSafely.startReusableNode();
                    if (pushStateSafely.getInserting()) {
                        pushStateSafely.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely.useNode();
                    }
                    js0.e(param, pushStateSafely, rememberPainter2);
                    js0.e(param2, pushStateSafely, density2);
                    // vf0.m is called where the first group wrote yv.C and called js0.d.
                    vf0.m(fqName2, pushStateSafely, param3, pushStateSafely);
                    js0.e(param4, pushStateSafely, rememberModifier2);
                    l00.e(yr0.f(2131427393, pushStateSafely), evaluable, fo0.a(), 0L, 0L, false, null, 0L, null, null, null, pushStateSafely, 0, 0, 2040);
                    String text = yr0.f(2131427594, pushStateSafely);
                    // f(scope) is checked on every call, so StateTask is rebuilt whenever f
                    // reports true, as well as on first use.
                    boolean changed2 = pushStateSafely.changed(scope);
                    Object rememberedValue3 = pushStateSafely.rememberedValue();
                    if (changed2 || rememberedValue3 == obj) {
                        rememberedValue3 = new StateTask(scope, intState, (byte) 15);
                        pushStateSafely.updateRememberedValue(rememberedValue3);
                    }
                    l00.e(text, (st) rememberedValue3, fo0.a(), -56643866945650688L, -68382927393652736L, false, null, 0L, null, null, null, pushStateSafely, 0, 0, 2016);
                    pushStateSafely.endNode();
                } else {
                    pushStateSafely.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // The default body requires first to be StepUiState, second StepsViewModel and
                // third Callbacks.
                StepUiState stepUiState = (StepUiState) obj3;
                StepsViewModel stepsViewModel = (StepsViewModel) obj2;
                MutableState callbacks = (MutableState) value;
                ColumnScope holderInfo2 = (ColumnScope) pushMessage;
                Composer pushStateSafely2 = (Composer) sentMessages;
                int backendName2 = (Integer) summary;
                holderInfo2.getClass();
                if (pushStateSafely2.shouldExecute((backendName2 & 17) != 16, backendName2 & 1)) {
                    l00.i(yr0.f(2131427434, pushStateSafely2), null, -55572581842944L, yr0.a(15), null, null, false, 0, pushStateSafely2, 3072, 242);
                    // Two format arguments: dayShift as it is, and extraSteps passed through
                    // n91.N.
                    l00.i(yr0.g(2131427433, new Object[]{stepUiState.dayShift, n91.N(stepUiState.extraSteps)}, pushStateSafely2), null, -30204950214606848L, yr0.a(12), ys.g, null, false, 0, pushStateSafely2, 27648, 226);
                    aq0.a(pushStateSafely2, l00.z(modifier, 8.0F));
                    hq arrangement2 = l00.p;
                    c7 spacing = new c7(8.0F, new a7((byte) 0));
                    f9 alignment2 = yv.p;
                    eo0 rememberPainter3 = do0.a(spacing, alignment2, pushStateSafely2, 6);
                    int fqName3 = Long.hashCode(pushStateSafely2.getCompositeKeyHashCode());
                    CompositionLocalMap gyroSummary = pushStateSafely2.getCurrentCompositionLocalMap();
                    c90 rememberModifier3 = n91.a0(pushStateSafely2, arrangement2);
                    gf.c.getClass();
                    pushStateSafely2.startReusableNode();
                    if (pushStateSafely2.getInserting()) {
                        pushStateSafely2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely2.useNode();
                    }
                    vd param5 = yv.B;
                    js0.e(param5, pushStateSafely2, rememberPainter3);
                    vd param6 = yv.A;
                    js0.e(param6, pushStateSafely2, gyroSummary);
                    Integer integer2 = fqName3;
                    vd param7 = yv.C;
                    js0.e(param7, pushStateSafely2, integer2);
                    js0.d(pushStateSafely2);
                    vd param8 = yv.z;
                    js0.e(param8, pushStateSafely2, rememberModifier3);
                    String text2 = yr0.f(2131427428, pushStateSafely2);
                    // Each handler below is rebuilt when h(stepsViewModel) returns true, so a new
                    // view model gets new handlers.
                    boolean changed3 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue4 = pushStateSafely2.rememberedValue();
                    if (changed3 || rememberedValue4 == obj) {
                        rememberedValue4 = new StepsLambda(stepsViewModel, (byte) 20);
                        pushStateSafely2.updateRememberedValue(rememberedValue4);
                    }
                    l00.e(text2, (st) rememberedValue4, fo0.a(), 0L, 0L, false, null, yr0.a(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    String text3 = yr0.f(2131427430, pushStateSafely2);
                    boolean changed4 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue5 = pushStateSafely2.rememberedValue();
                    if (changed4 || rememberedValue5 == obj) {
                        // The two strings name debugNextDay and its JVM descriptor "()V", meaning
                        // no parameters and a void result.
                        EffectRunnable stepUiState2 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugNextDay", "debugNextDay()V", 0, (byte) 9);
                        pushStateSafely2.updateRememberedValue(stepUiState2);
                        rememberedValue5 = stepUiState2;
                    }
                    // The stored value is cast to ru and then to st. It must be both, or
                    // ClassCastException is thrown.
                    l00.e(text3, (st) (ru) rememberedValue5, fo0.a(), 0L, 0L, false, null, yr0.a(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    pushStateSafely2.endNode();
                    aq0.a(pushStateSafely2, l00.z(modifier, 8.0F));
                    eo0 rememberPainter4 = do0.a(new c7(8.0F, new a7((byte) 0)), alignment2, pushStateSafely2, 6);
                    int fqName4 = Long.hashCode(pushStateSafely2.getCompositeKeyHashCode());
                    CompositionLocalMap gyroSummary2 = pushStateSafely2.getCurrentCompositionLocalMap();
                    c90 rememberModifier4 = n91.a0(pushStateSafely2, arrangement2);
                    pushStateSafely2.startReusableNode();
                    if (pushStateSafely2.getInserting()) {
                        pushStateSafely2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely2.useNode();
                    }
                    js0.e(param5, pushStateSafely2, rememberPainter4);
                    js0.e(param6, pushStateSafely2, gyroSummary2);
                    vf0.m(fqName4, pushStateSafely2, param7, pushStateSafely2);
                    js0.e(param8, pushStateSafely2, rememberModifier4);
                    String text4 = yr0.f(2131427435, pushStateSafely2);
                    boolean changed5 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue6 = pushStateSafely2.rememberedValue();
                    if (changed5 || rememberedValue6 == obj) {
                        EffectRunnable stepUiState3 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugFinishTrip", "debugFinishTrip()V", 0, (byte) 10);
                        pushStateSafely2.updateRememberedValue(stepUiState3);
                        rememberedValue6 = stepUiState3;
                    }
                    // This is the only button here whose boolean argument varies: it is true
                    // exactly when save.pending is non-null. save itself must be non-null, or this
                    // line throws NullPointerException.
                    l00.e(text4, (st) (ru) rememberedValue6, fo0.a(), 0L, 0L, stepUiState.save.pending != null, null, yr0.a(12), null, null, null, pushStateSafely2, 12582912, 0, 1880);
                    String text5 = yr0.f(2131427429, pushStateSafely2);
                    boolean changed6 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object extractGyroSignals2 = pushStateSafely2.rememberedValue();
                    if (changed6 || extractGyroSignals2 == obj) {
                        EffectRunnable stepUiState4 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugTestAlerts", "debugTestAlerts()V", 0, (byte) 11);
                        pushStateSafely2.updateRememberedValue(stepUiState4);
                        extractGyroSignals2 = stepUiState4;
                    }
                    l00.e(text5, (st) (ru) extractGyroSignals2, fo0.a(), 0L, 0L, false, null, yr0.a(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    pushStateSafely2.endNode();
                    aq0.a(pushStateSafely2, l00.z(modifier, 8.0F));
                    // This button follows the second group's q(true), so it sits outside both
                    // groups. Its handler is built once on the sentinel and is not rebuilt for a
                    // new callbacks object.
                    String text6 = yr0.f(2131427431, pushStateSafely2);
                    Object rememberedValue7 = pushStateSafely2.rememberedValue();
                    if (rememberedValue7 == obj) {
                        rememberedValue7 = new ActionLambda(callbacks, (byte) 15);
                        pushStateSafely2.updateRememberedValue(rememberedValue7);
                    }
                    // Passes arrangement2 where the other buttons pass fo0.a().
                    l00.e(text6, (st) rememberedValue7, arrangement2, -22167996956934144L, 0L, false, null, yr0.a(12), null, null, null, pushStateSafely2, 12583344, 0, 1904);
                } else {
                    pushStateSafely2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
