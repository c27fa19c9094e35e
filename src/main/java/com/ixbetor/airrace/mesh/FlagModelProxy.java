package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

// Passes every call on to a FlagModel.
public final class FlagModelProxy implements MeshSource {
	/**
	 * The delegate field sits below these methods, but its initializer runs at construction,
	 * before any of these calls can reach it.
	 */
	@Override
	public final int getCount() {
		return this.delegate.getCount();
	}

	@Override
	public final float[] getVertices(int i) {
		return this.delegate.getVertices(i);
	}

	@Override
	public final CacheKey getTexture(int i) {
		return this.delegate.getTexture(i);
	}

	@Override
	public final short[] getIndices(int i) {
		return this.delegate.getIndices(i);
	}

	/**
	 * Created with this instance, so FlagModel gets its wrapper; it exists before any forwarded
	 * call.
	 */
	private final MeshSource delegate = new FlagModel(this);
}
