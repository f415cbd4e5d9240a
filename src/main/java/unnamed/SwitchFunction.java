/*
 * Holds three arguments and a kind byte, and runs one of nine actions when invoked with two
 * arguments. Every kind except 6 treats the arguments as a Composer and a changed-flags Integer
 * and calls a composable. Kind 6 instead takes two Floats and dispatches a scroll delta. The kind
 * 2 and kind 5 constructors put their arguments in the slots those cases read. Callers of the two
 * generic constructors must pass slot values of the types the chosen case casts to.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.IntState;

public final class SwitchFunction implements BinaryOperator {
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 2: evaluable2 goes into second and javaDeque2 into third, the slots that case 2 reads
     * them from.
     */
    public SwitchFunction(StepUiState stepUiState, Scope javaDeque2, Evaluable evaluable2, int unused) {
        this.kind = 2;
        this.first = stepUiState;
        this.third = javaDeque2;
        this.second = evaluable2;
    }

    /**
     * Any kind without a case of its own, such as 8 and above or a negative byte, runs the
     * reminder branch.
     */
    public SwitchFunction(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public SwitchFunction(Size size, Modifier modifier, FaceExpression mood, int unused) {
        this.kind = 5;
        Variant.Companion marker = Variant.Companion;
        this.first = size;
        this.second = modifier;
        this.third = mood;
    }

    /**
     * The same as the generic constructor, with the third slot typed Function; the int is not
     * stored.
     */
    public SwitchFunction(Object first, Object second, Function function, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = function;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                IntState intState = (IntState) first;
                Function0 evaluable = (Function0) second;
                Function1 javaDeque = (Function1) third;
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                // This is the same skip test as the reminder branch: when bits 0-1 of changed
                // equal 2, the group may be skipped.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UiKit.frame(UiKit.defaultStyle, -60457269623521280L, Composables.rememberLambda(-1439646620, new DayCounterLambda(intState, evaluable, javaDeque, (byte) 0), composer), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Handler ueEvent = (Handler) first;
                Target animateContentSize = (Target) second;
                Token currentSnapshot = (Token) third;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                // Case 1 ignores the Integer argument and uses flags built from 521.
                int a2 = UiUtils2.updateChangedFlags(521);
                ueEvent.show(animateContentSize, currentSnapshot, composer, a2);
                return unit;
            }
            case 2: {
                StepUiState stepUiState = (StepUiState) first;
                Scope javaDeque = (Scope) third;
                Evaluable evaluable = (Evaluable) second;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                int a2 = UiUtils2.updateChangedFlags(9);
                StepScreens.stepPanel(stepUiState, javaDeque, evaluable, composer, a2);
                return unit;
            }
            case 3: {
                Zone ueConfig = (Zone) first;
                LinkedHashSet linkedHashSet = (LinkedHashSet) second;
                Function1 state = (Function1) third;
                Composer ueEvent = (Composer) a;
                ((Integer) b).intValue();
                int a2 = UiUtils2.updateChangedFlags(1);
                UiUtils.stateChips(ueConfig, linkedHashSet, state, ueEvent, a2);
                return unit;
            }
            case 4: {
                StepUiState stepUiState = (StepUiState) first;
                Function0 evaluable = (Function0) second;
                Function0 evaluable3 = (Function0) third;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                int a2 = UiUtils2.updateChangedFlags(9);
                UiUtils.statsCard(stepUiState, evaluable, evaluable3, composer, a2);
                return unit;
            }
            case 5: {
                Size ueTrafficMap = (Size) first;
                Variant.Companion marker = Variant.Companion;
                Modifier modifier = (Modifier) second;
                FaceExpression mood = (FaceExpression) third;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                int a2 = UiUtils2.updateChangedFlags(433);
                FaceArt.ShowSpriteRows(ueTrafficMap, modifier, mood, composer, a2);
                return unit;
            }
            case 6: {
                Consumed consumed = (Consumed) first;
                ScrollingLogic logic = (ScrollingLogic) second;
                ScrollHolder holder = (ScrollHolder) third;
                float floatValue = ((Float) a).floatValue();
                ((Float) b).floatValue();
                // The delta still to apply is the incoming float minus the amount already
                // consumed; e.g. 30 in with 10 consumed sends 20, before adjust, to the inner
                // dispatch. The second Float is read and not used.
                long offset = logic.toOffset(logic.adjust(floatValue - consumed.value));
                ScrollingLogic inner = holder.logic;
                // The dispatch goes through holder.logic with its own scrollScope and source 1,
                // while the conversions and the final adjust use the logic from the second slot.
                // The adjusted result is added to consumed.value, so the next call subtracts it.
                consumed.value = logic.adjust(logic.toFloat(inner.dispatchScroll(inner.scrollScope, offset, 1))) + consumed.value;
                return unit;
            }
            case 7: {
                StepUiState stepUiState = (StepUiState) first;
                Map map = (Map) second;
                Function1 javaDeque = (Function1) third;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                int a2 = UiUtils2.updateChangedFlags(393);
                UiUtils2.TrendChart(stepUiState, map, javaDeque, composer, a2);
                return unit;
            }
            default: {
                ReminderModel reminder = (ReminderModel) first;
                Handler ueEvent = (Handler) second;
                Token currentSnapshot = (Token) third;
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                // Two effects are started with the reminder's target, each running a
                // ReminderCoroutine that stays remembered until composer.changed reports a
                // different reminder.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Target animateContentSize = reminder.target;
                    boolean changed2 = composer.changed(reminder);
                    Object next = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On first composition the slot holds Composer.Empty, so a coroutine is
                    // created even though reminder has not changed.
                    if (changed2 || next == empty) {
                        Function2 action = new ReminderCoroutine(reminder, null, (byte) 0);
                        composer.updateRememberedValue(action);
                        next = action;
                    }
                    BinaryOperator roundedTextShape = (BinaryOperator) next;
                    Class targetClass = Target.typeClass;
                    UiKit.launchEffect(roundedTextShape, composer, animateContentSize);
                    boolean changed3 = composer.changed(reminder);
                    Object next2 = composer.rememberedValue();
                    // remember slots are matched by position, so these two remember steps must
                    // stay in this order for each one to get back its own coroutine.
                    if (changed3 || next2 == empty) {
                        Function2 action = new ReminderCoroutine(reminder, null, (byte) 1);
                        composer.updateRememberedValue(action);
                        next2 = action;
                    }
                    UiKit.launchEffect((BinaryOperator) next2, composer, animateContentSize);
                    // Flags 520 are passed straight to show, without going through
                    // updateChangedFlags.
                    ueEvent.show(animateContentSize, currentSnapshot, composer, 520);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /** The view the reminder branch and kind 1 show a target in (a library type; nothing here makes one). */
    abstract static class Handler {
        abstract void show(Target target, Token token, Composer composer, int changed);
    }

    /** What the reminder is keyed on. */
    public static final class Target {
        static final Class typeClass = Target.class;
    }

    /** The snapshot token the view is shown with. */
    static final class Token {
    }

    /** Kind 6: the delta consumed so far. */
    static final class Consumed {
        /**
         * Running total of the handed-on delta; kind 6 reads it and adds to it on every call.
         */
        float value;
    }

    /** Kind 6: a scrolling logic that converts and dispatches deltas. */
    abstract static class ScrollingLogic {
        Object scrollScope;

        abstract float adjust(float delta);

        abstract long toOffset(float delta);

        abstract float toFloat(long offset);

        /**
         * Kind 6 passes source 1.
         */
        abstract long dispatchScroll(Object scope, long offset, int source);
    }

    /** Kind 6: holds the inner logic. */
    static final class ScrollHolder {
        ScrollingLogic logic;
    }
}
