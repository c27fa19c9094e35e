/*
 * Uploads each part of a mesh into its own GL vertex buffer and index buffer. refresh deletes all
 * of them and unregisters them from VboManager, so a later request for the mesh uploads it again.
 */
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
        // Ids come in pairs: part i uses bufferIds[2i] for vertices and bufferIds[2i+1] for
        // indices, so a mesh with 3 parts needs 6 ids.
        bufferIds = new int[bufferCount * 2];
        GLES20.glGenBuffers(bufferCount * 2, bufferIds, 0);
        FloatBuffer[] vertexBuffers = source.getVertexBuffers();
        ShortBuffer[] indexBuffers = source.getIndexBuffers();
        for (int i = 0; i < bufferCount; i++) {
            int usage;
            if (source.isStatic()) {
                usage = GLES20.GL_STATIC_DRAW;
            } else {
                usage = GLES20.GL_DYNAMIC_DRAW;
            }
            GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, bufferIds[i * 2]);
            FloatBuffer vertexBuffer = vertexBuffers[i];
            ((Buffer) vertexBuffer).position(0);
            // Sizes are in bytes, 4 per float and 2 per short, so 300 floats upload 1200 bytes.
            // Each buffer is rewound first because GL reads from its current position.
            GLES20.glBufferData(GLES20.GL_ARRAY_BUFFER, vertexBuffer.limit() * 4, vertexBuffer, usage);
            GLES20.glBindBuffer(GLES20.GL_ELEMENT_ARRAY_BUFFER, bufferIds[(i * 2) + 1]);
            ShortBuffer indexBuffer = indexBuffers[i];
            ((Buffer) indexBuffer).rewind();
            GLES20.glBufferData(GLES20.GL_ELEMENT_ARRAY_BUFFER, indexBuffer.limit() * 2, indexBuffer, usage);
        }
    }

    @Override
    public final void refresh() {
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
