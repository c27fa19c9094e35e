/*
 * Keeps a free list of direct native-order ByteBuffers behind synchronized obtain and recycle.
 * obtain picks the smallest free buffer that fits, or allocates a new one, and limits it to the
 * requested size.
 */
package com.ixbetor.render;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

/**
 * Reuses direct native-order buffers: obtain takes the smallest free one that is large enough.
 */
public enum BufferPool {
	INSTANCE;

	private final ArrayList<ByteBuffer> free = new ArrayList<ByteBuffer>();

	public final synchronized PooledBuffer obtain(int bytes) {
		ByteBuffer best = null;
		for (ByteBuffer candidate : free) {
			// With free buffers of 64, 256 and 128 and a request for 100, this picks 128.
			if (candidate.capacity() >= bytes && (best == null || candidate.capacity() < best.capacity())) {
				best = candidate;
			}
		}
		if (best != null) {
			free.remove(best);
		} else {
			best = ByteBuffer.allocateDirect(bytes).order(ByteOrder.nativeOrder());
		}
		best.clear();
		best.limit(bytes);
		return new PooledBuffer(best);
	}

	public final synchronized void recycle(PooledBuffer handle) {
		free.add(handle.buffer);
	}
}
