/*
 * Builds a result from raw run data; each implementation chooses which arguments it uses.
 */
package com.ixbetor.airrace.scoring;

import com.ixbetor.registry.Tag;

public interface ResultFactory {
	RaceResult create(Tag course,
			long timeMillis,
			int faults,
			int bestFaults,
			int maxChecks,
			int completionType);
}
