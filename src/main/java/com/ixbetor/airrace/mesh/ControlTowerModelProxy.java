package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Every call forwards to the one ControlTowerModel created with this proxy; counts, arrays and
 * textures are whatever it returns.
 */
public final class ControlTowerModelProxy implements MeshSource {
    /**
     * The delegate gets this before the field is assigned. If ControlTowerModel called back into the
     * proxy during construction, delegate would still be null.
     */
    private final MeshSource delegate = new ControlTowerModel(this);

    /**
     * Empty: the delegate is built by the field initializer, which runs before this body.
     */
    public ControlTowerModelProxy() {
    }

    @Override // com.ixbetor.render.MeshSource
    public final int getCount() {
        return this.delegate.getCount();
    }

    @Override // com.ixbetor.render.MeshSource
    public final float[] getVertices(int index) {
        return this.delegate.getVertices(index);
    }

    @Override // com.ixbetor.render.MeshSource
    public final CacheKey getTexture(int index) {
        return this.delegate.getTexture(index);
    }

    @Override // com.ixbetor.render.MeshSource
    public final short[] getIndices(int index) {
        return this.delegate.getIndices(index);
    }
}
