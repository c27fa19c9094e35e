/*
 * Singleton holding one int, which the game renderer zeroes each frame.
 */
package com.ixbetor.render;

public final class SharedState {
	public static final SharedState shared = new SharedState();
	int stateValue;
	
	private SharedState() {
	}
}
