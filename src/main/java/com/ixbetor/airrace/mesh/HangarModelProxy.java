package com.ixbetor.airrace.mesh;

import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MeshSource;

/**
 * Every call goes to the one HangarModel built with this proxy, passed on unchanged.
 */
public final class HangarModelProxy implements MeshSource {
    /**
     * Every MeshSource call is forwarded unchanged. HangarModel gets this before delegate is
     * assigned, so a callback from its constructor would see null.
     */
    private final MeshSource delegate = new HangarModel(this);

    /**
     * Empty: the delegate field initializer has already run when this body starts.
     */
    public HangarModelProxy() {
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
