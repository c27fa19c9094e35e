/*
 * Three-component vector backed by a four-float array. The xyz constructor sets w to 1, while the
 * array constructor keeps the caller's array itself.
 */
package com.ixbetor.render;

public final class Vector4 implements ReadableVector3 {
	public static final Vector4 ZERO = new Vector4(0, 0, 0);
	public final float[] values;
	
	public Vector4(float[] values) {
		this.values = values;
	}
	
	public Vector4(float x, float y, float z) {
		values = new float[] {x, y, z, 1};
	}
	
	/**
	 * Returns a minus b component-wise as a new vector with w set to 1.
	 */
	public static Vector4 difference(float[] a, float[] b) {
		float dx = a[0] - b[0];
		float dy = a[1] - b[1];
		float dz = a[2] - b[2];
		return new Vector4(dx, dy, dz);
	}
	
	@Override
	public final float getX() {
		return values[0];
	}
	
	@Override
	public final float getY() {
		return values[1];
	}
	
	@Override
	public final float getZ() {
		return values[2];
	}
}
