// Placeholder art: the hangar, one box.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Single-part mesh: getCount is 1, and part 0 maps to the box vertices, the index list and the
 * controltower_texture0 resource.
 */
public final class HangarModel implements MeshSource {

    /**
     * Set once by the constructor; no method in this class reads it.
     */
    final HangarModelProxy owner;

    public HangarModel(final HangarModelProxy owner) {
        this.owner = owner;
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        texture = CacheKey.forValue(R.raw.controltower_texture0);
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
     * Hangar: a box standing on y = 0, x -15..15, y 0..12, z -20..20, faces outward.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -15.0f, 12.0f, -20.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f,
            -15.0f, 12.0f, 20.0f, 0.0f, 1.0f, 0.0f, 1.0f, 0.0f,
            15.0f, 12.0f, 20.0f, 0.0f, 1.0f, 0.0f, 1.0f, 1.0f,
            15.0f, 12.0f, -20.0f, 0.0f, 1.0f, 0.0f, 0.0f, 1.0f,
            15.0f, 0.0f, 20.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            15.0f, 12.0f, 20.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            -15.0f, 12.0f, 20.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -15.0f, 0.0f, 20.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -15.0f, 0.0f, -20.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -15.0f, 12.0f, -20.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            15.0f, 12.0f, -20.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            15.0f, 0.0f, -20.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            15.0f, 0.0f, -20.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            15.0f, 12.0f, -20.0f, 1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            15.0f, 12.0f, 20.0f, 1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            15.0f, 0.0f, 20.0f, 1.0f, 0.0f, 0.0f, 0.0f, 1.0f,
            -15.0f, 0.0f, 20.0f, -1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
            -15.0f, 12.0f, 20.0f, -1.0f, 0.0f, 0.0f, 1.0f, 0.0f,
            -15.0f, 12.0f, -20.0f, -1.0f, 0.0f, 0.0f, 1.0f, 1.0f,
            -15.0f, 0.0f, -20.0f, -1.0f, 0.0f, 0.0f, 0.0f, 1.0f
    };

    /**
     * Five faces of four vertices give 20 vertices and 30 indices, each face split as (4k, 4k+1,
     * 4k+2) and (4k, 4k+2, 4k+3). They cover the roof at y = 12, the z = 20 and z = -20 walls, and
     * the x = 15 and x = -15 walls. There is no floor at y = 0, so the box stands open on the
     * ground plane.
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
