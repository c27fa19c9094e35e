// Placeholder art: the flag beside a single pylon, one double-sided quad.
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * The flag is 8 wide and 40 tall, a 1:5 ratio before scaling, and starts 2 from x = 0 on the
 * positive side.
 */
public final class FlagModel implements MeshSource {

    final FlagModelProxy owner;

    public FlagModel(final FlagModelProxy owner) {
        this.owner = owner;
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
        // Only part 0 exists; other indices throw ArrayIndexOutOfBoundsException.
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
     * Flag: a double-sided quad at z = 0, x 2..10, as tall as a pylon (y 0..40); MeshTransforms.scale squashes it into the altitude band.
     * 8 floats per vertex: position (3), normal (3), texture coordinates (2).
     */
    private final float[] vertices = {
            2.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f,
            10.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f,
            10.0f, 40.0f, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f,
            2.0f, 40.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 1.0f,
            2.0f, 40.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 1.0f,
            10.0f, 40.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 1.0f,
            10.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 1.0f, 0.0f,
            2.0f, 0.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f
    };

    /**
     * Both sides give each corner the same texture coordinates, so seen from the back the image
     * appears mirrored.
     */
    private final short[] indices = {
        0, 1, 2, 0, 2, 3, 4, 5, 6, 4, 6, 7
    };

    private final float[][] vertexSets;
    private final short[][] indexSets;
    private final CacheKey texture;
}
