/*
 * Presents the round pylon as a MeshSource that forwards each call unchanged to a RoundPylonData
 * instance created with this model as owner. That data holds one part, so getCount gives 1 and
 * only part 0 is valid.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Pillar structure model, as used in Air Race.
 * Geometry comes from {@link RoundPylonData}.
 */
public final class RoundPylonModel implements MeshSource {

    private final MeshSource delegate = new RoundPylonData(this);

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
