/*
 * Decides from a pilot's rank whether a course may be played.
 */
package com.ixbetor.airrace.course.unlock;

public interface UnlockCondition {
	boolean isUnlocked(int pilotRank);
}
