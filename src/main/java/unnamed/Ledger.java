package unnamed;

import java.time.LocalDate;

import kotlin.Pair;

public final class Ledger {

	public final LocalDate date;
	public final int today;
	public final long lastSensor;
	public final int bootCount;

	public Ledger(LocalDate date, int today, long lastSensor, int bootCount) {
		this.date = date;
		this.today = today;
		this.lastSensor = lastSensor;
		this.bootCount = bootCount;
	}

	// Returns the updated ledger paired with the previous day's (date, total),
	// or with null when no day with recorded steps was left behind.
	public final Pair advance(int steps,
						   long sensor, LocalDate date) {

		long delta;
		// A changed boot count or a sensor value below the last one means the
		// counter restarted, so the whole sensor value counts as new steps.
		boolean anomaly = (steps >= 0 && bootCount >= 0 && steps != bootCount)
				|| sensor < lastSensor;
		// A negative lastSensor means there is no earlier reading, so the first sample adds 0 but
		// records the sensor value.
		if (lastSensor < 0) delta = 0L;
		else if (anomaly) delta = sensor;
		else delta = sensor - lastSensor;
		// Steps added by one sample are clamped to [0, 100000].
		int todaySteps = (int)Objects2.coerceIn(delta, 0L, (long)100_000);
		LocalDate priorToday = this.date;
		// date must not be null here.
		boolean sameDay = date.equals(priorToday);
		// The previous day is reported only if it had steps. Its total then starts again from 0
		// plus this sample.
		boolean rollover = !sameDay && today > 0;
		Pair carriedYesterday = rollover ? new Pair(priorToday, Integer.valueOf(today)) : null;
		// A negative first argument keeps the stored boot count.
		Ledger variant = new Ledger(date, (sameDay ? today : 0) + todaySteps, sensor, steps >= 0 ? steps : bootCount);
		return new Pair(variant, carriedYesterday);
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) return true;
		if (!(obj instanceof Ledger)) return false;
		Ledger other = (Ledger) obj;
		if (!Objects2.areEqual(this.date, other.date)) return false;
		if (this.today != other.today) return false;
		if (this.lastSensor != other.lastSensor) return false;
		return this.bootCount == other.bootCount;
	}

	@Override
	public final int hashCode() {
		int v = date.hashCode() * 31;
		v = MiscUtils.hashInt(today, v, 31);
		v = MiscUtils.hashLong(lastSensor, v, 31);
		v = Integer.hashCode(bootCount) + v;
		return v;
	}

	@Override
	public final String toString() {
		return "Ledger(date=" + date + ", today=" + today
				+ ", lastSensor=" + lastSensor + ", bootCount=" + bootCount + ")";
	}

}
