package com.ixbetor.render;

/**
 * Writes an animation matrix for the given time into out; returns false when it is identity.
 */
public interface FrameUpdater {
	boolean advance(long timeMillis, float[] out);
}
