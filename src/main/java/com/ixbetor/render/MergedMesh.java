package com.ixbetor.render;

/**
 * Several quads as one part: their vertices one after another, each quad's indices shifted by the
 * vertices before it, and the first quad's texture.
 */
public final class MergedMesh implements MeshSource {
	private final float[] vertices;
	private final short[] indices;
	private final CacheKey texture;

	public MergedMesh(Quad[] quads) {
		// Each quad is 4 vertices of 8 floats, giving 32 floats and 6 indices.
		vertices = new float[quads.length * 32];
		indices = new short[quads.length * 6];
		for (int i = 0; i < quads.length; i++) {
			System.arraycopy(quads[i].vertices, 0, vertices, i * 32, 32);
			for (int j = 0; j < 6; j++) {
				// The indices of quad i move up by 4·i: quad 2's index 0 becomes 8. The short cast
				// keeps 16 bits, so indices wrap beyond 16384 quads.
				indices[i * 6 + j] = (short) (Quad.INDICES[j] + i * 4);
			}
		}
		// With no quads, the arrays are empty and the texture is CacheKey.empty.
		texture = quads.length > 0 ? quads[0].material : CacheKey.empty;
	}

	@Override
	public final int getCount() {
		return 1;
	}

	/**
	 * Always one part, so the part number is ignored.
	 */
	@Override
	public final float[] getVertices(int part) {
		return vertices;
	}

	@Override
	public final short[] getIndices(int part) {
		return indices;
	}

	@Override
	public final CacheKey getTexture(int part) {
		return texture;
	}
}
