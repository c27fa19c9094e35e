/*
 * Mutable motion data read by Kinematics.computeOffset: scale 135 by default, zeroed three-element
 * position and direction, and not airborne.
 */
package com.ixbetor.airrace.maneuver.physics;

public final class MotionState {
	public float scale;
	public final float[] position;
	public final float[] direction;
	public boolean airborne;
	
	public MotionState() {
		this.scale = 135;
		this.position = new float[3];
		this.direction = new float[3];
	}
}
