// Placeholder art: an airframe piece drawn as one triangle hidden inside the fuselage.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Single-part mesh: getCount is 1, and part 0 holds three vertices and one triangle.
 */
public final class HiddenPieceMesh implements MeshSource {

    final StuntPlaneParts owner;

    public HiddenPieceMesh(final StuntPlaneParts owner) {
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
     * One small triangle inside the fuselage.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            0.1f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            0.0f, 0.1f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f
    };

    /**
     * A single triangle over the corners (0, 0, 0), (0.1, 0, 0) and (0, 0.1, 0). All three points
     * fall inside the fuselage box (x within 0.45, y -0.35 to 0.95, z -3.6 to 2.2), so it draws
     * nothing visible from outside.
     */
    private final short[] indices = {
        0, 1, 2
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
