/*
 * Supplies one fixed, textured triangle mesh to the renderer through MeshSource, as one
 * interleaved vertex array, one index list and one texture key. All data is built in field
 * initializers, and the class never writes to it afterwards. The getters hand out the stored
 * arrays themselves, so callers share them rather than get copies.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

public final class ControlTowerModel implements MeshSource {
    /**
     * Set once by the constructor to the proxy that created this model.
     */
    final ControlTowerModelProxy owner;
    // 8 floats per vertex: position (x, y, z), normal (x, y, z), texture coordinate (u, v)
    private final float[] vertices = {5.0f, 30.0f, -5.0f, 0.0f, 0.0f, -1.0f, -4.1f, -12.3f, -5.0f, 0.0f, -5.0f, 0.0f, 0.0f, -1.0f, 4.1f, 0.0f, -5.0f, 30.0f, -5.0f, 0.0f, 0.0f, -1.0f, 4.1f, -12.3f, 5.0f, 0.0f, -5.0f, 0.0f, 0.0f, -1.0f, -4.1f, 0.0f, -5.0f, 30.0f, 5.0f, -1.0f, 0.0f, 0.0f, 4.1f, -12.3f, -5.0f, 0.0f, -5.0f, -1.0f, 0.0f, 0.0f, -4.1f, 0.0f, -5.0f, 0.0f, 5.0f, -1.0f, 0.0f, 0.0f, 4.1f, 0.0f, -5.0f, 30.0f, -5.0f, -1.0f, 0.0f, 0.0f, -4.1f, -12.3f, 10.0f, 35.0f, -10.0f, 0.0f, -0.71f, -0.71f, -8.2f, -13.05f, -5.0f, 30.0f, -5.0f, 0.0f, -0.71f, -0.71f, 4.1f, -10.15f, -10.0f, 35.0f, -10.0f, 0.0f, -0.71f, -0.71f, 8.2f, -13.05f, 5.0f, 30.0f, -5.0f, 0.0f, -0.71f, -0.71f, -4.1f, -10.15f, 5.0f, 30.0f, -5.0f, 1.0f, 0.0f, 0.0f, 4.1f, -12.3f, 5.0f, 0.0f, 5.0f, 1.0f, 0.0f, 0.0f, -4.1f, 0.0f, 5.0f, 0.0f, -5.0f, 1.0f, 0.0f, 0.0f, 4.1f, 0.0f, 5.0f, 30.0f, 5.0f, 1.0f, 0.0f, 0.0f, -4.1f, -12.3f, 5.0f, 0.0f, 5.0f, 0.0f, 0.0f, 1.0f, 4.1f, 0.0f, -5.0f, 30.0f, 5.0f, 0.0f, 0.0f, 1.0f, -4.1f, -12.3f, -5.0f, 0.0f, 5.0f, 0.0f, 0.0f, 1.0f, -4.1f, 0.0f, 5.0f, 30.0f, 5.0f, 0.0f, 0.0f, 1.0f, 4.1f, -12.3f, -10.0f, 35.0f, 10.0f, -0.71f, -0.71f, 0.0f, 8.2f, -13.05f, -5.0f, 30.0f, -5.0f, -0.71f, -0.71f, 0.0f, -4.1f, -10.15f, -5.0f, 30.0f, 5.0f, -0.71f, -0.71f, 0.0f, 4.1f, -10.15f, -10.0f, 35.0f, -10.0f, -0.71f, -0.71f, 0.0f, -8.2f, -13.05f, 10.0f, 35.0f, -10.0f, 0.71f, -0.71f, 0.0f, 8.2f, -13.05f, 5.0f, 30.0f, 5.0f, 0.71f, -0.71f, 0.0f, -4.1f, -10.15f, 5.0f, 30.0f, -5.0f, 0.71f, -0.71f, 0.0f, 4.1f, -10.15f, 10.0f, 35.0f, 10.0f, 0.71f, -0.71f, 0.0f, -8.2f, -13.05f, -5.0f, 40.0f, -5.0f, 0.0f, 0.71f, -0.71f, 4.1f, -10.15f, 10.0f, 35.0f, -10.0f, 0.0f, 0.71f, -0.71f, -8.2f, -7.25f, -10.0f, 35.0f, -10.0f, 0.0f, 0.71f, -0.71f, 8.2f, -7.25f, 5.0f, 40.0f, -5.0f, 0.0f, 0.71f, -0.71f, -4.1f, -10.15f, -5.0f, 30.0f, 5.0f, 0.0f, -0.71f, 0.71f, -4.1f, -10.15f, 10.0f, 35.0f, 10.0f, 0.0f, -0.71f, 0.71f, 8.2f, -13.05f, -10.0f, 35.0f, 10.0f, 0.0f, -0.71f, 0.71f, -8.2f, -13.05f, 5.0f, 30.0f, 5.0f, 0.0f, -0.71f, 0.71f, 4.1f, -10.15f, -5.0f, 40.0f, 5.0f, -0.71f, 0.71f, 0.0f, 4.1f, -10.15f, -10.0f, 35.0f, -10.0f, -0.71f, 0.71f, 0.0f, -8.2f, -7.25f, -10.0f, 35.0f, 10.0f, -0.71f, 0.71f, 0.0f, 8.2f, -7.25f, -5.0f, 40.0f, -5.0f, -0.71f, 0.71f, 0.0f, -4.1f, -10.15f, 5.0f, 40.0f, -5.0f, 0.71f, 0.71f, 0.0f, 4.1f, -10.15f, 10.0f, 35.0f, 10.0f, 0.71f, 0.71f, 0.0f, -8.2f, -7.25f, 10.0f, 35.0f, -10.0f, 0.71f, 0.71f, 0.0f, 8.2f, -7.25f, 5.0f, 40.0f, 5.0f, 0.71f, 0.71f, 0.0f, -4.1f, -10.15f, -5.0f, 40.0f, 5.0f, 0.0f, 1.0f, 0.0f, 4.1f, 2.05f, 5.0f, 40.0f, -5.0f, 0.0f, 1.0f, 0.0f, -4.1f, -2.05f, -5.0f, 40.0f, -5.0f, 0.0f, 1.0f, 0.0f, -4.1f, 2.05f, 5.0f, 40.0f, 5.0f, 0.0f, 1.0f, 0.0f, 4.1f, -2.05f, -10.0f, 35.0f, 10.0f, 0.0f, 0.71f, 0.71f, -8.2f, -7.25f, 5.0f, 40.0f, 5.0f, 0.0f, 0.71f, 0.71f, 4.1f, -10.15f, -5.0f, 40.0f, 5.0f, 0.0f, 0.71f, 0.71f, -4.1f, -10.15f, 10.0f, 35.0f, 10.0f, 0.0f, 0.71f, 0.71f, 8.2f, -7.25f};
    /**
     * Each run of six indices draws one quad from vertices 4k to 4k+3 as triangles (4k, 4k+1,
     * 4k+2) and (4k+1, 4k, 4k+3), which share the 4k–4k+1 edge in opposite directions, so both
     * keep the same winding. The highest index, 51, needs 52 vertices, or 416 floats at 8 per
     * vertex. The diagonal normals of ±0.71 are near unit length (0.71² × 2 ≈ 1.008).
     */
    private final short[] indices = {0, 1, 2, 1, 0, 3, 4, 5, 6, 5, 4, 7, 8, 9, 10, 9, 8, 11, 12, 13, 14, 13, 12, 15, 16, 17, 18, 17, 16, 19, 20, 21, 22, 21, 20, 23, 24, 25, 26, 25, 24, 27, 28, 29, 30, 29, 28, 31, 32, 33, 34, 33, 32, 35, 36, 37, 38, 37, 36, 39, 40, 41, 42, 41, 40, 43, 44, 45, 46, 45, 44, 47, 48, 49, 50, 49, 48, 51};
    /**
     * Wrapping the single array makes getCount() return 1. This line must stay below vertices,
     * because field initializers run in textual order and an earlier position would store null.
     */
    private final float[][] vertexArrays = {this.vertices};
    /**
     * Same single-entry wrapping, so indexArrays[0] pairs with vertexArrays[0].
     */
    private final short[][] indexArrays = {this.indices};
    /**
     * One key serves every sub-mesh index.
     */
    private final CacheKey texture = CacheKey.forValue(R.raw.controltower_texture0);

    public ControlTowerModel(ControlTowerModelProxy owner) {
        this.owner = owner;
    }

    @Override // com.ixbetor.render.MeshSource
    public final int getCount() {
        // Always 1, since vertexArrays holds exactly one array.
        return this.vertexArrays.length;
    }

    @Override // com.ixbetor.render.MeshSource
    public final float[] getVertices(int index) {
        // Only index 0 is valid, and any other value throws ArrayIndexOutOfBoundsException. The
        // stored array is returned directly, so writes by the caller change this mesh.
        return this.vertexArrays[index];
    }

    @Override // com.ixbetor.render.MeshSource
    public final CacheKey getTexture(int index) {
        // The index is ignored, so even an out-of-range index returns this key instead of failing.
        return this.texture;
    }

    @Override // com.ixbetor.render.MeshSource
    public final short[] getIndices(int index) {
        // Like getVertices, this accepts only 0 and returns the stored array itself.
        return this.indexArrays[index];
    }
}
