// Placeholder art: the left aileron, one double-sided quad.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Hands out a single part whose arrays are built once. Every getter returns the stored array
 * itself, not a copy, so writing into a returned array changes what later callers see.
 */
public final class LeftAileronMesh implements MeshSource {

    final StuntPlaneParts owner;

    public LeftAileronMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        // The vertices and indices initializers below run before this body, so both arrays are
        // already filled when they are wrapped here as part 0.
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
     * Left aileron: a double-sided quad at y = 0.03, x 1.2..3.6, z -1.15 to the hinge at -0.89.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            1.2f, 0.03f, -1.15f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            1.2f, 0.03f, -0.89f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            3.6f, 0.03f, -0.89f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            3.6f, 0.03f, -1.15f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            3.6f, 0.03f, -1.15f, 0.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            3.6f, 0.03f, -0.89f, 0.0f, -1.0f, 0.0f, 1.0f, 1.0f,
            1.2f, 0.03f, -0.89f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f,
            1.2f, 0.03f, -1.15f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f
    };

    /**
     * Each face is two triangles fanned from its first corner. The lower face lists its corners in
     * reverse, so it winds opposite to the upper face.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
