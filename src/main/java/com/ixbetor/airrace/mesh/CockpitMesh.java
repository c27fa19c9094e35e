// Placeholder art: the cockpit, one instrument panel quad.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Single-part mesh: getCount is 1 and only part index 0 is valid for the vertex and index arrays.
 * It uses the same texture resource as the canopy, fin and fuselage meshes.
 */
public final class CockpitMesh implements MeshSource {

    public CockpitMesh() {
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
     * Instrument panel: a quad at z = -1.3, x -0.35..0.35, y 1.1..1.45, facing the eye at (0, 1.55, -1.9).
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            0.35f, 1.1f, -1.3f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -0.35f, 1.1f, -1.3f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -0.35f, 1.45f, -1.3f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.35f, 1.45f, -1.3f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f
    };

    /**
     * Two triangles over the four panel corners. Each vertex has normal (0, 0, -1), pointing from
     * z = -1.3 back toward the eye at z = -1.9. The u coordinate runs from 0 at x = 0.35 to 1 at x
     * = -0.35, which is reversed along x.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
