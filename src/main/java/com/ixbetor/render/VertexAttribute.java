package com.ixbetor.render;

/**
 * What NodeDrawer binds for one mesh part: the GL texture name and a colour (0,0,0,0 for none).
 */
public final class VertexAttribute {
	final CacheKey key;
	final int texture;
	final float x;
	final float y;
	final float z;
	final float w;

	/**
	 * Every field is final, so a new texture or colour needs a new instance.
	 */
	public VertexAttribute(CacheKey key, int texture, float x, float y, float z, float w) {
		this.key = key;
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.z = z;
		this.w = w;
	}
}
