/*
 * Holds the per-frame state that a node passes to its children while drawing. This covers the
 * camera, timing, tilt angles derived from the orientation sensor, and three animation queues. It
 * also holds the projection, eye, view, MVP and model matrices. AbstractNode calls updateFrame
 * once per render, then restores modelMatrix to identity before each child draws.
 */
package com.ixbetor.render.scene;

import android.opengl.Matrix;
import android.os.SystemClock;

import com.ixbetor.render.DisplayId;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.gl.camera.MatrixProvider;

public final class RenderState {
   public MatrixProvider camera;
   public final Node scene;
   DisplayId display;
   public long currentTime;
   public long lastTime;
   public long deltaTime;
   public long frameStart;
   public final InputState tilt = new InputState();
   private final RenderQueue animOff = new RenderQueue();
   private final RenderQueue animOn = new RenderQueue();
   public final RenderQueue animTemp = new RenderQueue();
   public final float[] projection = new float[16];
   public final float[] eyePosition = new float[16];
   public final float[] mvpMatrix = new float[16];
   public final float[] viewMatrix = new float[16];
   private final float[] tmpMatrix = new float[16];
   public final TransformMatrix modelMatrix = new TransformMatrix();
   public boolean dirty;

   public RenderState(Node scene, SensorOrientation sensor) {
      this.scene = scene;
      // Runs updateFrame at time 0 so that tilt and timing hold defined values before the first
      // frame.
      this.updateFrame(sensor, 0L, 0L, 0L);
      Matrix.setIdentityM(this.projection, 0);
   }

   public final RenderQueue getAnimState(boolean enabled) {
      return enabled?this.animOn:this.animOff;
   }

   public final void updateFrame(SensorOrientation sensor, long currentTime, long lastTime, long deltaTime) {
      InputState info = this.tilt;
      float pitch = 0.0F;
      float roll = 0.0F;
      if(sensor != null) {
         info.active = true;
         sensor.copyTo(info.gravity);
         // Maps the gravity reading through the shared trim matrix before angles are taken.
         InputState.trimMatrix.transform(info.gravity, info.rotationVector);
         float x = info.rotationVector[0];
         float y = info.rotationVector[1];
         float z = info.rotationVector[2];
         // Angles are taken in degrees from the trimmed vector. For example, x=1, y=0, z=1 gives a
         // pitch of atan2(1,1) = 45 and a roll of 0.
         pitch = (float)Math.toDegrees(Math.atan2(z, x));
         roll = (float)Math.toDegrees(Math.atan2(y, x));
      } else {
         // Without a sensor, both angles stay 0 and active is false.
         info.active = false;
      }

      info.roll = roll;
      info.pitch = pitch;
      this.currentTime = currentTime;
      // A lastTime of -1, which AbstractNode passes by default, is replaced with currentTime.
      this.lastTime = lastTime == -1L?currentTime:lastTime;
      this.deltaTime = deltaTime;
      // frameStart is system uptime at the time of the update, separate from the scene clock.
      this.frameStart = SystemClock.uptimeMillis();
   }

   public final void setMatrices(float[] projection, float[] eye) {
      System.arraycopy(projection, 0, this.projection, 0, 16);
      // eye needs at least four entries, and only those four are copied.
      System.arraycopy(eye, 0, this.eyePosition, 0, 4);
   }
}
