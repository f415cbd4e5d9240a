/*
 * Carries one snapshot of the step and pet state for the home tab, set once in the package-private
 * constructor and read through public final fields. The constructor's parameters arrive in a
 * different order from the fields and several are stored under other names, so a change to either
 * list must keep the mapping in step.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;

/**
 * The UI state as the home tab reads it: StepUiState is one, and hands its values up. record,
 * steps, level, status, refreshKey and permissionRequested are StepUiState's save, today,
 * fedPulse, source, askedNotify and askedPermission; the other fields hold the same values as
 * StepUiState's fields of the same names.
 */
public abstract class DayRecordBundle {
    public final boolean hasPermission;
    public final LocalDate date;
    public final int goal;
    public final Map<LocalDate, Integer> history;
    public final Integer hourOverride;
    public final SaveData record;
    public final int steps;
    public final int level;
    public final StepSource status;
    public final Boolean refreshKey;
    public final boolean permissionRequested;

    /**
     * askedNotify is a primitive boxed into refreshKey, so refreshKey is never null when built
     * here.
     */
    DayRecordBundle(boolean hasPermission, boolean askedPermission, StepSource source, LocalDate date, int today, int goal, Map<LocalDate, Integer> history, SaveData save, int fedPulse, Integer hourOverride, boolean askedNotify) {
        this.hasPermission = hasPermission;
        this.date = date;
        this.goal = goal;
        this.history = history;
        this.hourOverride = hourOverride;
        this.record = save;
        this.steps = today;
        this.level = fedPulse;
        this.status = source;
        this.refreshKey = askedNotify;
        this.permissionRequested = askedPermission;
    }
}
