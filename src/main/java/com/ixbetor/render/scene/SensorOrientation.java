/*
 * Keeps the latest three sensor values. update and copyTo are both synchronized on the instance,
 * so a copy never mixes values from two events. The fourth slot stays 1 and is never copied out.
 */
package com.ixbetor.render.scene;

import android.hardware.SensorEvent;

public final class SensorOrientation {
   public static final SensorOrientation INSTANCE = new SensorOrientation();
   private final float[] orientation = new float[]{0.0F, 0.0F, 0.0F, 1.0F};

   public final synchronized void update(SensorEvent event) {
      System.arraycopy(event.values, 0, this.orientation, 0, 3);
   }

   public final synchronized void copyTo(float[] out) {
      System.arraycopy(this.orientation, 0, out, 0, 3);
   }
}
