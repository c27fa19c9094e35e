package com.ixbetor.render;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * A direct buffer lent by BufferPool; the views cover exactly the requested size.
 */
public final class PooledBuffer {
	/**
	 * Its position and limit were set by obtain, and the views start from them.
	 */
	final ByteBuffer buffer;

	PooledBuffer(ByteBuffer buffer) {
		this.buffer = buffer;
	}

	public final FloatBuffer getFloatView() {
		// The view takes the buffer's native order and holds limit/4 floats.
		return buffer.asFloatBuffer();
	}

	public final ShortBuffer getShortView() {
		return buffer.asShortBuffer();
	}
}
