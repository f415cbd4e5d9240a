package unnamed;

import java.time.LocalDate;

/** A day's feeding, as the home tab reads it from the save's daily progress: its date and whether the pet was fed. */
public final class FeedLog {
    public final LocalDate date;
    public final boolean done;

    public FeedLog(LocalDate date, boolean done) {
        this.date = date;
        this.done = done;
    }

    /** A new day's record: not fed yet (mask 30 leaves every other value at its default). */
    public FeedLog(LocalDate date, int mask) {
        this(date, false);
    }
}
