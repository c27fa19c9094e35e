/*
 * Singleton unlock rule that reports every course as unlocked, whatever pilot rank it is given.
 */
package com.ixbetor.airrace.course.unlock;

public final class AlwaysUnlocked implements UnlockCondition {
	public static final AlwaysUnlocked INSTANCE = new AlwaysUnlocked();
	private AlwaysUnlocked() {}

	@Override
	public final boolean isUnlocked(int pilotRank) {
		return true;
	}
}
