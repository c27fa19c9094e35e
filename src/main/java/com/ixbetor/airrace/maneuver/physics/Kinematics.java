/*
 * Computes how far a MotionState moves in an interval: direction times scale × interval/1000, so
 * scale 135 over 20 gives 2.7 per unit of direction. Also holds a speed and a velocity.
 */
package com.ixbetor.airrace.maneuver.physics;

import com.ixbetor.render.Vector3;

public final class Kinematics {
	public float speed;
	public final Vector3 velocity;

	public static final Vector3 gravity = new Vector3(-9.81f);
	
	public Kinematics() {
		speed = 135;
		velocity = new Vector3(0f);
	}
	
	public static void computeOffset(long interval, MotionState state, float[] offset) {
		float distance = state.scale * (interval / 1000f);
		offset[0] = state.direction[0] * distance;
		offset[1] = state.direction[1] * distance;
		offset[2] = state.direction[2] * distance;
	}
	
}
