/*
 * Singleton that holds the active scene and overlay, collects touches and routes them, and feeds
 * sensor readings into the SensorOrientation that render reads each frame. Scene and overlay
 * requests are stored as pending and take effect only when applyPending runs. That call refreshes
 * the replaced node, connects the new one, and notifies the EventRouter. onTouch fills the shared
 * InputFrame; dispatch hands it to the overlay if there is one, else to the scene, then clears it.
 * Both methods synchronize on the instance.
 */
package com.ixbetor.render.scene;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.view.MotionEvent;

import com.ixbetor.Disposable;

public enum InputDispatcher implements SensorEventListener {
   Instance;

   public Interactive activeScene;
   public ActiveNode activeOverlay;
   /**
    * Written by onSensorChanged and read by AbstractNode.render for each frame's tilt.
    */
   SensorOrientation orientation = new SensorOrientation();
   public boolean enabled = false;
   private final InputFrame touchFrame = new InputFrame();
   private final EventRouter notifier = new EventRouter();
   private boolean sceneDirty;
   private ActiveNode pendingOverlay;
   private Interactive pendingScene;
   private boolean sceneRequested;
   public Disposable display;

   public final void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   public final void onSensorChanged(SensorEvent event) {
      this.orientation.update(event);
   }

   public final void setScene(Interactive scene) {
      // A null scene is ignored here; setSceneAndOverlay accepts null to clear the scene.
      if(scene != null) {
         this.setSceneAndOverlay(scene, null);
      }

   }

   /**
    * The overlay request is always marked as well, so passing a null overlay removes any current
    * one at the next applyPending.
    */
   public final void setSceneAndOverlay(Interactive scene, ActiveNode overlay) {
      this.pendingScene = scene;
      this.sceneRequested = true;
      this.setOverlay(overlay);
   }

   public final void setOverlay(ActiveNode overlay) {
      this.pendingOverlay = overlay;
      this.sceneDirty = true;
   }

   public final void applyPending() {
      // activeChanged starts true and is narrowed to sceneChanged when no overlay change takes
      // place.
      boolean activeChanged = true;
      boolean sceneChanged = false;

      try {
         if(this.sceneRequested) {
            Interactive pending = this.pendingScene;
            if(this.activeScene != pending) {
               if(this.activeScene != null) {
                  // The outgoing scene is refreshed before the new one is set and given this
                  // dispatcher.
                  this.activeScene.refresh();
               }

               this.activeScene = pending;
               if(this.activeScene != null) {
                  this.activeScene.setDispatcher(this);
               }

               sceneChanged = true;
            }
         }

         if(this.sceneDirty) {
            ActiveNode pending = this.pendingOverlay;
            boolean overlayChanged = false;
            if(this.activeOverlay != pending) {
               if(this.activeOverlay != null) {
                  this.activeOverlay.refresh();
               }

               this.activeOverlay = pending;
               // Removing the overlay resets the scene's clock; adding one pauses the scene.
               if(this.activeOverlay == null) {
                  if(this.activeScene != null) {
                     this.activeScene.resetClock();
                  }
               } else {
                  if(this.activeScene != null) {
                     this.activeScene.onPause();
                  }

                  this.activeOverlay.setDispatcher(this);
               }

               overlayChanged = true;
            }

            if(!overlayChanged) {
               activeChanged = sceneChanged;
            }
         } else {
            activeChanged = sceneChanged;
         }
      } catch(Throwable e) {
         this.sceneDirty = false;
         this.pendingOverlay = null;
         this.sceneRequested = false;
         this.pendingScene = null;
         if(sceneChanged) {
            this.notifier.notifyListeners(this.activeScene, this.activeOverlay);
         }

         throw e;
      }

      this.sceneDirty = false;
      this.pendingOverlay = null;
      this.sceneRequested = false;
      this.pendingScene = null;
      if(activeChanged) {
         this.notifier.notifyListeners(this.activeScene, this.activeOverlay);
      }

   }

   public final synchronized void onTouch(MotionEvent event) {
      InputFrame frame = this.touchFrame;
      int count = event.getPointerCount();

      for(int activePointer = 0; activePointer < count; ++activePointer) {
         // Only the pointer at the action index is recorded, so each event adds at most one touch.
         // For ACTION_MOVE that index is 0.
         if(event.getActionIndex() == activePointer) {
            int action = event.getActionMasked();
            boolean released = action == MotionEvent.ACTION_UP;
            // ACTION_UP is recorded as released, and DOWN, MOVE and POINTER_DOWN as live touches.
            // POINTER_UP and all other actions are dropped.
            if(released || action != MotionEvent.ACTION_POINTER_UP && (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_DOWN)) {
               float x = event.getX(activePointer);
               float y = event.getY(activePointer);
               TouchPoint touch = new TouchPoint(x, y, action, released);
               frame.touches.add(touch);
            }
         }
      }

   }

   public final synchronized void dispatch() {
      try {
         ActiveNode overlay = this.activeOverlay;
         // While an overlay is present it takes every touch and the scene gets none.
         if(overlay != null) {
            overlay.handleTouches(this.touchFrame);
         } else {
            Interactive scene = this.activeScene;
            if(scene == null) {
               return;
            }

            scene.handleTouches(this.touchFrame);
         }
      } finally {
         // The frame is cleared even on the early return or an exception, so touches never carry
         // over to the next dispatch.
         this.touchFrame.touches.clear();
      }

   }
}
