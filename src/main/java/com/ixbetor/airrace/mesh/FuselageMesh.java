// Placeholder art: the fuselage, one plain box.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Single-part mesh: getCount returns 1, and part 0 gives the 24-vertex box, the index list and the
 * shared stunt plane texture.
 */
public final class FuselageMesh implements MeshSource {

    final StuntPlaneParts owner;

    public FuselageMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        texture = CacheKey.forValue(R.raw.stuntplane_texture4);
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
     * Fuselage box: x within 0.45 of the centre line, y -0.35..0.95, z -3.6 (tail) to 2.2 (nose).
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -0.45f, 0.95f, -3.6f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            -0.45f, 0.95f, 2.2f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            0.45f, 0.95f, 2.2f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            0.45f, 0.95f, -3.6f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            -0.45f, -0.35f, -3.6f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            0.45f, -0.35f, -3.6f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f,
            0.45f, -0.35f, 2.2f, 0.0f, -1.0f, 0.0f, 1.0f, 1.0f,
            -0.45f, -0.35f, 2.2f, 0.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            0.45f, -0.35f, 2.2f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.45f, 0.95f, 2.2f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -0.45f, 0.95f, 2.2f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -0.45f, -0.35f, 2.2f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -0.45f, -0.35f, -3.6f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -0.45f, 0.95f, -3.6f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            0.45f, 0.95f, -3.6f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.45f, -0.35f, -3.6f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            0.45f, -0.35f, -3.6f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.45f, 0.95f, -3.6f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            0.45f, 0.95f, 2.2f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            0.45f, -0.35f, 2.2f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,
            -0.45f, -0.35f, 2.2f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            -0.45f, 0.95f, 2.2f, -1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            -0.45f, 0.95f, -3.6f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            -0.45f, -0.35f, -3.6f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Six faces of four vertices each make 24 vertices and 36 indices. Face k uses vertices 4k to
     * 4k+3 as triangles (4k, 4k+1, 4k+2) and (4k, 4k+2, 4k+3). Each box corner appears three
     * times, once per face it touches, so that every copy can carry that face's own normal;
     * sharing eight corners would blend the normals across edges. A new face must be appended as
     * four vertices plus six indices continuing from 24.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7,
        8, 9, 10, 8, 10, 11, 12, 13, 14, 12, 14, 15,
        16, 17, 18, 16, 18, 19, 20, 21, 22, 20, 22, 23
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
