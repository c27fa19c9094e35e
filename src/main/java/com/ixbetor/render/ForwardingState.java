/*
 * Renderer that forwards each call, with the same arguments and return value, to the renderer held
 * in the public delegate field. The delegate can be assigned or swapped after construction. The
 * no-argument constructor leaves it null, so any call made before it is set throws
 * NullPointerException.
 */
package com.ixbetor.render;

import java.nio.FloatBuffer;

public final class ForwardingState implements Renderer {
	public Renderer delegate;

	public ForwardingState() {
	}
	
	public ForwardingState(Renderer delegate) {
		this.delegate = delegate;
	}

	@Override
	public final void begin() {
		delegate.begin();
	}

	@Override
	public final void setVertexBuffer(FloatBuffer p) {
		delegate.setVertexBuffer(p);
	}

	@Override
	public final void apply(Material in, long timestamp) {
		delegate.apply(in, timestamp);
	}

	@Override
	public final void setPartColour(float r, float g, float b, float a) {
		delegate.setPartColour(r, g, b, a);
	}

	@Override
	public final void setMvpMatrix(float[] mvp) {
		delegate.setMvpMatrix(mvp);
	}

	@Override
	public final void setViewMatrices(float[] vp, float[] eyeDir) {
		delegate.setViewMatrices(vp, eyeDir);
	}

	@Override
	public final void use() {
		delegate.use();
	}

	@Override
	public final void setWorldMatrix(float[] matrix) {
		delegate.setWorldMatrix(matrix);
	}

	@Override
	public final Material getMaterial() {
		return delegate.getMaterial();
	}

	@Override
	public final boolean isValid() {
		return delegate.isValid();
	}

	@Override
	public final void end() {
		delegate.end();
	}
}
