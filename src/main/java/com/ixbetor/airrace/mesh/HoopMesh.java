// Placeholder art: the hoop, one square frame.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Single-part mesh: getCount is 1, and part 0 yields 32 vertices and 48 indices with the pilon
 * texture.
 */
public final class HoopMesh implements MeshSource {

    public HoopMesh() {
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
     * Hoop: a double-sided square frame in the XY plane, outer +-13, opening +-11.3, so every point of the opening lies within the pass radius 16.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            11.3f, 11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            13.0f, 13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -13.0f, 13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -11.3f, 11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -11.3f, 11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            -13.0f, 13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            13.0f, 13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            11.3f, 11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -11.3f, 11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            -13.0f, 13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -13.0f, -13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -11.3f, -11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -11.3f, -11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            -13.0f, -13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            -13.0f, 13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -11.3f, 11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -11.3f, -11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            -13.0f, -13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            13.0f, -13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            11.3f, -11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            11.3f, -11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            13.0f, -13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            -13.0f, -13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -11.3f, -11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            11.3f, -11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            13.0f, -13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            13.0f, 13.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            11.3f, 11.3f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            11.3f, 11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            13.0f, 13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            13.0f, -13.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            11.3f, -11.3f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f
    };

    /**
     * The frame has four bars, each a trapezoid from an outer corner at 13 to an inner corner at
     * 11.3. Each bar is stored twice, with normals +z and -z and reversed vertex order, which
     * makes 8 quads of four vertices. Quad k uses vertices 4k to 4k+3 as (4k, 4k+1, 4k+2) and (4k,
     * 4k+2, 4k+3). Worked check of the opening: the farthest inner point is a corner at 11.3 *
     * sqrt(2) ≈ 15.98 from the centre. Raising 11.3 past about 11.31 would push that corner
     * outside 16.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7,
        8, 9, 10, 8, 10, 11, 12, 13, 14, 12, 14, 15,
        16, 17, 18, 16, 18, 19, 20, 21, 22, 20, 22, 23,
        24, 25, 26, 24, 26, 27, 28, 29, 30, 28, 30, 31
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
