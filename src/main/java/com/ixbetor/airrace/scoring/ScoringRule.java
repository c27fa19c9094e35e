/*
 * Result factory that also filters completion types and accumulates points.
 */
package com.ixbetor.airrace.scoring;

public interface ScoringRule extends ResultFactory {
	int getTotal();
	
	boolean addPoints(int amount);
	
	boolean accepts(int completionType);
}
