/*
 * Gives each thread its own 16-float matrix, created on first get().
 */
package com.ixbetor.render;

public final class MatrixThreadLocal extends ThreadLocal<float[]> {
	@Override
	protected final float[] initialValue() {
		return new float[16];
	}
}
