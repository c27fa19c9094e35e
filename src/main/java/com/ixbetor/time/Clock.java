package com.ixbetor.time;

import android.os.SystemClock;

/**
 * Milliseconds of running time since the clock was made. pause holds the time, reset lets it run
 * on from where it was held, and stop holds it for good.
 */
public class Clock {
	public long duration;
	private long base = SystemClock.uptimeMillis();
	/**
	 * -1 means running; any other value is the uptime at which the time is held.
	 */
	private long pausedAt = -1;
	private boolean stopped;

	public long getTime() {
		return elapsed();
	}

	public final long elapsed() {
		long now = pausedAt >= 0 ? pausedAt : SystemClock.uptimeMillis();
		return now - base;
	}

	public final void pause() {
		// A second pause keeps the first hold time.
		if (pausedAt < 0) {
			pausedAt = SystemClock.uptimeMillis();
		}
	}

	/**
	 * Resumes a paused clock without going back to 0; a stopped clock stays held.
	 */
	public final void reset() {
		if (pausedAt >= 0 && !stopped) {
			// Shifts base by the paused span so elapsed carries on: paused at 5000 with base 1000
			// and resumed at 8000 gives base 4000 and elapsed 4000.
			base += SystemClock.uptimeMillis() - pausedAt;
			pausedAt = -1;
		}
	}

	public final void stop() {
		pause();
		stopped = true;
	}

	public final boolean isRunning() {
		return pausedAt < 0;
	}
}
