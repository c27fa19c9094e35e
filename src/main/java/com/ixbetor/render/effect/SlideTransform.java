/*
 * Produces a translation that grows linearly with time, measured from a fixed start of 0 over 255
 * ms and capped at distance. It returns whether an offset applies. Time comes from the given Clock
 * when one is set; otherwise it comes from the advance argument.
 */
package com.ixbetor.render.effect;

import android.opengl.Matrix;

import com.ixbetor.render.FrameUpdater;
import com.ixbetor.time.Clock;

public final class SlideTransform implements FrameUpdater {
   private final float distance;
   private final int direction;
   private final Clock timeSource;
   private final long startTime = 0L;
   private final long duration = 255L;

   public SlideTransform(float distance, Clock clock) {
      // The direction is fixed at 2, so the offset always moves along +x.
      this.direction = 2;
      this.distance = distance;
      this.timeSource = clock;
   }

   @Override
   public final boolean advance(long timeMillis, float[] out) {
      long now = this.timeSource != null?this.timeSource.getTime():timeMillis;
      // For example, distance 10 at time 51 gives 10*51/255 = 2. At time 510 it gives 20, which is
      // capped to 10 below.
      float offset = this.distance * ((float)(now - this.startTime) / (float)this.duration);
      boolean valid = false;
      Matrix.setIdentityM(out, 0);
      // With a positive distance, a time of 0 or earlier gives no positive offset, so out stays
      // identity and false is returned.
      if(offset > 0.0F) {
         valid = true;
         if(offset > this.distance) {
            offset = this.distance;
         }

         switch(this.direction) {
         case 0:
            Matrix.translateM(out, 0, 0.0F, offset, 0.0F);
            break;
         case 1:
            Matrix.translateM(out, 0, 0.0F, -offset, 0.0F);
            break;
         case 2:
            Matrix.translateM(out, 0, offset, 0.0F, 0.0F);
            break;
         case 3:
            Matrix.translateM(out, 0, -offset, 0.0F, 0.0F);
            break;
         default:
            valid = false;
         }
      }

      return valid;
   }
}
