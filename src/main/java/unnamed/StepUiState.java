/*
 * Holds one immutable snapshot of screen state: permission flags, step source, date, today's count
 * and goal, per-day and per-hour history, save data, body measures, notification flags and
 * counters. The constructor passes a subset to DayRecordBundle, stores all 22 values, and copies
 * several into alias fields that other classes read. Changes go through copyWith$default, which
 * builds a new instance with chosen fields replaced. equals, hashCode and toString all cover the
 * same 22 primary fields and none of the aliases.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StepUiState extends DayRecordBundle {
    public final boolean askedNotify;
    public final boolean askedPermission;
    public final int dayShift;
    public final int extraSteps;
    public final int fedPulse;
    public final int goal;
    public final boolean hasPermission;
    public final int heightCm;
    /**
     * Keyed by date; equals and hashCode use the map's content and need it non-null.
     */
    public final Map<LocalDate, Integer> history;
    public final Map<LocalDate, int[]> hourly;
    /**
     * The only nullable Integer; a null adds 0 to the hash.
     */
    public final Integer hourOverride;
    /**
     * May be null; hashed by contents with Arrays.hashCode and printed with Arrays.toString.
     */
    public final int[] hours;
    public final boolean notifyAlerts;
    public final boolean notifyAllowed;
    public final boolean notifyOngoing;
    public final SaveData save;
    public final StepSource source;
    /**
     * May be null; equals compares it by identity.
     */
    public final ItemShape souvenirGot;
    public final int today;
    public final LocalDate date;
    public final int tripReturned;
    public final int weightKg;
    // The names UiUtils2 reads these by.
    public final int dailyGoal;
    public final Map<LocalDate, Integer> dailySteps;
    public final int todaySteps;
    public final Map<LocalDate, int[]> hourlySteps;
    public final int[] todayHourly;
    public final int bodyWeight;
    // The names EffectRunnable and StateTask read these by.
    public final int resetCounter;
    /**
     * Set from today, as tickets is set from goal, so each always matches its source field.
     */
    public final int freezes;
    public final int tickets;
    // The names the day-detail dialog and the goal card read these by.
    public final int stepGoal;
    public final int height;
    public final int weight;
    /**
     * target mirrors goal, current mirrors today, multiplier mirrors heightCm and factor mirrors
     * weightKg.
     */
    public final int target;
    public final int current;
    public final int multiplier;
    public final int factor;

    public StepUiState(boolean hasPermission, boolean askedPermission, StepSource source, LocalDate date, int today, int goal, Map<LocalDate, Integer> history, SaveData save, int fedPulse, Integer hourOverride, int[] hours, Map<LocalDate, int[]> hourly, int heightCm, int weightKg, ItemShape souvenirGot, int tripReturned, boolean notifyOngoing, boolean notifyAlerts, boolean askedNotify, boolean notifyAllowed, int dayShift, int extraSteps) {
        // The base class receives only eleven of the values, askedNotify among them, and none of
        // the hourly, body, trip or day-shift data.
        super(hasPermission, askedPermission, source, date, today, goal, history, save, fedPulse, hourOverride, askedNotify);
        this.hasPermission = hasPermission;
        this.askedPermission = askedPermission;
        this.source = source;
        this.date = date;
        this.today = today;
        this.goal = goal;
        this.history = history;
        this.save = save;
        this.fedPulse = fedPulse;
        this.hourOverride = hourOverride;
        this.hours = hours;
        this.hourly = hourly;
        this.heightCm = heightCm;
        this.weightKg = weightKg;
        this.souvenirGot = souvenirGot;
        this.tripReturned = tripReturned;
        this.notifyOngoing = notifyOngoing;
        this.notifyAlerts = notifyAlerts;
        this.askedNotify = askedNotify;
        this.notifyAllowed = notifyAllowed;
        this.dayShift = dayShift;
        this.extraSteps = extraSteps;
        // The aliases copy values already stored, so an alias and its source field never differ
        // within one instance.
        this.dailyGoal = goal;
        this.dailySteps = history;
        this.todaySteps = today;
        this.hourlySteps = hourly;
        this.todayHourly = hours;
        this.bodyWeight = weightKg;
        this.resetCounter = dayShift;
        this.freezes = today;
        this.tickets = goal;
        this.stepGoal = goal;
        this.height = heightCm;
        this.weight = weightKg;
        this.target = goal;
        this.current = today;
        this.multiplier = heightCm;
        this.factor = weightKg;
    }

    /** RecordingMonitor's name for copyWith$default. */
    public static StepUiState copyWith(StepUiState stepUiState, boolean hasPermission, StepSource source, LocalDate date, int today, int goal, LinkedHashMap history, SaveData save, int fedPulse, Integer hourOverride, int[] hours, Map hourly, int heightCm, int weightKg, ItemShape souvenirGot, int tripReturned, boolean notifyOngoing, boolean notifyAlerts, boolean notifyAllowed, int dayShift, int extraSteps, int mask) {
        // Forwards every argument unchanged, mask included.
        return copyWith$default(stepUiState, hasPermission, source, date, today, goal, history, save, fedPulse, hourOverride, hours, hourly, heightCm, weightKg, souvenirGot, tripReturned, notifyOngoing, notifyAlerts, notifyAllowed, dayShift, extraSteps, mask);
    }

    // Each set bit in mask keeps the current value of the matching field.
    public static StepUiState copyWith$default(StepUiState stepUiState, boolean hasPermission, StepSource source, LocalDate date, int today, int goal, LinkedHashMap history, SaveData save, int fedPulse, Integer hourOverride, int[] hours, Map hourly, int heightCm, int weightKg, ItemShape souvenirGot, int tripReturned, boolean notifyOngoing, boolean notifyAlerts, boolean notifyAllowed, int dayShift, int extraSteps, int mask) {
        // Bit n of mask, counting from 0 in field order, maps to the nth field; for example mask
        // 16 keeps today and takes every other value from the arguments.
        boolean hasPermissionValue = (mask & 1) != 0 ? stepUiState.hasPermission : hasPermission;
        // There is no askedPermission parameter: with bit value 2 clear it becomes true, and only
        // a set bit keeps the old value.
        boolean askedPermissionValue = (mask & 2) != 0 ? stepUiState.askedPermission : true;
        StepSource sourceValue = (mask & 4) != 0 ? stepUiState.source : source;
        LocalDate dateValue = (mask & 8) != 0 ? stepUiState.date : date;
        int todayValue = (mask & 16) != 0 ? stepUiState.today : today;
        int goalValue = (mask & 32) != 0 ? stepUiState.goal : goal;
        Map historyValue = (mask & 64) != 0 ? stepUiState.history : history;
        SaveData saveValue = (mask & 128) != 0 ? stepUiState.save : save;
        int fedPulseValue = (mask & 256) != 0 ? stepUiState.fedPulse : fedPulse;
        Integer hourOverrideValue = (mask & 512) != 0 ? stepUiState.hourOverride : hourOverride;
        int[] hoursValue = (mask & 1024) != 0 ? stepUiState.hours : hours;
        Map hourlyValue = (mask & 2048) != 0 ? stepUiState.hourly : hourly;
        int heightCmValue = (mask & 4096) != 0 ? stepUiState.heightCm : heightCm;
        int weightKgValue = (mask & 8192) != 0 ? stepUiState.weightKg : weightKg;
        ItemShape souvenirGotValue = (mask & 16384) != 0 ? stepUiState.souvenirGot : souvenirGot;
        int tripReturnedValue = (32768 & mask) != 0 ? stepUiState.tripReturned : tripReturned;
        boolean notifyOngoingValue = (65536 & mask) != 0 ? stepUiState.notifyOngoing : notifyOngoing;
        boolean notifyAlertsValue = (131072 & mask) != 0 ? stepUiState.notifyAlerts : notifyAlerts;
        // Likewise askedNotify becomes true unless bit value 262144 is set.
        boolean askedNotifyValue = (262144 & mask) != 0 ? stepUiState.askedNotify : true;
        StepSource sourceCopy = sourceValue;
        boolean notifyAllowedValue = (524288 & mask) != 0 ? stepUiState.notifyAllowed : notifyAllowed;
        int dayShiftValue = (1048576 & mask) != 0 ? stepUiState.dayShift : dayShift;
        int extraStepsValue = (mask & 2097152) != 0 ? stepUiState.extraSteps : extraSteps;
        stepUiState.getClass();
        // The constructor recomputes every alias from the chosen values, so the copy's aliases
        // follow its new fields.
        return new StepUiState(hasPermissionValue, askedPermissionValue, sourceCopy, dateValue, todayValue, goalValue, historyValue, saveValue, fedPulseValue, hourOverrideValue, hoursValue, hourlyValue, heightCmValue, weightKgValue, souvenirGotValue, tripReturnedValue, notifyOngoingValue, notifyAlertsValue, askedNotifyValue, notifyAllowedValue, dayShiftValue, extraStepsValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StepUiState) {
                StepUiState stepUiState = (StepUiState) other;
                // Compares all 22 primary fields: source and souvenirGot by identity, date,
                // history, hourly and save with equals, so those four must be non-null here; the
                // aliases are left out since they mirror primary fields.
                if (this.hasPermission == stepUiState.hasPermission && this.askedPermission == stepUiState.askedPermission && this.source == stepUiState.source && this.date.equals(stepUiState.date) && this.today == stepUiState.today && this.goal == stepUiState.goal && this.history.equals(stepUiState.history) && this.save.equals(stepUiState.save) && this.fedPulse == stepUiState.fedPulse && Objects2.areEqual(this.hourOverride, stepUiState.hourOverride) && Objects2.areEqual(this.hours, stepUiState.hours) && this.hourly.equals(stepUiState.hourly) && this.heightCm == stepUiState.heightCm && this.weightKg == stepUiState.weightKg && this.souvenirGot == stepUiState.souvenirGot && this.tripReturned == stepUiState.tripReturned && this.notifyOngoing == stepUiState.notifyOngoing && this.notifyAlerts == stepUiState.notifyAlerts && this.askedNotify == stepUiState.askedNotify && this.notifyAllowed == stepUiState.notifyAllowed && this.dayShift == stepUiState.dayShift && this.extraSteps == stepUiState.extraSteps) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, combining the running value with each next field
        // through 31; extraSteps is added last with no further multiply.
        int hash = MiscUtils.mixBoolean(Boolean.hashCode(this.hasPermission) * 31, 31, this.askedPermission);
        int withSource = (this.source.hashCode() + hash) * 31;
        int withDate = (this.date.hashCode() + withSource) * 31;
        int withToday = MiscUtils.mixInt(this.today, withDate, 31);
        int withGoal = MiscUtils.mixInt(this.goal, withToday, 31);
        int withHistory = (this.history.hashCode() + withGoal) * 31;
        int withSave = (this.save.hashCode() + withHistory) * 31;
        int withFedPulse = MiscUtils.mixInt(this.fedPulse, withSave, 31);
        Integer override = this.hourOverride;
        // A null hourOverride, hours or souvenirGot contributes 0 instead of throwing, while
        // source, date, history, save and hourly are dereferenced and must be non-null.
        int withOverride = (withFedPulse + (override == null ? 0 : override.hashCode())) * 31;
        int[] hoursArray = this.hours;
        int withHours = (withOverride + (hoursArray == null ? 0 : Arrays.hashCode(hoursArray))) * 31;
        int withHourly = (this.hourly.hashCode() + withHours) * 31;
        int withHeight = MiscUtils.mixInt(this.heightCm, withHourly, 31);
        int withWeight = MiscUtils.mixInt(this.weightKg, withHeight, 31);
        ItemShape souvenir = this.souvenirGot;
        int withSouvenir = (withWeight + (souvenir != null ? souvenir.hashCode() : 0)) * 31;
        int withFlags = MiscUtils.mixBoolean(MiscUtils.mixBoolean(MiscUtils.mixBoolean(MiscUtils.mixBoolean(MiscUtils.mixInt(this.tripReturned, withSouvenir, 31), 31, this.notifyOngoing), 31, this.notifyAlerts), 31, this.askedNotify), 31, this.notifyAllowed);
        int withDayShift = MiscUtils.mixInt(this.dayShift, withFlags, 31);
        return Integer.hashCode(this.extraSteps) + withDayShift;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints the hours contents, or null for a null array, instead of the
        // array reference.
        String arrays = Arrays.toString(this.hours);
        StringBuilder sb = new StringBuilder("StepUiState(hasPermission=");
        sb.append(this.hasPermission);
        sb.append(", askedPermission=");
        sb.append(this.askedPermission);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", today=");
        sb.append(this.today);
        sb.append(", goal=");
        sb.append(this.goal);
        sb.append(", history=");
        sb.append(this.history);
        sb.append(", save=");
        sb.append(this.save);
        sb.append(", fedPulse=");
        sb.append(this.fedPulse);
        sb.append(", hourOverride=");
        sb.append(this.hourOverride);
        sb.append(", hours=");
        sb.append(arrays);
        sb.append(", hourly=");
        sb.append(this.hourly);
        sb.append(", heightCm=");
        sb.append(this.heightCm);
        sb.append(", weightKg=");
        sb.append(this.weightKg);
        sb.append(", souvenirGot=");
        sb.append(this.souvenirGot);
        sb.append(", tripReturned=");
        sb.append(this.tripReturned);
        sb.append(", notifyOngoing=");
        sb.append(this.notifyOngoing);
        sb.append(", notifyAlerts=");
        sb.append(this.notifyAlerts);
        sb.append(", askedNotify=");
        sb.append(this.askedNotify);
        sb.append(", notifyAllowed=");
        sb.append(this.notifyAllowed);
        sb.append(", dayShift=");
        sb.append(this.dayShift);
        sb.append(", extraSteps=");
        sb.append(this.extraSteps);
        sb.append(")");
        return sb.toString();
    }
}
