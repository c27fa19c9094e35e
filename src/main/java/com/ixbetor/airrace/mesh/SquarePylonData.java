/*
 * Holds a square pillar mesh as one part: the four sides and top of a 4-by-4 column from y = 0 to
 * y = 40, with no bottom face, under one texture key. The constructor wraps the arrays into
 * one-element part arrays, so getCount is 1 and only part 0 is valid for getVertices and
 * getIndices. getTexture ignores the part.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Pillar structure geometry, as used in Air Race.
 * Vertices are interleaved as position (3), normal (3) and texture coordinates (2).
 */
public final class SquarePylonData implements MeshSource {

    final SquarePylonModel owner;

    /**
     * Define pillar structure model.
     * @param model Owning model.
     */
    public SquarePylonData(final SquarePylonModel model) {
        this.owner = model;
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
     * Holds 20 vertices of 8 floats, four per face so that each face carries its own flat normal.
     * Vertices 0–3 are the top (normal +y), followed by the +x, -z, -x and +z sides. Side texture
     * coordinates run from 0 at y = 0 to -42.56 at y = 40.
     */
    private final float[] vertices = {
            -2.0f, 40.0f, 2.0f, 0.0f, 1.0f, 0.0f, 1.36f, 2.13f,
            2.0f, 40.0f, -2.0f, 0.0f, 1.0f, 0.0f, -1.36f, -2.13f,
            -2.0f, 40.0f, -2.0f, 0.0f, 1.0f, 0.0f, -1.36f, 2.13f,
            2.0f, 40.0f, 2.0f, 0.0f, 1.0f, 0.0f, 1.36f, -2.13f,
            2.0f, 40.0f, -2.0f, 1.0f, 0.0f, 0.0f, 1.36f, -42.56f,
            2.0f, 0.0f, 2.0f, 1.0f, 0.0f, 0.0f, -1.36f, 0.0f,
            2.0f, 0.0f, -2.0f, 1.0f, 0.0f, 0.0f, 1.36f, 0.0f,
            2.0f, 40.0f, 2.0f, 1.0f, 0.0f, 0.0f, -1.36f, -42.56f,
            2.0f, 40.0f, -2.0f, 0.0f, 0.0f, -1.0f, -1.36f, -42.56f,
            -2.0f, 0.0f, -2.0f, 0.0f, 0.0f, -1.0f, 1.36f, 0.0f,
            -2.0f, 40.0f, -2.0f, 0.0f, 0.0f, -1.0f, 1.36f, -42.56f,
            2.0f, 0.0f, -2.0f, 0.0f, 0.0f, -1.0f, -1.36f, 0.0f,
            -2.0f, 40.0f, 2.0f, -1.0f, 0.0f, 0.0f, 1.36f, -42.56f,
            -2.0f, 0.0f, -2.0f, -1.0f, 0.0f, 0.0f, -1.36f, 0.0f,
            -2.0f, 0.0f, 2.0f, -1.0f, 0.0f, 0.0f, 1.36f, 0.0f,
            -2.0f, 40.0f, -2.0f, -1.0f, 0.0f, 0.0f, -1.36f, -42.56f,
            2.0f, 0.0f, 2.0f, 0.0f, 0.0f, 1.0f, 1.36f, 0.0f,
            -2.0f, 40.0f, 2.0f, 0.0f, 0.0f, 1.0f, -1.36f, -42.56f,
            -2.0f, 0.0f, 2.0f, 0.0f, 0.0f, 1.0f, -1.36f, 0.0f,
            2.0f, 40.0f, 2.0f, 0.0f, 0.0f, 1.0f, 1.36f, -42.56f
    };

    /**
     * Two triangles per face, taking the face's four vertices a, b, c, d as a, b, c then b, a, d:
     * 30 indices in all.
     */
    private final short[] indices = {
        0, 1, 2, 1, 0, 3,
        4, 5, 6, 5, 4, 7,
        8, 9, 10, 9, 8, 11,
        12, 13, 14, 13, 12, 15,
        16, 17, 18, 17, 16, 19
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
