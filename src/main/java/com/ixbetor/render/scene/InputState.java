package com.ixbetor.render.scene;

import com.ixbetor.render.Matrix4;

/**
 * Per-frame tilt data; the trim and calibration matrices are static, so every scene shares them.
 */
public final class InputState {
   public float[] gravity = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
   public float[] rotationVector = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
   public float pitch;
   public float roll;
   public boolean active = false;
   public static Matrix4 calibrationMatrix;
   public static Matrix4 trimMatrix;

   static {
      calibrationMatrix = Matrix4.IDENTITY;
      trimMatrix = Matrix4.IDENTITY;
   }

   public static void resetMatrices(Matrix4 value) {
      calibrationMatrix = value;
      trimMatrix = value;
   }

   /**
    * Only trimMatrix changes; RenderState reads trimMatrix, so calibrationMatrix is not used
    * here.
    */
   public static void setTrimMatrix(Matrix4 value) {
      trimMatrix = value;
   }
}
