/*
 * Persists step-tracking and growth game state in one SharedPreferences file, chosen by the
 * constructor's mode byte. Each kind of data has a load/save pair over a fixed set of keys:
 * scalars are stored directly, enum sets as sets of constant names, dates as ISO text, and the
 * history maps as delimited strings. The loaders catch parse errors and then drop the bad entry or
 * fall back to a default. Every write goes through an editor finished with apply. The short public
 * methods near the top only forward to these pairs.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.Pair;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;

/** Reads and writes step and growth data in shared preferences. */
public final class PrefsStorage {
    /**
     * Both fields hold the same SharedPreferences instance, which the constructor sets.
     */
    public final SharedPreferences prefs;
    /** EffectRunnable's name for prefs. */
    public final SharedPreferences preferences;

    /** Opens the "steps" preferences for mode 1 and the "growth" preferences otherwise. */
    public PrefsStorage(Context context, byte mode) {
        // Mode 1 selects the steps file; every other value, 0 included, selects the growth file.
        switch (mode) {
            case 1:
                prefs = context.getSharedPreferences("steps", Context.MODE_PRIVATE);
                preferences = prefs;
                return;
            default:
                prefs = context.getSharedPreferences("growth", Context.MODE_PRIVATE);
                preferences = prefs;
                return;
        }
    }

    // The names StepsViewModel and RecordingMonitor call these by.
    public SharedPreferences getPreferences() {
        // This accessor and the ones below it add no logic; they only forward to the field or to
        // the load/save methods further down.
        return prefs;
    }

    public int goal() {
        return loadGoal();
    }

    public Map<LocalDate, Integer> dailyHistory() {
        return loadHistory();
    }

    public Map<LocalDate, int[]> hourlyHistory() {
        return loadHourly();
    }

    public void saveDailyHistory(LinkedHashMap<LocalDate, Integer> history) {
        saveHistory(history);
    }

    public void saveHourlyHistory(LinkedHashMap<LocalDate, int[]> hourly) {
        saveHourly(hourly);
    }

    public SaveData loadArchetype() {
        return loadState();
    }

    public void saveArchetype(SaveData value) {
        saveState(value);
    }

    public Ledger latest() {
        return loadLedger();
    }

    /** Stores optional alert text. */
    public void setAlert(String key, String value) {
        SharedPreferences.Editor editor = prefs.edit();
        // The key gets the prefix alert_, so alert entries cannot collide with the fixed keys used
        // elsewhere in this class.
        editor.putString("alert_".concat(key), value);
        // apply updates the in-memory preferences at once, writes to disk in the background and
        // reports no result.
        editor.apply();
    }

    /** Loads all growth values. */
    public SaveData loadState() {
        String petTypeName = prefs.getString("", null);
        PetType petType = null;
        if (petTypeName != null) {
            // A stored name that matches no constant makes valueOf throw; the catch leaves the pet
            // type null instead of failing the whole load.
            try {
                petType = PetType.valueOf(petTypeName);
            } catch (Throwable e) {
                petType = null;
            }
        }
        // readDate turns missing or unparsable dates into null; numeric fields default to 0 and
        // booleans to false.
        LocalDate adopted = readDate("adopted");
        long claimed = prefs.getLong("claimed", 0);
        LocalDate claimDate = readDate("claim_date");
        int claimDay = prefs.getInt("claim_day", 0);
        long spent = prefs.getLong("spent", 0);
        // Names that no longer match a constant drop out of each enum set, because readStringSet
        // swallows the valueOf error.
        Set<Building> built = readStringSet("built", (value) -> Building.valueOf((String) value));
        long bonus = prefs.getLong("bonus", 0);
        long affection = prefs.getLong("affection", 0);
        DailyProgress daily = new DailyProgress(readDate("daily_date"), prefs.getInt("daily_pets", 0), prefs.getBoolean("daily_fed", false), readStringSet("daily_claimed", (value) -> DailyTask.valueOf((String) value)), prefs.getBoolean("daily_all", false));
        Set<Achievement> achieved = readStringSet("achieved", (value) -> Achievement.valueOf((String) value));
        Set<Achievement> ach_claimed = readStringSet("ach_claimed", (value) -> Achievement.valueOf((String) value));
        String expedition = prefs.getString("expedition", null);

        Expedition flight = null;
        if (expedition != null) {
            try {
                // The text has the form destination|yyyy-MM-dd|target, as saveState writes it; for
                // example, a last field of 5000 gives a target of 5000.
                List<String> parts = StringUtils.split(expedition, new char[]{'|'});
                BuildOption destination = BuildOption.valueOf(parts.get(0));
                LocalDate start = LocalDate.parse(parts.get(1));
                int target = Integer.parseInt(parts.get(2));
                flight = new Expedition(destination, start, target);
            } catch (Throwable e) {
                flight = null;
            }
        }
        Set<ItemShape> souvenirs = readStringSet("souvenirs", (value) -> ItemShape.valueOf((String) value));
        int trips_done = prefs.getInt("trips_done", 0);
        return new SaveData((Size) petType, adopted, claimed, claimDate, claimDay, spent, (Set) built, bonus, affection, daily, achieved, ach_claimed, flight, souvenirs, trips_done);
    }

