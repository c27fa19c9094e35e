/*
 * Supplies a 16-float matrix to anyone drawing with a camera or projection.
 */
package com.ixbetor.gl.camera;

public interface MatrixProvider {
    public float[] getMatrix();
}
