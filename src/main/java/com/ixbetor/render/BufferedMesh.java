package com.ixbetor.render;

import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

/**
 * Vertex and index buffers per part, as VertexBuffers uploads them.
 */
public interface BufferedMesh {
	/** The number of parts. */
	int getPartCount();

	/** The index count of each part. */
	int[] getIndexCounts();

	/**
	 * One buffer per part, in part order.
	 */
	FloatBuffer[] getVertexBuffers();

	ShortBuffer[] getIndexBuffers();

	/** True for static data (GL_STATIC_DRAW), false for data that changes (GL_DYNAMIC_DRAW). */
	boolean isStatic();
}
