/*
 * Combines the matrices of two FrameUpdater children into one for each frame. Each child writes
 * into tmp. The first child that reports a result is copied into out, and a later one is
 * post-multiplied onto it through accum. When neither child reports a result, out stays identity
 * and false is returned.
 */
package com.ixbetor.render.effect;

import android.opengl.Matrix;

import com.ixbetor.render.FrameUpdater;

public final class CompositeTransform implements FrameUpdater {
   private final FrameUpdater[] children;
   private final float[] tmp = new float[16];
   private final float[] accum = new float[16];

   public CompositeTransform(FrameUpdater first, FrameUpdater second) {
      this.children = new FrameUpdater[]{first, second};
   }

   @Override
   public final boolean advance(long timeMillis, float[] out) {
      Matrix.setIdentityM(out, 0);
      boolean any = false;

      for(int i = 0; i < this.children.length; ++i) {
         if(this.children[i].advance(timeMillis, this.tmp)) {
            if(any) {
               // accum holds the product because multiplyMM must not write into an input array.
               Matrix.multiplyMM(this.accum, 0, out, 0, this.tmp, 0);
               System.arraycopy(this.accum, 0, out, 0, 16);
            } else {
               System.arraycopy(this.tmp, 0, out, 0, 16);
               any = true;
            }
         }
      }

      return any;
   }
}
