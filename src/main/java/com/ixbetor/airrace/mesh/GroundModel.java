/*
 * Supplies a flat square at y = 0, spanning x and z from -6000 to 6000, as one sub-mesh with one
 * texture key, in the same single-array MeshSource layout as the tower model. The plane is stored
 * twice: once with downward normals and all-zero texture coordinates, and once with upward
 * normals.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.airrace.R;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

public final class GroundModel implements MeshSource {
    final GroundModelProxy owner;
    // 8 floats per vertex: position (x, y, z), normal (x, y, z), texture coordinate (u, v)
    private final float[] vertices = {6000.0f, 0.0f, 6000.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, -6000.0f, 0.0f, -6000.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, 6000.0f, 0.0f, -6000.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, -6000.0f, 0.0f, 0.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, -6000.0f, 0.0f, 6000.0f, 0.0f, -1.0f, 0.0f, 0.0f, 0.0f, -6000.0f, 0.0f, 6000.0f, 0.0f, 1.0f, 0.0f, -12.0f, 12.0f, 6000.0f, 0.0f, 6000.0f, 0.0f, 1.0f, 0.0f, -12.0f, -12.0f, -6000.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 12.0f, -6000.0f, 0.0f, -6000.0f, 0.0f, 1.0f, 0.0f, 12.0f, 12.0f, 6000.0f, 0.0f, -6000.0f, 0.0f, 1.0f, 0.0f, 12.0f, -12.0f};
    /**
     * Indices 0–4 build the downward face and 5–9 the upward one, three triangles each, with
     * vertices 3 and 7 at (-6000, 0, 0) splitting an edge. On the upward face u = -z/500 and v =
     * -x/500; for example, vertex 7 gets (0, 12).
     */
    private final short[] indices = {0, 1, 2, 1, 0, 3, 3, 0, 4, 5, 6, 7, 7, 6, 8, 9, 8, 6};
    private final float[][] vertexArrays = {this.vertices};
    private final short[][] indexArrays = {this.indices};
    private final CacheKey texture = CacheKey.forValue(R.raw.ground_texture0);

    public GroundModel(GroundModelProxy owner) {
        this.owner = owner;
    }

    @Override // com.ixbetor.render.MeshSource
    public final int getCount() {
        return this.vertexArrays.length;
    }

    @Override // com.ixbetor.render.MeshSource
    public final float[] getVertices(int index) {
        return this.vertexArrays[index];
    }

    @Override // com.ixbetor.render.MeshSource
    public final CacheKey getTexture(int index) {
        return this.texture;
    }

    @Override // com.ixbetor.render.MeshSource
    public final short[] getIndices(int index) {
        return this.indexArrays[index];
    }
}