    /** Saves all growth values. */
    public void saveState(SaveData value) {
        DailyProgress daily = value.daily;
        SharedPreferences.Editor editor = prefs.edit();
        // A null optional value is written as a null string, and the matching read uses a null
        // default or readDate, so it loads back as null.
        editor.putString("", value.petType == null ? null : value.petType.name());
        editor.putString("adopted", value.adopted == null ? null : value.adopted.toString());
        // totalSteps is stored under the claimed key, which loadState reads back.
        editor.putLong("claimed", value.totalSteps);
        editor.putString("claim_date", value.claimDate == null ? null : value.claimDate.toString());
        editor.putInt("claim_day", value.claimDay);
        editor.putLong("spent", value.spent);
        // Enum sets are saved as constant names so that the valueOf parsing in loadState can
        // rebuild them.
        Set<String> built = new LinkedHashSet<>();
        for (Landmark building : (Iterable<Landmark>) value.built) built.add(building.name());
        editor.putStringSet("built", built);
        editor.putLong("bonus", value.bonus);
        editor.putLong("affection", value.affection);
        editor.putString("daily_date", daily.date == null ? null : daily.date.toString());
        editor.putInt("daily_pets", daily.pets);
        editor.putBoolean("daily_fed", daily.fed);
        Set<String> claimed = new LinkedHashSet<>();
        for (QuestKind q : (Iterable<QuestKind>) daily.claimed) claimed.add(q.name());
        editor.putStringSet("daily_claimed", claimed);
        editor.putBoolean("daily_all", daily.allDone);
        Set<String> achieved = new LinkedHashSet<>();
        for (Achievement a : (Iterable<Achievement>) value.achieved) achieved.add(a.name());
        editor.putStringSet("achieved", achieved);
        Set<String> ach_claimed = new LinkedHashSet<>();
        for (Achievement a : (Iterable<Achievement>) value.achievementsClaimed) ach_claimed.add(a.name());
        editor.putStringSet("ach_claimed", ach_claimed);
        Expedition f = value.expedition;
        String expedition = null;
        if (f != null) {
            // The start date uses LocalDate's ISO text, which LocalDate.parse accepts in loadState
            // after the split on '|'.
            expedition = f.destination.name() + "|" + f.start + "|" + f.target;
        }
        editor.putString("expedition", expedition);
        Set<String> souvenirs = new LinkedHashSet<>();
        for (ItemShape s : (Iterable<ItemShape>) value.unlockedRewards) souvenirs.add(s.name());
        editor.putStringSet("souvenirs", souvenirs);
        editor.putInt("trips_done", value.tripsDone);
        editor.apply();
    }

