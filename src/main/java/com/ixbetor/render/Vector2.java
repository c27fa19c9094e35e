/*
 * Read-only 2D point stored as three floats with z fixed at 0, so it can be read through the
 * three-component interface.
 */
package com.ixbetor.render;

import android.annotation.SuppressLint;

public final class Vector2 implements ReadableVector3 {
	private final float[] components;
	
	public Vector2(float x, float y) {
		components = new float[] {x, y, 0};
	}
	
	/**
	 * Writes the unit vector from b to a into result. For example, a=(3,4,0) and b=(0,0,0) give
	 * (0.6,0.8,0); equal points give a length of 0 and NaN components.
	 */
	public static void normalizedDifference(float[] a, float[] b, float[] result) {
		float dx = a[0] - b[0];
		float dy = a[1] - b[1];
		float dz = a[2] - b[2];
		float len = (float)Math.sqrt(dx * dx + dy * dy + dz * dz);
		
		result[0] = dx / len;
		result[1] = dy / len;
		result[2] = dz / len;
	}
	
	@Override
	public final float getX() {
		return components[0];
	}
	
	@Override
	public final float getY() {
		return components[1];
	}
	
	@Override
	public final float getZ() {
		return components[2];
	}
	
	@Override
	@SuppressLint("DefaultLocale")
	public final String toString() {
		String rv;
		
		if(components != null) {
			rv = String.format("%2.1f, %2.1f, %2.1f", components[0], components[1], components[2]);
		} else {
			rv = super.toString();
		}
		
		return rv;
	}
}
