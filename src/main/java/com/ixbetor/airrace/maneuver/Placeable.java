package com.ixbetor.airrace.maneuver;

import android.opengl.Matrix;

import com.ixbetor.empty.EmptyMarker;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Vector4;
import com.ixbetor.render.node.RenderNode;

/**
 * Represents an object with a base position and transform to be added to.
 */
public abstract class Placeable extends RenderNode {

    /**
     * Base matrix to start from
     */
    protected Matrix4 baseTransform;
    { baseTransform = Matrix4.IDENTITY; }

    /**
     * Local offset / transform from start
     */
    Matrix4 localTransform;
    {
        localTransform = Matrix4.IDENTITY;
    }

    /**
     * A cached combined transform to avoid this being computed each frame
     */
    private Matrix4 cachedTransform;
    {
        cachedTransform = Matrix4.IDENTITY;
    }

    /**
     * The position in world coordinate data
     */
    protected Vector4 position;
    { position = Vector4.ZERO; }

    private final EmptyMarker history;
    { history = new EmptyMarker(); }

    /**
     * Update the world position
     */
    private void recomputeWorld() {
        // This rebuilds the cached transform when it was cleared, and the position is the origin
        // carried through it.
        Matrix4 local = getTransform();

        final float[] result = new float[4];
        Matrix.multiplyMV(result, 0, local.values, 0, Vector4.ZERO.values, 0);
        
        this.position = new Vector4(result);
    }

    /**
     * Set the base transform to start from
     * @param matrix
     * The base matrix to start from
     */
    public final void setBaseTransform(Matrix4 matrix) {
        // Clearing the cache makes getTransform() recompute it. Recomputation happens at once, so
        // getPosition stays current.
        baseTransform = matrix;
        this.cachedTransform = null;
        
        recomputeWorld();
    }

    /**
     * Set the local transform applied after the base transform
     * @param matrix
     * The local transform matrix
     */
    public final void setLocalTransform(Matrix4 matrix) {
        localTransform = matrix;
        this.cachedTransform = null;
        
        recomputeWorld();
    }

    /**
     * @return
     * The base transform
     */
    public final Matrix4 getBaseTransform() {
        return baseTransform;
    }

    /**
     * @return
     * The base transform combined with the local transform
     */
    public final Matrix4 getTransform() {
        // The product is IDENTITY x base x local, so the base is applied outside the local
        // transform.
        if (cachedTransform == null) {
            cachedTransform = Matrix4.IDENTITY;
            cachedTransform = cachedTransform.multiply(baseTransform);
            cachedTransform = cachedTransform.multiply(localTransform);
        }
        return cachedTransform;
    }

    /**
     * Get the position in world coordinates
     * @return
     * The position
     */
    public final Vector4 getPosition() {
        return this.position;
    }
}
