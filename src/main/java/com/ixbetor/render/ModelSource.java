package com.ixbetor.render;

/**
 * Something a render item can draw: its buffers and one texture key per part.
 */
public interface ModelSource {
	BufferedMesh getBuffers();

	/**
	 * The array itself is returned, so writing an entry changes the texture of that part.
	 */
	CacheKey[] getTextures();

	void setFrame(int frame);

	void release();
}
