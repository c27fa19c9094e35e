package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.CompletionCallback;

/**
 * Holds one queued entry; owner is the player that created it and is fixed at construction.
 */
final class SoundRequest {
	String soundName;
	int volume;
	public int startTime;
	public CompletionCallback onFinish;
	
	private SoundRequest(TimedSoundPlayer outer) {
		this.owner = outer;
	}

	SoundRequest(TimedSoundPlayer outer, byte unused) {
		this(outer);
	}

	final TimedSoundPlayer owner;
}
