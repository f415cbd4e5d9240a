/*
 * Holds the arguments of one of three composable calls and runs it when invoked with a Composer
 * and a changed-flags Integer. Each constructor sets kind and fills the shared slots plus offset.
 * invoke switches on kind, casts the slots back to the types that constructor stored, and calls
 * the matching composable. Kind 0 draws a UiKit frame around DayStatsContent, kind 1 calls
 * UiUtils2.DayDetail, and kind 2 calls Composables.themedScene.
 */
package unnamed;

import java.time.LocalDate;
import androidx.compose.runtime.Composer;
import kotlin.Function;
import kotlin.Unit;

public final class DispatchedFunction implements BinaryOperator {
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Function fourth;
    public final int offset;

    /**
     * Kind 0: the slot order date, stepUiState, intervals, evaluable matches the casts in case 0.
     */
    public DispatchedFunction(LocalDate date, int daysOffset, StepUiState stepUiState, int[] intervals, Evaluable evaluable) {
        this.kind = 0;
        this.first = date;
        this.offset = daysOffset;
        this.second = stepUiState;
        this.third = intervals;
        this.fourth = evaluable;
    }

    /**
     * Kind 1: the trailing int is not stored.
     */
    public DispatchedFunction(LocalDate date, int daysOffset, int[] intervals, StepUiState stepUiState, Evaluable navigateToWalkList, int unused) {
        this.kind = 1;
        this.first = date;
        this.offset = daysOffset;
        this.third = intervals;
        this.second = stepUiState;
        this.fourth = navigateToWalkList;
    }

    /**
     * Kind 2: index goes into offset and, with bit 0 set, becomes the changed flags that invoke
     * passes on.
     */
    public DispatchedFunction(Boolean isDarkTheme, NightPlayer nightPlayer, SceneProvider sceneProvider, Scope javaDeque, int index) {
        this.kind = 2;
        this.first = isDarkTheme;
        this.second = nightPlayer;
        this.third = sceneProvider;
        this.fourth = javaDeque;
        this.offset = index;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                LocalDate date = (LocalDate) first;
                StepUiState stepUiState = (StepUiState) second;
                int[] intervals = (int[]) third;
                Evaluable evaluable = (Evaluable) fourth;
                Composer composer = (Composer) a;
                int changed = ((Integer) b).intValue();
                // When bits 0-1 of changed equal 2, the composer may skip the group; otherwise the
                // frame is emitted. Bit 0 is passed as the second argument.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    UiKit.frame(UiKit.defaultStyle, -64708269339312128L, Composables.rememberLambda(25014925, new DayStatsContent(date, this.offset, stepUiState, intervals, evaluable), composer), composer, 390);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                LocalDate date = (LocalDate) first;
                int[] intervals = (int[]) third;
                StepUiState stepUiState = (StepUiState) second;
                Evaluable evaluable = (Evaluable) fourth;
                Composer composer = (Composer) a;
                ((Integer) b).intValue();
                // Case 1 ignores the Integer argument and builds the flags from the constant 28673
                // instead.
                int flags = UiUtils2.updateChangedFlags(28673);
                UiUtils2.DayDetail(date, this.offset, intervals, stepUiState, evaluable, composer, flags);
                return unit;
            }
            default: {
                Boolean isDarkTheme = (Boolean) first;
                NightPlayer nightPlayer = (NightPlayer) second;
                SceneProvider sceneProvider = (SceneProvider) third;
                Scope javaDeque = (Scope) fourth;
                Composer composer2 = (Composer) a;
                ((Integer) b).intValue();
                // offset | 1 sets bit 0, e.g. index 6 gives 7, before the flags go through
                // updateChangedFlags.
                int a2 = UiUtils2.updateChangedFlags(this.offset | 1);
                Composables.themedScene(isDarkTheme, nightPlayer, sceneProvider, javaDeque, composer2, a2);
                return unit;
            }
        }
    }
}
