package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.time.LocalDate;
import java.util.Map;
import java.util.TreeSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The export section's body: a line on what is exported and a button that shares the steps as CSV
 * through Android's share sheet.
 */
public final class ExportContent implements TriFunction {
    public final Context context;
    public final Map stepsByDate;
    public final StepUiState state;
    public final String title;

    public ExportContent(Context context, Map stepsByDate, StepUiState state, String title) {
        this.context = context;
        this.stepsByDate = stepsByDate;
        this.state = state;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scope, Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        int changed = (Integer) changedValue;
        if (!composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        UiUtils2.Caption(this.title, null, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 4.0F));
        UiUtils2.SmallLabel(StringResources.string(R.string.export_hint, composer), 0L, composer, 0, 2);
        Spacers.spacer(composer, ComposeLayouts.height(Modifier.Companion, 8.0F));
        ComposeLayouts.button(this.title, (Function0) () -> {
            share(this.context, this.title, buildCsv(this.stepsByDate, this.state));
            return Unit.INSTANCE;
        }, ComposeLayouts.fillWidth, 0L, 0L, true, null, 0L, null, null, null, composer, 384, 0, 2040);
        return Unit.INSTANCE;
    }

    /**
     * One line a day, oldest first: the date, its steps and its 24 hourly counts, left empty for a
     * day whose hours were not kept. Today's hours come from the live count when none are stored.
     */
    public static String buildCsv(Map stepsByDate, StepUiState state) {
        StringBuilder csv = new StringBuilder("date,steps");
        for (int hour = 0; hour < 24; hour++) {
            csv.append(",h").append(hour);
        }
        csv.append('\n');
        for (Object key : new TreeSet(stepsByDate.keySet())) {
            LocalDate day = (LocalDate) key;
            int[] hours = (int[]) state.hourly.get(day);
            if (hours == null && day.equals(state.date)) {
                hours = state.hours;
            }
            csv.append(day).append(',').append(stepsByDate.get(day));
            for (int hour = 0; hour < 24; hour++) {
                csv.append(',');
                if (hours != null && hour < hours.length) {
                    csv.append(hours[hour]);
                }
            }
            csv.append('\n');
        }
        return csv.toString();
    }

    /** Hands the CSV to the share sheet as text/csv, titled with the section's title. */
    public static void share(Context context, String title, String csv) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/csv").putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, csv);
        Intent chooser = Intent.createChooser(send, title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
