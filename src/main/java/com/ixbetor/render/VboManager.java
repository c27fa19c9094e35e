/*
 * Caches GL vertex buffers at two levels. Each model source maps to a VboEntry, and each mesh maps
 * to one VertexBuffers, which several entries can share through its reference count. Entries are
 * released by age, through markStale, or all at once, and each of these paths goes through the
 * pendingDispose queue.
 */
package com.ixbetor.render;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public enum VboManager {
    Instance;

    private static ArrayList unusedList = null;
    static HashMap vboByResource;
    private static HashMap bufferByMesh;
    private static ArrayList pendingDispose;
    public int createCount;

    static {
        vboByResource = new HashMap();
        bufferByMesh = new HashMap();
        pendingDispose = new ArrayList();
    }

    /**
     * On a miss this creates and registers the buffers, so entries for the same mesh share one
     * upload.
     */
    static VertexBuffers getBuffers(BufferedMesh mesh) {
        VertexBuffers buffers =  (VertexBuffers) bufferByMesh.get(mesh);

        if (buffers == null) {
            buffers = new VertexBuffers(mesh);
            bufferByMesh.put(mesh, buffers);
        }

        return buffers;
    }

    public static void init() {
    }

    public static void releaseStale(long lastUsedUndefined) {
        Iterator it = vboByResource.values().iterator();

        // Find deletable
        while (it.hasNext()) {
            VboEntry value =  (VboEntry) it.next();
            if (value.lastUsed < lastUsedUndefined) {
                pendingDispose.add(value);
            }
        }

        // Delete
        int numUnused = pendingDispose.size();
        // Disposal runs in a second loop, after the scan has finished, so the map is not changed
        // while its values are being iterated.
        for (int i = 0; i < numUnused; i++) {
            VboEntry vbo = (VboEntry) pendingDispose.get(i);

            // An entry can be queued twice (markStale, then found stale); it is released once.
            if (!vbo.disposed) {
                vbo.refresh();
            }
            vboByResource.remove(vbo.key);
        }

        pendingDispose.clear();
    }

    static void removeBuffers(VertexBuffers buffers) {
        bufferByMesh.remove(buffers.source);
    }

    public static void markStale(ModelSource resource) {
        VboEntry vbo = (VboEntry) vboByResource.get(resource);
        if (vbo != null) {
            pendingDispose.add(vbo);
        }
    }

    public static void releaseAll() {
        Iterator i = vboByResource.values().iterator();

        while (i.hasNext()) {
            VboEntry v = (VboEntry) i.next();
            pendingDispose.add(v);
        }

        // With a cutoff of 0, the scan adds only entries whose last use is negative, so the
        // entries queued just above are what get released.
        releaseStale(0);
    }
}
