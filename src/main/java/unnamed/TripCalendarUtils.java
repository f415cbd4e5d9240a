/*
 * Date and step-count helpers. periodRange turns a week, month or year period plus an offset into
 * start and end dates. buildDaySummaries totals the day counts from the picked data date to an end
 * date, kept inside that range. latestDate keeps only days with positive counts and lets
 * CollectionUtils.pick choose one of them. firstDate, rangeFor and summarize forward to these
 * three. stations lists named stops with km rising from 0 to 960, thresholds holds step levels,
 * and each list is also exposed under a second name.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.LongIterator;
import kotlin.ranges.LongRange;

public abstract class TripCalendarUtils {
    public static final List stations = UiUtils.listOf(new Stop[]{
            new Stop("taipei", 0),
            new Stop("hsinchu", 80),
            new Stop("taichung", 170),
            new Stop("chiayi", 265),
            new Stop("tainan", 330),
            new Stop("kaohsiung", 375),
            new Stop("hengchun", 480),
            new Stop("taitung", 610),
            new Stop("hualien", 780),
            new Stop("yilan", 890),
            new Stop("keelung", 960)});

    /**
     * Ascending step levels starting at 0. stepBuckets refers to this same array, so a write
     * through either name shows through the other.
     */
    public static final int[] thresholds = {0, 2000, 5000, 8000, 10000, 15000};

    // The names UiUtils2 reads these by.
    public static final int[] stepBuckets = thresholds;
    public static final List cities = stations;

    public static LocalDate firstDate(Map counts) {
        return latestDate(counts);
    }

    public static DateRange rangeFor(Period period, LocalDate todayDate, int offset) {
        return periodRange(period, todayDate, offset);
    }

    public static PeriodStats summarize(Map counts, DateRange range, LocalDate endDate, int goal) {
        return buildDaySummaries(counts, range, endDate, goal);
    }

    /**
     * Picks a date among the days whose count is greater than zero.
     *
     * @return the chosen LocalDate, or null if no day has a positive count
     */
    public static LocalDate latestDate(Map counts) {
        // The LinkedHashMap keeps the input map's iteration order for the kept days. A count of 0
        // or below, e.g. -5, drops the day, and a null count throws NullPointerException.
        LinkedHashMap filtered = new LinkedHashMap();
        Iterator iterator = counts.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((Number) entry.getValue()).intValue() > 0) {
                filtered.put(entry.getKey(), entry.getValue());
            }
        }

        // Keys are cast to LocalDate, so counts must be keyed by LocalDate.
        return (LocalDate) CollectionUtils.pick((Iterable) filtered.keySet());
    }

    /**
     * Aggregates the counts of the days from the picked data date to endDate,
     * clamped to the range: total steps, number of days, days reaching the goal,
     * days with at least 2000 steps and the day with the most steps (or null).
     */
    public static PeriodStats buildDaySummaries(Map counts, DateRange range, LocalDate endDate, int goal) {
        // If no day has a positive count, dataStart is null and the span is empty, so every total
        // is 0 and the best day is null.
        LocalDate dataStart = latestDate(counts);
        List days;
        if (dataStart != null) {
            LocalDate rangeStart = range.start;
            // The start is the later of the data date and range.start, and the end is the earlier
            // of endDate and range.end. E.g. a range of days 1..31 with data from day 10 and
            // endDate on day 15 gives days 10..15.
            if (rangeStart.compareTo(dataStart) >= 0) {
                dataStart = rangeStart;
            }
            LocalDate rangeEnd = range.end;
            if (rangeEnd.compareTo(endDate) <= 0) {
                endDate = rangeEnd;
            }
            if (dataStart.compareTo(endDate) <= 0) {
                // LongRange is inclusive, so offsets run from 0 through the day count; days 10..15
                // give offsets 0..5, which is six dates.
                LongRange offsets = new LongRange(0L, ChronoUnit.DAYS.between(dataStart, endDate));
                ArrayList dates = new ArrayList(SizeUtils.sizeHint(offsets));
                Iterator offsetIterator = offsets.iterator();
                while (true) {
                    LongIterator dayIterator = (LongIterator) offsetIterator;
                    if (!dayIterator.hasNext()) {
                        break;
                    }
                    dates.add(dataStart.plusDays(dayIterator.nextLong()));
                }
                days = dates;
            } else {
                days = EmptyItems.INSTANCE;
            }
        } else {
            days = EmptyItems.INSTANCE;
        }

        ArrayList steps = new ArrayList(SizeUtils.sizeHint(days));
        Iterator i = days.iterator();
        while (i.hasNext()) {
            LocalDate day = (LocalDate) i.next();
            // Days in the span without an entry count as 0 but still belong to the span.
            Integer stored = (Integer) counts.get(day);
            int count = stored != null ? stored : 0;
            steps.add(new Pair(day, Integer.valueOf(count)));
        }

        long totalSteps = 0L;
        for (Object stepRef : steps) {
            // The total is summed as a long so that many large daily counts cannot overflow an
            // int.
            totalSteps += (long) ((Number) ((Pair) stepRef).getSecond()).intValue();
        }

        // daysWalked counts every calendar day in the span, including days with 0 steps.
        int daysWalked = days.size();
        int aboveGoalCount = 0;
        for (Object stepRef2 : steps) {
            if (((Number) ((Pair) stepRef2).getSecond()).intValue() >= goal) {
                aboveGoalCount++;
                if (aboveGoalCount < 0) {
                    UiUtils.throwOnCountOverflow();
                    throw null;
                }
            }
        }

        int above2000Count = 0;
        for (Object stepRef3 : steps) {
            // 2000 equals thresholds[1] but is written here as a literal.
            if (((Number) ((Pair) stepRef3).getSecond()).intValue() >= 2000) {
                above2000Count++;
                if (above2000Count < 0) {
                    UiUtils.throwOnCountOverflow();
                    throw null;
                }
            }
        }

        ArrayList activePairs = new ArrayList();
        for (Object stepRef4 : steps) {
            // Only days above zero can be the best day, so a span with only zero-count days yields
            // null.
            if (((Number) ((Pair) stepRef4).getSecond()).intValue() > 0) {
                activePairs.add(stepRef4);
            }
        }

        Pair maxPair = null;
        Iterator activeIterator = activePairs.iterator();
        if (activeIterator.hasNext()) {
            maxPair = (Pair) activeIterator.next();
            if (activeIterator.hasNext()) {
                int maxSteps = ((Number) maxPair.getSecond()).intValue();
                do {
                    Pair candidate = (Pair) activeIterator.next();
                    int candidateSteps = ((Number) candidate.getSecond()).intValue();
                    // Strict < keeps the earliest of tied days; e.g. counts 5000, 8000, 8000 in
                    // date order pick the first 8000 day.
                    if (maxSteps < candidateSteps) {
                        maxPair = candidate;
                        maxSteps = candidateSteps;
                    }
                } while (activeIterator.hasNext());
            }
        }

        return new PeriodStats(totalSteps, daysWalked, aboveGoalCount, above2000Count, maxPair);
    }

    /**
     * Period span for the given anchor date.
     *
     * Week: Monday of the week containing todayDate plus six days. Month:
     * first-of-month..last-of-month. Year: Jan 1..Dec 31 of todayDate's year.
     * The offset shifts the period by that many weeks, months or years.
     */
    public static DateRange periodRange(Period period, LocalDate todayDate, int offset) {
        // The switch runs on ordinal, so Period's constants must be in the order week, month,
        // year; any other ordinal reaches Errors.unreachable.
        switch (period.ordinal()) {
            case 0: {
                // previousOrSame leaves a Monday as it is and moves a Sunday back six days; the
                // offset then shifts by whole weeks, so -1 gives the previous week.
                LocalDate monday = todayDate.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY))
                        .plusWeeks((long) offset);
                LocalDate sunday = monday.plusDays(6L);
                return new DateRange(
                        (LocalDate) Objects.requireNonNull(monday),
                        (LocalDate) Objects.requireNonNull(sunday));
            }
            case 1: {
                // Shifting from day 1 avoids end-of-month clamping, because day 1 exists in every
                // month; the last day is then found from the shifted month.
                LocalDate monthStart = todayDate.withDayOfMonth(1).plusMonths((long) offset);
                LocalDate monthEnd = monthStart.with(TemporalAdjusters.lastDayOfMonth());
                return new DateRange(
                        (LocalDate) Objects.requireNonNull(monthStart),
                        (LocalDate) Objects.requireNonNull(monthEnd));
            }
            case 2: {
                // Shifting from day 1 of the year avoids the 29 February case; the year's last day
                // is found after the shift.
                LocalDate yearStart = todayDate.withDayOfYear(1).plusYears((long) offset);
                LocalDate yearEnd = yearStart.with(TemporalAdjusters.lastDayOfYear());
                return new DateRange(
                        (LocalDate) Objects.requireNonNull(yearStart),
                        (LocalDate) Objects.requireNonNull(yearEnd));
            }
        }
        Errors.unreachable();
        return null;
    }
}
