/*
 * Builds a perspective frustum once, at construction, from the viewport aspect ratio and a zoom
 * factor.
 */
package com.ixbetor.gl.camera;

import android.opengl.Matrix;

public final class PerspectiveCamera extends Projection implements MatrixProvider {
    private PerspectiveCamera(float uvX, float uvY, float zoom) {
        super(uvX, uvY, 2.0f, 24000.0f);
        // Bounds are zoom times halfHeight, with x also times aspect. With aspect 1.5, zoom 1 and
        // halfHeight 1 this gives x -1.5..1.5, y -1..1 and depth 2..24000.
        Matrix.frustumM(this.matrix, 0, (-this.aspect) * zoom * this.halfHeight, this.aspect * zoom * this.halfHeight, (-1.0f) * zoom * this.halfHeight, 1.0f * zoom * this.halfHeight, this.near, this.far);
    }

    public PerspectiveCamera(float uvX, float uvY, float zoom, byte unused) {
        this(uvX, uvY, zoom);
    }
}