    /** Loads the current ledger, or null when no ledger is saved. */
    public Ledger loadLedger() {
        String date = prefs.getString("ledger_date", null);

        LocalDate parsed = null;
        if (date != null) {
            try {
                parsed = LocalDate.parse(date);
            } catch (Throwable e) {
                parsed = null;
            }
        }

        // A missing or unparsable date counts as no ledger, and the other ledger keys are then
        // ignored.
        if (parsed == null) return null;
        // When their keys are absent, today defaults to 0 and both sensor and boot values default
        // to -1.
        return new Ledger(parsed, prefs.getInt("ledger_today", 0), prefs.getLong("ledger_sensor", -1), prefs.getInt("ledger_boot", -1));
    }

    /** Saves the current ledger. */
    public void saveLedger(Ledger ledger) {
        SharedPreferences.Editor editor = prefs.edit();
        if (ledger == null) {
            // Removing the date key alone is enough to clear the ledger: loadLedger returns null
            // without it, and the other ledger keys stay stored but unread.
            editor.remove("ledger_date");
        }
        else {
            editor.putString("ledger_date", ledger.date.toString());
            editor.putInt("ledger_today", ledger.today);
            editor.putLong("ledger_sensor", ledger.lastSensor);
            editor.putInt("ledger_boot", ledger.bootCount);
        }
        editor.apply();
    }

    /** Loads the daily step goal, limited to 1000..30000. */
    public int loadGoal() {
        // A stored 500 reads as 1000 and 50000 as 30000; with no stored goal, the default 6000
        // lies within the range and comes back unchanged.
        return RangeUtils.coerceIn(prefs.getInt("goal", 6000), 1000, 30000);
    }

    /** Loads persisted daily step history. */
    public Map<LocalDate, Integer> loadHistory() {
        String raw = prefs.getString("history", null);
        // Missing or blank text gives an empty map.
        if (raw == null || StringUtils.isBlank(raw)) return (Map) EmptyMap.INSTANCE;
        List<Pair<LocalDate, Integer>> entries = new ArrayList<>();
        // Entries have the form date=steps and are joined by commas, as saveHistory writes them.
        for (String part : (List<String>) StringUtils.split(raw, new char[]{','})) {
            int sep = StringUtils.indexOf(part, '=', 0, 6);

            // sep > 0 needs at least one character before the '='; a part with no '=' or one that
            // starts with '=' is skipped.
            if (sep > 0) {
                LocalDate date;
                try {
                    date = LocalDate.parse(part.substring(0, sep));
                } catch (Throwable e) {
                    date = null;
                }
                Integer steps = StringConversions.toIntOrNull(part.substring(sep + 1));

                // A part with a bad date, a non-numeric count or a negative count is dropped; for
                // example, x=5 and date=-3 are both skipped.
                if (date != null && steps != null && steps >= 0) { entries.add(new Pair<>(date, steps)); }
            }
        }
        return MapUtils.toMap(entries);
    }

    /** Persists daily step history, ordered by date. */
    public void saveHistory(LinkedHashMap<LocalDate, Integer> history) {
        SharedPreferences.Editor editor = prefs.edit();
        // Entries are sorted by date before joining, so the stored text is in date order whatever
        // the map's order; a day with 8000 steps becomes its ISO date followed by =8000.
        String value = CollectionUtils.joinToString(
                CollectionUtils.sortedWith(
                        history.entrySet(), (first, second) -> ((LocalDate) ((Map.Entry) first).getKey()).compareTo((LocalDate) ((Map.Entry) second).getKey())
                ), ",", null, null, (it)-> ((Map.Entry) it).getKey() + "=" + ((Map.Entry) it).getValue(), 30
        );
        editor.putString("history", value);
        editor.apply();
    }

