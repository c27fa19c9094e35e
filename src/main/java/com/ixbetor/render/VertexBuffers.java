package com.ixbetor.render;

import android.opengl.GLES20;

import com.ixbetor.ReadyRefreshable;

import java.nio.Buffer;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public final class VertexBuffers implements ReadyRefreshable {
    final BufferedMesh source;
    final int bufferCount;
    final int[] sizes;
    final int[] bufferIds;
    long lastUsedTime;
    int refCount;
    private boolean released;

    public VertexBuffers(BufferedMesh buffers) {
        source = buffers;
        bufferCount = source.getPartCount();
        sizes = source.getIndexCounts();
        // Two GL buffers are made per part: vertices at even indices and indices at odd ones.
        bufferIds = new int[bufferCount * 2];
        GLES20.glGenBuffers(bufferCount * 2, bufferIds, 0);
        FloatBuffer[] vertexBuffers = source.getVertexBuffers();
        ShortBuffer[] indexBuffers = source.getIndexBuffers();
        for (int i = 0; i < bufferCount; i++) {
            int noidea;
            if (source.isStatic()) {
                noidea = 35044;
            } else {
                noidea = 35048;
            }
            GLES20.glBindBuffer(34962, bufferIds[i * 2]);
            FloatBuffer vertexBuffer = vertexBuffers[i];
            ((Buffer) vertexBuffer).position(0);
            // The sizes are given in bytes: 4 per float and 2 per short. For example, 300 floats
            // is 1200 bytes.
            GLES20.glBufferData(34962, vertexBuffer.limit() * 4, vertexBuffer, noidea);
            GLES20.glBindBuffer(34963, bufferIds[(i * 2) + 1]);
            ShortBuffer indexBuffer = indexBuffers[i];
            ((Buffer) indexBuffer).rewind();
            GLES20.glBufferData(34963, indexBuffer.limit() * 2, indexBuffer, noidea);
        }
    }

    @Override
    public final void refresh() {
        // Deletes every buffer and removes the mesh from the cache, so a later request uploads it
        // again.
        GLES20.glDeleteBuffers(bufferIds.length, bufferIds, 0);
        released = true;
        VboManager.Instance.removeBuffers(this);
    }

    @Override
    public final boolean isReady() {
        return released;
    }

    @Override
    public final String toString() {
        return "VBO for " + source.toString();
    }
}
