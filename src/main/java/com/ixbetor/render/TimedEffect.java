package com.ixbetor.render;

/**
 * A value that moves towards a target over time.
 */
public interface TimedEffect {
	float valueAt(long now);

	void reset();

	/**
	 * The time is passed in by the caller rather than read from a clock inside the effect.
	 */
	void update(float target, long now);
}
