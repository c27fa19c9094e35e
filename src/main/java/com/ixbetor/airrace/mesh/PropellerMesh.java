// Placeholder art: the propeller, two crossed blades.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Serves both blades as one part with one texture, so a single part covers the whole propeller.
 * The getters return the stored arrays, not copies.
 */
public final class PropellerMesh implements MeshSource {

    final StuntPlaneParts owner;

    public PropellerMesh(final StuntPlaneParts owner) {
        this.owner = owner;
        // Field initializers run before the constructor body, so vertices and indices are already
        // set here even though they are declared further down.
        vertexSets = new float[][] {vertices};
        indexSets = new short[][] {indices};
        texture = CacheKey.forValue(R.raw.stuntplane_texture4);
    }

    @Override
    public final int getCount() {
        // Always 1, because both blades live in the one part.
        return vertexSets.length;
    }

    @Override
    public final float[] getVertices(final int part) {
        return vertexSets[part];
    }

    @Override
    public final CacheKey getTexture(final int part) {
        // The part argument is not read; any index gets the same key.
        return texture;
    }

    @Override
    public final short[] getIndices(final int part) {
        return indexSets[part];
    }

    /**
     * Propeller: two crossed 1.8 x 0.15 blades, double-sided, in the plane z = 2.3, centred on the spin axis x = 0, y = 0.28.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            -0.9f, 0.205f, 2.3f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.9f, 0.205f, 2.3f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            0.9f, 0.355f, 2.3f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -0.9f, 0.355f, 2.3f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -0.9f, 0.355f, 2.3f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            0.9f, 0.355f, 2.3f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.9f, 0.205f, 2.3f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -0.9f, 0.205f, 2.3f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f,
            -0.075f, -0.62f, 2.3f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.075f, -0.62f, 2.3f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            0.075f, 1.18f, 2.3f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            -0.075f, 1.18f, 2.3f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            -0.075f, 1.18f, 2.3f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            0.075f, 1.18f, 2.3f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            0.075f, -0.62f, 2.3f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            -0.075f, -0.62f, 2.3f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f
    };

    /**
     * Vertices 0-7 are the horizontal blade (x -0.9..0.9, y 0.28 plus or minus 0.075) and 8-15 are
     * the vertical one (y -0.62..1.18). Each side of a blade is a quad of two triangles, and each
     * back side lists its corners in reverse. Index 10, for example, starts at float 80 of
     * vertices.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7,
        8, 9, 10, 8, 10, 11, 12, 13, 14, 12, 14, 15
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
