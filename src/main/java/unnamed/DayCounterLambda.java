/*
 * Builds two Compose sections as a three-argument function, picked by the type byte; each call
 * takes a ColumnScope, a Composer and boxed change flags and returns Unit. Type 0 shows a title, a
 * row with minus and plus buttons around the value of a MutableIntState, and a row of two
 * equal-weight buttons: one runs a caller-supplied Function0 and one runs a StateTask built from a
 * Function1 and the counter. Any other type shows a line with the day shift and extra steps, two
 * rows of buttons wired to a StepsViewModel, and a last button bound to a MutableState. Click
 * handlers live in remembered slots, which are read in composition order, so the sequence of
 * remember calls must stay the same on every pass.
 */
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
import kotlin.jvm.functions.Function3;

/**
 * Holds three captured objects and a selector byte. invoke() runs the first body when the byte is 0 and
 * the second body for every other value, negatives included.
 */
public final class DayCounterLambda implements Function3 {
    /**
     * Picks the body in invoke(). The casts there depend on it, so a type that disagrees with the
     * captured objects ends in ClassCastException.
     */
    public final byte type;
    /**
     * Type 0 expects a MutableIntState here; every other type expects a StepUiState.
     */
    public final Object first;
    /**
     * Type 0 expects the Function0 run by the first wide button; other types expect the
     * StepsViewModel whose methods the buttons call.
     */
    public final Object second;
    /**
     * Type 0 expects the Function1 handed to StateTask; other types expect the MutableState handed
     * to ActionLambda.
     */
    public final Object third;

    /**
     * The selector comes last in the argument list, and p1 to p3 map to first, second and third in
     * order.
     */
    public DayCounterLambda(Object p1, Object p2, Object p3, byte p4) {
        this.type = p4;
        this.first = p1;
        this.second = p2;
        this.third = p3;
    }

