package com.ixbetor.airrace.maneuver.hud;

/**
 * A class to simplify managing simple text messages.
 * It makes using the text display a matter of a single constructor call.
 */
public final class TextLabel extends TimedMessages {
	
	public TextLabel(String message) {
		// The message is shown at level 255, fades over one second, and holds for two.
		super(255);
		fadeMs = 1000;
		holdMs = 2000;
		enqueue(message, 255, 0);
	}
}
