/*
 * Presents the far ground as a MeshSource by passing each call, with its part number unchanged, to
 * a FarGroundData instance built in a field initializer with this model as owner. Counts, arrays
 * and texture keys all come from that instance.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Far ground model, as used in Air Race.
 * Geometry comes from {@link FarGroundData}.
 */
public final class FarGroundModel implements MeshSource {

    private final MeshSource delegate = new FarGroundData(this);

    @Override
    public final int getCount() {
        return delegate.getCount();
    }

    @Override
    public final float[] getVertices(int part) {
        return delegate.getVertices(part);
    }

    @Override
    public final CacheKey getTexture(int part) {
        return delegate.getTexture(part);
    }

    @Override
    public final short[] getIndices(int part) {
        return delegate.getIndices(part);
    }
}
