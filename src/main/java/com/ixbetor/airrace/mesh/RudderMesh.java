// Placeholder art: the rudder, one double-sided quad.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * One fixed part holds both sides of the rudder. The normals lie along x because the quad stands
 * in the plane x = 0.
 */
public final class RudderMesh implements MeshSource {

    final StuntPlaneParts owner;

    public RudderMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        // The arrays below are assigned by their initializers before this body runs, so wrapping
        // them here sees the full data.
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
        // Returns the live array, not a copy; only part 0 is valid.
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
     * Rudder: a double-sided quad at x = 0, y 0.3..1.5, z -4.1 to the hinge at -3.72.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            0.0f, 1.5f, -4.1f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,
            0.0f, 1.5f, -3.72f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            0.0f, 0.3f, -3.72f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 0.3f, -4.1f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.3f, -4.1f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            0.0f, 0.3f, -3.72f, -1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 1.5f, -3.72f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            0.0f, 1.5f, -4.1f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Vertices 0-3 are the +x side and 4-7 the -x side with corners reversed. Each side is the
     * triangles 0-1-2 and 0-2-3 of its four corners.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
