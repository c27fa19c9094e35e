/*
 * Produces a translation that shrinks over time for an easing-out motion. The offset is the square
 * of one minus the clamped elapsed fraction. The direction code picks the axis and sign: 0 is +y,
 * 1 is -y, 2 is +x, 3 is -x.
 */
package com.ixbetor.render.effect;

import android.opengl.Matrix;

import com.ixbetor.render.FrameUpdater;
import com.ixbetor.render.MathUtil;

public final class FadeTransform implements FrameUpdater {
   private final long startTime;
   private final long duration;
   private final int direction;

   public FadeTransform(long start, long duration, int direction) {
      this.startTime = start;
      this.duration = duration;
      this.direction = direction;
   }

   @Override
   public final boolean advance(long timeMillis, float[] out) {
      // If clamp01 yields p, the offset becomes (1-p)². For example, p=0.5 gives 0.25 and p=1
      // gives 0.
      float progress = MathUtil.clamp01((timeMillis - this.startTime - 0.0F) / ((float)this.duration - 0.0F));
      progress = 1.0F - progress;
      progress *= progress;
      boolean valid = false;
      Matrix.setIdentityM(out, 0);
      // An offset of 0, or a direction outside 0..3, leaves out as identity and returns false.
      if(progress != 0.0F) {
         switch(this.direction) {
         case 0:
            valid = true;
            Matrix.translateM(out, 0, 0.0F, progress, 0.0F);
            break;
         case 1:
            valid = true;
            Matrix.translateM(out, 0, 0.0F, -progress, 0.0F);
            break;
         case 2:
            valid = true;
            Matrix.translateM(out, 0, progress, 0.0F, 0.0F);
            break;
         case 3:
            valid = true;
            Matrix.translateM(out, 0, -progress, 0.0F, 0.0F);
         }
      }

      return valid;
   }
}
