package com.ixbetor.timing;

/**
 * The race result time: the race clock plus penalties less bonuses.
 */
public final class RaceTimer {
	private final RaceClock clock;
	public int faults;
	public int bonuses;
	public long penaltyMs;
	private long bonusMs;

	public RaceTimer(RaceClock clock) {
		this.clock = clock;
	}

	public final long getTime() {
		// Can go negative: a clock of 2000, a penalty of 500 and a bonus of 3000 give -500.
		return clock.getTime() + penaltyMs - bonusMs;
	}

	public final void addBonus(int ms) {
		bonusMs += ms;
		bonuses++;
	}

	/**
	 * reset and stop pass through to the race clock; penalties and bonuses are kept.
	 */
	public final void reset() {
		clock.reset();
	}

	public final void stop() {
		clock.stop();
	}
}
