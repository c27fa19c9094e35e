// Placeholder art: the canopy, one open-bottomed box.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Serves exactly one part. getCount returns 1, and part 0 maps to the single vertex array, index
 * array and texture. Any other index throws ArrayIndexOutOfBoundsException from getVertices or
 * getIndices, while getTexture ignores the index.
 */
public final class CanopyMesh implements MeshSource {

    final StuntPlaneParts owner;

    public CanopyMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        // The vertices and indices initialisers run before this constructor body even though they
        // are declared further down, so the arrays wrapped here are already filled.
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
        // Returns the stored array itself, the same one on every call, so any change a caller
        // makes to it alters this mesh.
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
     * Canopy: a box around the eye at (0, 1.55, -1.9), x -0.35..0.35, y 0.95..1.75, z -2.5..-1.2, faces outward.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -0.35f, 1.75f, -2.5f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            -0.35f, 1.75f, -1.2f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            0.35f, 1.75f, -1.2f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            0.35f, 1.75f, -2.5f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            0.35f, 0.95f, -1.2f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.35f, 1.75f, -1.2f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -0.35f, 1.75f, -1.2f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -0.35f, 0.95f, -1.2f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -0.35f, 0.95f, -2.5f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -0.35f, 1.75f, -2.5f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            0.35f, 1.75f, -2.5f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.35f, 0.95f, -2.5f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            0.35f, 0.95f, -2.5f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.35f, 1.75f, -2.5f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            0.35f, 1.75f, -1.2f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            0.35f, 0.95f, -1.2f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,
            -0.35f, 0.95f, -1.2f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            -0.35f, 1.75f, -1.2f, -1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            -0.35f, 1.75f, -2.5f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            -0.35f, 0.95f, -2.5f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Each face takes four consecutive vertices, 4k to 4k+3, split into the triangles (4k, 4k+1,
     * 4k+2) and (4k, 4k+2, 4k+3). Five faces give 30 indices over vertices 0 to 19. The faces are
     * the top, the z = -1.2 and z = -2.5 ends, and the two sides; no face has y = 0.95, so the
     * bottom is left open.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7,
        8, 9, 10, 8, 10, 11, 12, 13, 14, 12, 14, 15,
        16, 17, 18, 16, 18, 19
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
