// Placeholder art: the sky, one four-sided tent seen from inside.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * One fixed part for the sky, textured with controltower_texture0 rather than the plane texture.
 * The getters return the stored arrays, not copies.
 */
public final class SkydomeMesh implements MeshSource {

    final SkydomeModel owner;

    public SkydomeMesh(final SkydomeModel owner) {
        this.owner = owner;
        // vertices and indices are filled by their initializers before this constructor body runs.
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
     * Sky: a four-sided tent, apex (0, 1, 0), base corners (+-0.7, 0, +-0.7), facing inward; the caller scales it by 5000.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            0.7f, 0.0f, 0.7f, 0.0f, -0.57f, -0.82f, 0.0f, 0.0f,
            -0.7f, 0.0f, 0.7f, 0.0f, -0.57f, -0.82f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f, -0.57f, -0.82f, 0.5f, 1.0f,
            -0.7f, 0.0f, 0.7f, 0.82f, -0.57f, 0.0f, 0.0f, 0.0f,
            -0.7f, 0.0f, -0.7f, 0.82f, -0.57f, 0.0f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.82f, -0.57f, 0.0f, 0.5f, 1.0f,
            -0.7f, 0.0f, -0.7f, 0.0f, -0.57f, 0.82f, 0.0f, 0.0f,
            0.7f, 0.0f, -0.7f, 0.0f, -0.57f, 0.82f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 0.0f, -0.57f, 0.82f, 0.5f, 1.0f,
            0.7f, 0.0f, -0.7f, -0.82f, -0.57f, 0.0f, 0.0f, 0.0f,
            0.7f, 0.0f, 0.7f, -0.82f, -0.57f, 0.0f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, -0.82f, -0.57f, 0.0f, 0.5f, 1.0f
    };

    /**
     * Each of the four triangles has its own three vertices, so indices simply run 0..11 and each
     * face keeps a flat normal. A side rising 1 over a run of 0.7 has outward normal (0.7, 1) /
     * 1.22, about (0.57, 0.82); negating it gives the -0.57 and -0.82 entries, which point in and
     * down.
     */
    private final short[] indices = {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
