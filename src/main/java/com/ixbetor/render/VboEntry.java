package com.ixbetor.render;

import com.ixbetor.ReadyRefreshable;

/**
 * Encapsulation of an OpenGL VBO instance.
 */
public final class VboEntry implements ReadyRefreshable {
    VertexAttribute[] attributes;
    final ModelSource key;
    final VertexBuffers buffers;
    long lastUsed;
    boolean disposed;

    /**
     * Instantiates a new VBO
     * @param key  The object that owns this VBO
     * @param buffers VertexBuffers
     */
    public VboEntry(ModelSource key, VertexBuffers buffers) {
        this.key = key;
        this.buffers = buffers;
        this.buffers.refCount++;
    }

    @Override
    public final void refresh() {
        disposed = true;
        VertexBuffers v = buffers;
        v.refCount--;
        if (v.refCount == 0) {
            v.refresh();
        }
    }

    @Override
    public final boolean isReady() {
        return disposed;
    }


    @Override
    public final String toString() {
        return "VBO for " + key.toString();
    }
}
