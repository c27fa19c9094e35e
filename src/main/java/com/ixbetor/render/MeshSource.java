package com.ixbetor.render;

/**
 * Geometry in parts: per part an interleaved vertex array (x,y,z, nx,ny,nz, u,v), a triangle index list and a texture.
 */
public interface MeshSource
{
	/**
	 * Parts are numbered 0 to getCount() - 1.
	 */
	public int getCount();

	public float[] getVertices(int part);

	public short[] getIndices(int part);

	public CacheKey getTexture(int part);
}