    /** Loads hourly step buckets for each stored day. */
    public Map<LocalDate, int[]> loadHourly() {
        String raw = prefs.getString("hourly", null);
        if (raw == null || StringUtils.isBlank(raw)) return (Map) EmptyMap.INSTANCE;
        List<Pair<LocalDate, int[]>> entries = new ArrayList<>();
        // Days are separated by ';' and the hour counts within a day by ',', so each day reads as
        // date=c0,c1,...,c23.
        for (String day : (List<String>) StringUtils.split(raw, new char[]{';'})) {
            int sep = StringUtils.indexOf(day, '=', 0, 6);
            int[] hours = null;

            LocalDate date = null;
            if (sep > 0) {
                try {
                    date = LocalDate.parse(day.substring(0, sep));
                } catch (Throwable e) {
                    date = null;
                }
                if (date != null) {
                    List<String> values = StringUtils.split(day.substring(sep + 1), new char[]{','});
                    List<Integer> parsed = new ArrayList<>(IterableUtils.collectionSizeOrDefault(values));
                    boolean valid = true;
                    for (String value : values) {
                        Integer steps = StringConversions.toIntOrNull(value);
                        // One non-numeric hour makes the whole day invalid.
                        if (steps == null) {
                            valid = false;
                            break;
                        }
                        parsed.add(steps);
                    }

                    // A day is kept only with exactly 24 non-negative hourly counts.
                    if (valid && parsed.size() == 24) {
                        boolean negative = false;
                        for (int i = 0; i < parsed.size(); i++) {
                            if (parsed.get(i) < 0) {
                                negative = true;
                                break;
                            }
                        }
                        if (!negative) {
                            int[] buckets = CollectionUtils.toIntArray(parsed);
                            hours = buckets;
                        }
                    }
                }
            }

            // A day is added only when both its date and its buckets survived; for example, a day
            // with 23 values leaves hours null and is dropped.
            if (!(date == null || hours == null)) { entries.add(new Pair<>(date, hours)); }
        }
        return MapUtils.toMap(entries);
    }

    /** Persists hourly step buckets, ordered by date. */
    public void saveHourly(LinkedHashMap<LocalDate, int[]> hourly) {
        SharedPreferences.Editor editor = prefs.edit();
        // Built the same way as saveHistory, but each value is the day's int array joined with
        // commas, giving the date=c0,...,c23 text that loadHourly parses.
        String value = CollectionUtils.joinToString(
                CollectionUtils.sortedWith(
                        hourly.entrySet(), (first, second) -> ((LocalDate) ((Map.Entry) first).getKey()).compareTo((LocalDate) ((Map.Entry) second).getKey())
                ), ";", null, null, (it)-> ((Map.Entry) it).getKey() + "=" + Arrays.stream((int[]) ((Map.Entry) it).getValue()).mapToObj(String::valueOf).collect(Collectors.joining(",")), 30
        );
        editor.putString("hourly", value);
        editor.apply();
    }

    /** Reads a stored date, or null when missing or unparsable. */
    public LocalDate readDate(String key) {
        String value = prefs.getString(key, null);

        if (value == null) return null;
        try {
            // A parse failure gives null, the same as a missing key.
            return LocalDate.parse(value);
        } catch (Throwable e) {
            return null;
        }
    }

    /** Reads a string set and keeps the entries that parse without error to a non-null value. */
    public <T> Set<T> readStringSet(String key, Function1 parse) {
        // The empty set is the default passed to getStringSet and also the fallback if null comes
        // back.
        Set empty = EmptySet.INSTANCE;
        Set<String> values = prefs.getStringSet(key, empty);
        List<T> items = new ArrayList<>();
        for (String value : values != null ? values : (Set<String>) empty) {

            T item;
            try {
                // The caller's lambda decides the element type; if it throws or returns null, that
                // value is skipped.
                item = (T) parse.invoke(value);
            } catch (Throwable e) {
                item = null;
            }

            if (item != null)  { items.add(item); }
        }
        // The result holds only the items that survived, so a stored set in which every name is
        // invalid loads as an empty set.
        return CollectionUtils.toSet(items);
    }
}