    @Override
    public final Object invoke(Object pushMessage, Object sentMessages, Object summary) {
        byte f = this.type;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = Modifier.Companion;
        // rememberedValue() returns this sentinel for a slot that was never written, and each
        // remember block below compares against it by identity.
        Object obj = Composer.Companion.getEmpty();
        Object value = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (f) {
            case 0: {
                // Case 0 requires first to be fh0, second Function0 and third Scope.
                MutableIntState intState = (MutableIntState) obj3;
                Function0 evaluable = (Function0) obj2;
                Function1 scope = (Function1) value;
                ColumnScope holderInfo = (ColumnScope) pushMessage;
                Composer pushStateSafely = (Composer) sentMessages;
                // Unboxing throws NullPointerException if the flags are null.
                int backendName = (Integer) summary;
                // Serves only as a null check: a null scope throws NullPointerException before
                // anything is emitted.
                holderInfo.getClass();
                // The second argument is false only when bit 4 is set and bit 0 is clear: 16 gives
                // false, while 17 and 0 give true. When shouldExecute returns false, only skipToGroupEnd() runs.
                if (pushStateSafely.shouldExecute((backendName & 17) != 16, backendName & 1)) {
                    ComposeLayouts.text(StringResources.string(2131427455, pushStateSafely), null, -55572581842944L, StringResources.sp(18), null, null, false, 0, pushStateSafely, 3072, 242);
                    Spacers.spacer(pushStateSafely, ComposeLayouts.height(modifier, 16.0F));
                    Modifier arrangement = ComposeLayouts.fillWidth;
                    Alignment.Vertical alignment = ComposeKeys.ROW_ALIGNMENT;
                    // The counter row uses centerArrangement with ROW_ALIGNMENT, while the button
                    // row below uses a 12-unit spacedBy gap and rowTop.
                    MeasurePolicy rememberPainter = Rows.measurePolicy(ComposeLayouts.centerArrangement, alignment, pushStateSafely, 54);
                    // Long.hashCode folds the 64-bit key into an int by XOR of its upper and lower
                    // halves, and the result is written into the node opened below.
                    int fqName = Long.hashCode(pushStateSafely.getCompositeKeyHashCode());
                    CompositionLocalMap density = pushStateSafely.getCurrentCompositionLocalMap();
                    // The fill-width modifier is resolved against this Composer before the node
                    // opens, so it is ready for the setModifier write.
                    Modifier rememberModifier = UiUtils.rememberModifier(pushStateSafely, arrangement);
                    // This startReusableNode() is paired with the endNode() after the plus button. The controls
                    // between the two calls belong to this group.
                    pushStateSafely.startReusableNode();
                    // Exactly one of createNode() and useNode() runs, chosen by inserting.
                    if (pushStateSafely.getInserting()) {
                        pushStateSafely.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely.useNode();
                    }
                    // The writes go in the order measure policy, locals, key hash, modifier, with applyHash before the modifier. The
                    // second group repeats this order.
                    Function2 param = ComposeKeys.setMeasurePolicy;
                    ComposeSlots.set(param, pushStateSafely, rememberPainter);
                    Function2 param2 = ComposeKeys.setLocalMap;
                    ComposeSlots.set(param2, pushStateSafely, density);
                    Integer integer = fqName;
                    Function2 param3 = ComposeKeys.setCompositeKeyHash;
                    ComposeSlots.set(param3, pushStateSafely, integer);
                    ComposeSlots.applyHash(pushStateSafely);
                    Function2 param4 = ComposeKeys.setModifier;
                    ComposeSlots.set(param4, pushStateSafely, rememberModifier);
                    // Built once, while the slot still holds the sentinel Composer.Companion.getEmpty(), and reused on
                    // later calls.
                    Object rememberedValue = pushStateSafely.rememberedValue();
                    if (rememberedValue == obj) {
                        // The byte is the only difference between the minus handler here and the
                        // plus handler below. Neither is rebuilt if a different intState is
                        // captured later, so the stored lambda keeps the first one.
                        rememberedValue = new ChangeStepLambda(intState, (byte) 0);
                        pushStateSafely.updateRememberedValue(rememberedValue);
                    }
                    ComposeLayouts.button("−", (Function0) rememberedValue, null, 0L, 0L, false, null, StringResources.sp(22), null, null, null, pushStateSafely, 12582966, 0, 1916);
                    // Reading getIntValue() during composition makes this section recompose when
                    // the counter changes. The count is formatted by UiUtils.formatCount and given
                    // the ComposeLayouts.width(130.0F) modifier.
                    ComposeLayouts.text(UiUtils.formatCount(intState.getIntValue()), ComposeLayouts.width(130.0F), -3108370911330304L, StringResources.sp(28), null, TextAligns.of(3), false, 0, pushStateSafely, 3120, 208);
                    Object rememberedValue2 = pushStateSafely.rememberedValue();
                    if (rememberedValue2 == obj) {
                        rememberedValue2 = new ChangeStepLambda(intState, (byte) 1);
                        pushStateSafely.updateRememberedValue(rememberedValue2);
                    }
                    ComposeLayouts.button("+", (Function0) rememberedValue2, null, 0L, 0L, false, null, StringResources.sp(22), null, null, null, pushStateSafely, 12582966, 0, 1916);
                    pushStateSafely.endNode();
                    Spacers.spacer(pushStateSafely, ComposeLayouts.height(modifier, 18.0F));
                    MeasurePolicy rememberPainter2 = Rows.measurePolicy(ComposeLayouts.spacedBy(12.0F), ComposeKeys.rowTop, pushStateSafely, 6);
                    int fqName2 = Long.hashCode(pushStateSafely.getCompositeKeyHashCode());
                    CompositionLocalMap density2 = pushStateSafely.getCurrentCompositionLocalMap();
                    Modifier rememberModifier2 = UiUtils.rememberModifier(pushStateSafely, arrangement);
                    // Second group, closed by the endNode() after its last button.
                    pushStateSafely.startReusableNode();
                    if (pushStateSafely.getInserting()) {
                        pushStateSafely.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely.useNode();
                    }
                    ComposeSlots.set(param, pushStateSafely, rememberPainter2);
                    ComposeSlots.set(param2, pushStateSafely, density2);
                    // applyAndFinish is called where the first group wrote ComposeKeys.setCompositeKeyHash and called applyHash.
                    MiscUtils.applyAndFinish(fqName2, pushStateSafely, param3, pushStateSafely);
                    ComposeSlots.set(param4, pushStateSafely, rememberModifier2);
                    // evaluable goes straight to the button without being remembered, so a new
                    // Function0 from the caller takes effect on the very next pass.
                    ComposeLayouts.button(StringResources.string(2131427393, pushStateSafely), evaluable, WeightModifiers.weight(1.0F), 0L, 0L, false, null, 0L, null, null, null, pushStateSafely, 0, 0, 2040);
                    String text = StringResources.string(2131427594, pushStateSafely);
                    // changed(scope) also records scope in a slot, so it must run on every pass
                    // before rememberedValue() reads the next slot.
                    boolean changed2 = pushStateSafely.changed(scope);
                    Object rememberedValue3 = pushStateSafely.rememberedValue();
                    if (changed2 || rememberedValue3 == obj) {
                        // This is rebuilt whenever scope differs from the previous pass. A new
                        // intState on its own does not trigger a rebuild.
                        rememberedValue3 = new StateTask(scope, intState, (byte) 15);
                        pushStateSafely.updateRememberedValue(rememberedValue3);
                    }
                    ComposeLayouts.button(text, (Function0) rememberedValue3, WeightModifiers.weight(1.0F), -56643866945650688L, -68382927393652736L, false, null, 0L, null, null, null, pushStateSafely, 0, 0, 2016);
                    pushStateSafely.endNode();
                } else {
                    pushStateSafely.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every non-zero type lands here, so these casts assume the StepsViewModel set of
                // captures.
                StepUiState stepUiState = (StepUiState) obj3;
                StepsViewModel stepsViewModel = (StepsViewModel) obj2;
                MutableState callbacks = (MutableState) value;
                ColumnScope holderInfo2 = (ColumnScope) pushMessage;
                Composer pushStateSafely2 = (Composer) sentMessages;
                int backendName2 = (Integer) summary;
                holderInfo2.getClass();
                // This is the same flag test as in the type 0 branch.
                if (pushStateSafely2.shouldExecute((backendName2 & 17) != 16, backendName2 & 1)) {
                    ComposeLayouts.text(StringResources.string(2131427434, pushStateSafely2), null, -55572581842944L, StringResources.sp(15), null, null, false, 0, pushStateSafely2, 3072, 242);
                    // Two format arguments: dayShift as it is, and extraSteps passed through
                    // UiUtils.formatCount.
                    ComposeLayouts.text(StringResources.stringFormat(2131427433, new Object[]{stepUiState.dayShift, UiUtils.formatCount(stepUiState.extraSteps)}, pushStateSafely2), null, -30204950214606848L, StringResources.sp(12), FontWeight.Companion.getNormal(), null, false, 0, pushStateSafely2, 27648, 226);
                    Spacers.spacer(pushStateSafely2, ComposeLayouts.height(modifier, 8.0F));
                    // arrangement2 is reused as the modifier for both rows and later for the last
                    // button.
                    Modifier arrangement2 = ComposeLayouts.fillWidth;
                    Arrangement.HorizontalOrVertical spacing = ComposeLayouts.spacedBy(8.0F);
                    Alignment.Vertical alignment2 = ComposeKeys.rowTop;
                    MeasurePolicy rememberPainter3 = Rows.measurePolicy(spacing, alignment2, pushStateSafely2, 6);
                    int fqName3 = Long.hashCode(pushStateSafely2.getCompositeKeyHashCode());
                    CompositionLocalMap gyroSummary = pushStateSafely2.getCurrentCompositionLocalMap();
                    Modifier rememberModifier3 = UiUtils.rememberModifier(pushStateSafely2, arrangement2);
                    pushStateSafely2.startReusableNode();
                    if (pushStateSafely2.getInserting()) {
                        pushStateSafely2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely2.useNode();
                    }
                    Function2 param5 = ComposeKeys.setMeasurePolicy;
                    ComposeSlots.set(param5, pushStateSafely2, rememberPainter3);
                    Function2 param6 = ComposeKeys.setLocalMap;
                    ComposeSlots.set(param6, pushStateSafely2, gyroSummary);
                    Integer integer2 = fqName3;
                    Function2 param7 = ComposeKeys.setCompositeKeyHash;
                    ComposeSlots.set(param7, pushStateSafely2, integer2);
                    ComposeSlots.applyHash(pushStateSafely2);
                    Function2 param8 = ComposeKeys.setModifier;
                    ComposeSlots.set(param8, pushStateSafely2, rememberModifier3);
                    String text2 = StringResources.string(2131427428, pushStateSafely2);
                    // changedInstance compares by identity and records the view model in a slot,
                    // so it runs on every pass, and only a different StepsViewModel object
                    // rebuilds the StepsLambda.
                    boolean changed3 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue4 = pushStateSafely2.rememberedValue();
                    if (changed3 || rememberedValue4 == obj) {
                        // The handler captures only the view model, with byte 20 selecting its
                        // StepsLambda body.
                        rememberedValue4 = new StepsLambda(stepsViewModel, (byte) 20);
                        pushStateSafely2.updateRememberedValue(rememberedValue4);
                    }
                    ComposeLayouts.button(text2, (Function0) rememberedValue4, WeightModifiers.weight(1.0F), 0L, 0L, false, null, StringResources.sp(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    String text3 = StringResources.string(2131427430, pushStateSafely2);
                    boolean changed4 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue5 = pushStateSafely2.rememberedValue();
                    if (changed4 || rememberedValue5 == obj) {
                        // The EffectRunnable holds stepsViewModel and names
                        // StepsViewModel.debugNextDay with its JVM descriptor.
                        EffectRunnable stepUiState2 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugNextDay", "debugNextDay()V", 0, (byte) 9);
                        pushStateSafely2.updateRememberedValue(stepUiState2);
                        rememberedValue5 = stepUiState2;
                    }
                    // The stored value is cast to Function0. It must be one, or
                    // ClassCastException is thrown.
                    ComposeLayouts.button(text3, (Function0) rememberedValue5, WeightModifiers.weight(1.0F), 0L, 0L, false, null, StringResources.sp(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    pushStateSafely2.endNode();
                    Spacers.spacer(pushStateSafely2, ComposeLayouts.height(modifier, 8.0F));
                    MeasurePolicy rememberPainter4 = Rows.measurePolicy(ComposeLayouts.spacedBy(8.0F), alignment2, pushStateSafely2, 6);
                    int fqName4 = Long.hashCode(pushStateSafely2.getCompositeKeyHashCode());
                    CompositionLocalMap gyroSummary2 = pushStateSafely2.getCurrentCompositionLocalMap();
                    Modifier rememberModifier4 = UiUtils.rememberModifier(pushStateSafely2, arrangement2);
                    pushStateSafely2.startReusableNode();
                    if (pushStateSafely2.getInserting()) {
                        pushStateSafely2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        pushStateSafely2.useNode();
                    }
                    ComposeSlots.set(param5, pushStateSafely2, rememberPainter4);
                    ComposeSlots.set(param6, pushStateSafely2, gyroSummary2);
                    MiscUtils.applyAndFinish(fqName4, pushStateSafely2, param7, pushStateSafely2);
                    ComposeSlots.set(param8, pushStateSafely2, rememberModifier4);
                    String text4 = StringResources.string(2131427435, pushStateSafely2);
                    boolean changed5 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object rememberedValue6 = pushStateSafely2.rememberedValue();
                    if (changed5 || rememberedValue6 == obj) {
                        // This follows the same pattern as the next-day handler: it names
                        // debugFinishTrip and is rebuilt only for a different view model.
                        EffectRunnable stepUiState3 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugFinishTrip", "debugFinishTrip()V", 0, (byte) 10);
                        pushStateSafely2.updateRememberedValue(stepUiState3);
                        rememberedValue6 = stepUiState3;
                    }
                    // The sixth argument is true only while stepUiState.save.pending is non-null,
                    // and the other buttons in this section pass false there.
                    ComposeLayouts.button(text4, (Function0) rememberedValue6, WeightModifiers.weight(1.0F), 0L, 0L, stepUiState.save.pending != null, null, StringResources.sp(12), null, null, null, pushStateSafely2, 12582912, 0, 1880);
                    String text5 = StringResources.string(2131427429, pushStateSafely2);
                    boolean changed6 = pushStateSafely2.changedInstance(stepsViewModel);
                    Object extractGyroSignals2 = pushStateSafely2.rememberedValue();
                    if (changed6 || extractGyroSignals2 == obj) {
                        // Names debugTestAlerts. Like the two handlers before it, the stored
                        // object is reused until the view model instance changes.
                        EffectRunnable stepUiState4 = new EffectRunnable(0, stepsViewModel, StepsViewModel.class, "debugTestAlerts", "debugTestAlerts()V", 0, (byte) 11);
                        pushStateSafely2.updateRememberedValue(stepUiState4);
                        extractGyroSignals2 = stepUiState4;
                    }
                    ComposeLayouts.button(text5, (Function0) extractGyroSignals2, WeightModifiers.weight(1.0F), 0L, 0L, false, null, StringResources.sp(12), null, null, null, pushStateSafely2, 12582912, 0, 1912);
                    // Closes the row that holds the finish-trip and test-alerts buttons.
                    pushStateSafely2.endNode();
                    Spacers.spacer(pushStateSafely2, ComposeLayouts.height(modifier, 8.0F));
                    // This button follows the second group's endNode(), so it sits outside both
                    // groups. Its handler is built once on the sentinel and is not rebuilt for a
                    // new callbacks object.
                    String text6 = StringResources.string(2131427431, pushStateSafely2);
                    Object rememberedValue7 = pushStateSafely2.rememberedValue();
                    if (rememberedValue7 == obj) {
                        // ActionLambda captures callbacks with byte 15, while DebugPanelLambda
                        // type 1 builds ActionLambda with byte 16 for its own callbacks.
                        rememberedValue7 = new ActionLambda(callbacks, (byte) 15);
                        pushStateSafely2.updateRememberedValue(rememberedValue7);
                    }
                    // Passes arrangement2 where the other buttons pass WeightModifiers.weight(1.0F).
                    ComposeLayouts.button(text6, (Function0) rememberedValue7, arrangement2, -22167996956934144L, 0L, false, null, StringResources.sp(12), null, null, null, pushStateSafely2, 12583344, 0, 1904);
                } else {
                    pushStateSafely2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
