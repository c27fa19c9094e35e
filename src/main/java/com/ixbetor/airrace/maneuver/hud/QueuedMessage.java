package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.CompletionCallback;

/**
 * Holds one queued entry; owner is the queue that created it and is fixed at construction.
 */
final class QueuedMessage {
	String text;
	int colour;
	public int startTime;
	public CompletionCallback onFinish;
	
	private QueuedMessage(TimedMessages outer) {
		this.owner = outer;
	}

	/**
	 * The byte argument is ignored. This is the constructor that TimedMessages calls.
	 */
	QueuedMessage(TimedMessages outer, byte unused) {
		this(outer);
	}

	final TimedMessages owner;
}
