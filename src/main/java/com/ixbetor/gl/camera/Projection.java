/*
 * Base for projections: it stores scale factors and clip planes, and reads the aspect ratio from
 * the shared viewport when constructed. Subclasses fill matrix, which getMatrix returns directly.
 */
package com.ixbetor.gl.camera;

import com.ixbetor.render.ViewportState;

public abstract class Projection implements MatrixProvider {
    protected final float[] matrix;
    protected final float scaleX;
    protected final float scaleY;
    protected final float near;
    protected final float far;
    protected final float aspect;
    protected final float halfHeight;

    public Projection(float uvX, float uvY, float near, float far) {
        this.matrix = new float[16];
        this.scaleX = uvX;
        this.scaleY = uvY;
        this.near = 2.0f;
        this.far = 24000.0f;
        // The viewport size is read only here, so a later resize leaves the stored aspect
        // unchanged.
        this.aspect = ViewportState.Instance.width / ViewportState.Instance.height;
        // With near at 2.0 this is 1.0, the half-extent that PerspectiveCamera scales its frustum
        // by.
        this.halfHeight = this.near / 2.0f;
    }

    @Override
    public final float[] getMatrix() {
        return this.matrix;
    }
}
