package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Pillar structure model, as used in Air Race.
 * Geometry comes from {@link SquarePylonData}.
 */
public final class SquarePylonModel implements MeshSource {

    /**
     * Forwards everything to this delegate. SquarePylonData has one part, so only part 0 is valid.
     * The delegate gets this before construction completes.
     */
    private final MeshSource delegate = new SquarePylonData(this);

    /**
     * Part indices reach SquarePylonData unchanged. For indices other than 0, getVertices and
     * getIndices throw, while getTexture still returns the key.
     */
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
