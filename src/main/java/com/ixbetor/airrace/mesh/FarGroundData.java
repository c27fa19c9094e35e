// Placeholder art: the far ground, one square.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Texture coordinates run 0 to 8, so with repeat wrapping the texture tiles eight times along each
 * side. At the 4000 scale a side is 8000 long, 1000 per tile.
 */
public final class FarGroundData implements MeshSource {

    final FarGroundModel owner;

    public FarGroundData(final FarGroundModel owner) {
        this.owner = owner;
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        texture = CacheKey.forValue(R.raw.ground_texture0);
    }

    @Override
    public final int getCount() {
        return vertexSets.length;
    }

    @Override
    public final float[] getVertices(final int part) {
        return vertexSets[part];
    }

    @Override
    public final CacheKey getTexture(final int part) {
        return texture;
    }

    @Override
    public final short[] getIndices(final int part) {
        return indexSets[part];
    }

    /**
     * Far ground: a unit square at y = 0, x and z -1..1, facing up; the caller scales it by 4000.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -1.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            -1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 0.0f, 8.0f,
            1.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f, 8.0f, 8.0f,
            1.0f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f, 8.0f, 0.0f
    };

    /**
     * Two triangles, 0-1-2 and 0-2-3, are wound counter-clockwise seen from above, matching the +y
     * normal.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
