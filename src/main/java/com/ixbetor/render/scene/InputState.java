package com.ixbetor.render.scene;

import com.ixbetor.render.Matrix4;

/**
 * Per-frame tilt data; the touch matrices are static, so every scene shares them.
 */
public final class InputState {
   public float[] gravity = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
   public float[] rotationVector = new float[]{0.0F, 0.0F, 0.0F, 1.0F};
   public float pitch;
   public float roll;
   public boolean active = false;
   public static Matrix4 currentTouch;
   public static Matrix4 previousTouch;

   static {
      currentTouch = Matrix4.IDENTITY;
      previousTouch = Matrix4.IDENTITY;
   }

   public static void resetTouch(Matrix4 value) {
      currentTouch = value;
      previousTouch = value;
   }

   /**
    * Only previousTouch changes; RenderState reads previousTouch, so currentTouch is not used
    * here.
    */
   public static void setTouch(Matrix4 value) {
      previousTouch = value;
   }
}
