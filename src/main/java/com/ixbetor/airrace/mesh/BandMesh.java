// Placeholder art: the band between two pylons, one double-sided quad.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Both quads share the same corners but carry opposite normals and reversed winding, so one of
 * them faces a viewer on either side.
 */
public final class BandMesh implements MeshSource {

    public BandMesh() {
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        texture = CacheKey.forValue(R.raw.pilon_texture0);
    }

    @Override
    public final int getCount() {
        return vertexSets.length;
    }

    @Override
    public final float[] getVertices(final int part) {
        // Only part 0 exists; any other index throws ArrayIndexOutOfBoundsException.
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
     * Band: a double-sided quad at z = 0, x -10..0, y 19..21; Wing stretches and shifts it between its pylons.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -10.0f, 19.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.0f, 19.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            0.0f, 21.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -10.0f, 21.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -10.0f, 21.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            0.0f, 21.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.0f, 19.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -10.0f, 19.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f
    };

    /**
     * The front is 0-1-2 and 0-2-3, the back 4-5-6 and 4-6-7. The back lists the corners in
     * reverse, so its winding flips with its normal.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
