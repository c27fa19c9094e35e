/*
 * Scoring rule that accepts only completion type 1, wraps every run in a FaultResult and keeps a
 * running point total.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public final class FaultScoring implements ScoringRule {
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
		// bestFaults becomes the result's bonus count; maxChecks and completionType are not used.
		return new FaultResult(course, timeMillis, faults, bestFaults);
	}
	
	@Override
	public final boolean addPoints(int amount) {
		total += amount;
		// Always reports the points as added.
		return true;
	}
	
	@Override
	public final boolean accepts(int completionType) {
		return completionType == 1;
	}	
}
