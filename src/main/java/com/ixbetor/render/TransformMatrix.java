/*
 * Wraps a 16-float OpenGL matrix and changes it in place with android.opengl.Matrix operations,
 * each one post-multiplied onto what is already there. The identity flag starts true and is set
 * again by reset; scale, translate, multiply and rotate clear it. scratch and rotation are working
 * buffers for multiply and rotate.
 */
package com.ixbetor.render;

import android.opengl.Matrix;

public final class TransformMatrix {
   public final float[] matrix = new float[16];
   public final float[] scratch = new float[16];
   public final float[] rotation = new float[16];
   public boolean identity = true;

   public TransformMatrix() {
      Matrix.setIdentityM(this.matrix, 0);
   }

   public final void reset() {
      Matrix.setIdentityM(this.matrix, 0);
      this.identity = true;
   }

   public final void scale(float s) {
      Matrix.scaleM(this.matrix, 0, s, s, s);
      this.identity = false;
   }

   public final void translate(float x, float y, float z) {
      Matrix.translateM(this.matrix, 0, x, y, z);
      this.identity = false;
   }

   public final void multiply(Matrix4 m) {
      this.multiply(m.values);
   }

   public final void multiply(float[] m) {
      // The product matrix×m goes into scratch first and is copied back afterwards, because
      // multiplyMM must not write into one of its own inputs.
      Matrix.multiplyMM(this.scratch, 0, this.matrix, 0, m, 0);
      System.arraycopy(this.scratch, 0, this.matrix, 0, 16);
      this.identity = false;
   }

   public final void setMatrix(float[] m) {
      System.arraycopy(m, 0, this.matrix, 0, 16);
   }

   public final void getMatrix(float[] out) {
      System.arraycopy(this.matrix, 0, out, 0, 16);
   }

   /**
    * Builds a new matrix for the given degrees about the y axis. No instance state is read or
    * changed.
    */
   public static float[] createRotation(float degrees) {
      float[] m = new float[16];
      Matrix.setRotateM(m, 0, degrees, 0.0F, 1.0F, 0.0F);
      return m;
   }

   public final void rotate(float angle, float x, float y, float z) {
      // The rotation is built in its own buffer and then post-multiplied through multiply.
      Matrix.setRotateM(this.rotation, 0, angle, x, y, z);
      this.multiply(this.rotation);
      this.identity = false;
   }
}
