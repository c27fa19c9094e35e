/*
 * Turns a requested volume into an effective one using a step from 0 to 3, where step 0 means
 * muted. Enabling sound sets step 3 and disabling it sets step 0, while advanceStep cycles the
 * step and updates the enabled flag to match.
 */
package com.ixbetor.audio;

public final class VolumeController {
	private static final int Steps = 3;
	private int step = VolumeController.Steps;
	private boolean soundEnabled = true;
	
	VolumeController() {}

	public synchronized final float scaleVolume(final float volume) {
		// Example: step 1 and volume 0.6 gives 1*0.6/3 = 0.2; step 3 and volume 1.5 gives 1.5,
		// capped at 1.
		return step == 0 || volume <= 0 ? 0 : Math.min(1, ((float)step * volume) / (float)Steps);
	}
	
	public synchronized final int getStep() {
		return step;
	}
	
	public synchronized final void setSoundEnabled(final boolean soundEnabled) {
		// The step changes only when the flag actually flips, so setting the same value again
		// keeps a step chosen with advanceStep.
		if (this.soundEnabled != soundEnabled) {
			this.soundEnabled = soundEnabled;
			step = this.soundEnabled ? Steps : 0;
		}
	}
	
	/**
	 * Cycles 0, 1, 2, 3, 0; any step above 0 turns sound on and step 0 turns it off.
	 */
	public synchronized final int advanceStep() {
		step = (step + 1) % (Steps + 1);
		soundEnabled = step > 0;
		return step;
	}
}
