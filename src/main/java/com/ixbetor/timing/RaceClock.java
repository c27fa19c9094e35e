package com.ixbetor.timing;

import com.ixbetor.time.Clock;

/**
 * Race time on a scene's clock, so it pauses and resumes with the scene. With a countdown it holds
 * at 0 until reset() at GO; otherwise it runs from the scene's start. stop() holds it for good.
 */
public final class RaceClock {
	private final Clock scene;
	private long start;
	/** The held time, or -1 while running. */
	private long held;

	public RaceClock(Clock scene, boolean countdown) {
		this.scene = scene;
		this.held = countdown ? 0 : -1;
	}

	public final long getTime() {
		return held >= 0 ? held : scene.getTime() - start;
	}

	public final void reset() {
		// start is the scene time at GO; for example, GO at 3000 with the scene at 10500 gives a
		// race time of 7500.
		start = scene.getTime();
		held = -1;
	}

	public final void stop() {
		// A second stop keeps the first value, because getTime then returns held.
		held = getTime();
	}
}
