// Placeholder art: the main wing, one flat slab.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Serves the wing as a single part: a box 7.6 wide, 0.06 thick and 1.39 deep. Each of its six
 * faces has four vertices of its own, so each corner repeats with a different normal per face.
 */
public final class WingMesh implements MeshSource {

    final StuntPlaneParts owner;

    public WingMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        // The instance initializers for vertices and indices run before this body, so both arrays
        // are complete when wrapped.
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
        // No copy is made, so a caller writing into the result alters the wing for everyone. Only
        // part 0 is valid.
        return vertexSets[part];
    }

    @Override
    public final CacheKey getTexture(final int part) {
        // Every part index maps to the one texture key built in the constructor.
        return texture;
    }

    @Override
    public final short[] getIndices(final int part) {
        return indexSets[part];
    }

    /**
     * Wing slab: x -3.8..3.8, y 0..0.06, z -0.89 (trailing edge, the aileron hinge) to 0.5.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -3.8f, 0.06f, -0.89f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            -3.8f, 0.06f, 0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            3.8f, 0.06f, 0.5f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            3.8f, 0.06f, -0.89f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            -3.8f, 0.0f, -0.89f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f,
            3.8f, 0.0f, -0.89f, 0.0f, -1.0f, 0.0f, 1.0f, 0.0f,
            3.8f, 0.0f, 0.5f, 0.0f, -1.0f, 0.0f, 1.0f, 1.0f,
            -3.8f, 0.0f, 0.5f, 0.0f, -1.0f, 0.0f, 0.0f, 1.0f,
            3.8f, 0.0f, 0.5f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            3.8f, 0.06f, 0.5f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -3.8f, 0.06f, 0.5f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -3.8f, 0.0f, 0.5f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -3.8f, 0.0f, -0.89f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -3.8f, 0.06f, -0.89f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            3.8f, 0.06f, -0.89f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            3.8f, 0.0f, -0.89f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            3.8f, 0.0f, -0.89f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            3.8f, 0.06f, -0.89f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            3.8f, 0.06f, 0.5f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            3.8f, 0.0f, 0.5f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,
            -3.8f, 0.0f, 0.5f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            -3.8f, 0.06f, 0.5f, -1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            -3.8f, 0.06f, -0.89f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            -3.8f, 0.0f, -0.89f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Every four vertices make one face, split into two triangles fanned from the face's first
     * vertex. The faces run top, bottom, leading edge at z = 0.5, trailing edge at z = -0.89, then
     * the x = 3.8 and x = -3.8 tips. Index 16 starts the x = 3.8 tip, at float 128 of vertices.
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
