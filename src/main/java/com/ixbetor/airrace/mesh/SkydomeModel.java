/*
 * Presents SkydomeMesh geometry as a MeshSource. A SkydomeMesh, built in a field initializer with
 * this model as owner, answers every call, with part numbers passed through unchanged.
 */
package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Model whose geometry comes from {@link SkydomeMesh}.
 */
public final class SkydomeModel implements MeshSource {

    private final MeshSource delegate = new SkydomeMesh(this);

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
