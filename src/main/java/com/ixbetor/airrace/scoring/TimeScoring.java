/*
 * Scoring rule for completion types 1 and 2 that builds TimeResults and turns every run except a
 * type-1 run with no faults into a fault result with extra time.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public final class TimeScoring implements ScoringRule {
	private int total;
	
	@Override
	public final int getTotal() { return total; }

	@Override
	public final RaceResult create(Tag course,
			long timeMillis,
			int faults,
			int bestFaults,
			int maxChecks,
			int completionType) {
		// Only this case keeps the real time and faults, with maxChecks passed on as the hoop
		// count.
		if (completionType == 1 && faults <= 0) {
			return new TimeResult(course, timeMillis, faults, maxChecks);
		}
		
		// For example, maxChecks 3 adds 10,000,000 + 997 × 1,000,000 = 1,007,000,000 ms. Faults is
		// forced to 1 so the result shows hoops.
		final long millis = timeMillis + (10000000 + (1000 - maxChecks) * 1000000);
		
		return new TimeResult(course, millis, 1, maxChecks);
	}

	@Override
	public final boolean addPoints(int amount) {
		total += amount;
		// Adds to the total but reports false, unlike FaultScoring.
		return false;
	}
	
	@Override
	public final boolean accepts(int completionType) {
		return completionType == 1 || completionType == 2; 
	}	

}
