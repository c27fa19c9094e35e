package com.ixbetor.render;

/**
 * Moves the positions of a mesh source's vertices. Each result holds copied vertex arrays; the
 * source arrays are shared and stay untouched. Parts, indices and textures are kept.
 */
public final class MeshTransforms
{
	private MeshTransforms()
	{
	}

	/** x += dx */
	public static MeshSource shiftX(MeshSource source, float dx)
	{
		// shiftX(m, 2) moves a vertex at x = -1.5 to x = 0.5.
		return apply(source, 1, 1, 1, dx, 0);
	}

	/** x *= k */
	public static MeshSource stretch(MeshSource source, float k)
	{
		return apply(source, k, 1, 1, 0, 0);
	}

	/**
	 * The altitude band: x and z widened by 1.1 so the overlay wraps the pylon, y squashed about
	 * y = 20 to a 2-high band (a 0..40 pylon becomes 19..21).
	 */
	public static MeshSource scale(MeshSource source)
	{
		return apply(source, 1.1f, 0.05f, 1.1f, 0, 20);
	}

	/** x' = x * kx + dx, y' = cy + (y - cy) * ky, z' = z * kz */
	private static MeshSource apply(MeshSource source, float kx, float ky, float kz, float dx, float cy)
	{
		// All parts are copied now, so later changes to the source's vertex arrays do not reach
		// the result.
		final int count = source.getCount();
		final float[][] vertices = new float[count][];
		final short[][] indices = new short[count][];
		final CacheKey[] textures = new CacheKey[count];
		for (int i = 0; i < count; ++i)
		{
			// Only the vertex array is cloned. Index arrays and textures are shared with the
			// source.
			float[] v = source.getVertices(i).clone();
			// Only position (floats 0..2 of each 8) moves. Normals and texture coordinates are
			// kept.
			for (int j = 0; j < v.length; j += 8)
			{
				v[j] = v[j] * kx + dx;
				// With cy = 20 and ky = 0.05, y = 40 becomes 20 + 20·0.05 = 21.
				v[j + 1] = cy + (v[j + 1] - cy) * ky;
				v[j + 2] = v[j + 2] * kz;
			}
			vertices[i] = v;
			indices[i] = source.getIndices(i);
			textures[i] = source.getTexture(i);
		}
		return new MeshSource()
		{
			@Override
			public int getCount()
			{
				return count;
			}

			@Override
			public float[] getVertices(int part)
			{
				return vertices[part];
			}

			@Override
			public short[] getIndices(int part)
			{
				return indices[part];
			}

			@Override
			public CacheKey getTexture(int part)
			{
				return textures[part];
			}
		};
	}
}
