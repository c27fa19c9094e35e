/*
 * Base scene node. render drains queued tasks, clears the per-frame animation queue, and updates
 * RenderState timing and tilt. It then lets the subclass hook prepareFrame act, and draws each
 * child starting from an identity model matrix. handleTouches turns screen pixels into viewport
 * coordinates and passes them, with the bindings registered through addTouchTarget, to the touch
 * dispatcher. After refresh, render returns null and isReady reports true.
 */
package com.ixbetor.render.scene;

import com.ixbetor.Component;
import com.ixbetor.ReadyRefreshable;
import com.ixbetor.render.DisplayId;
import com.ixbetor.render.Quad;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.touch.Dispatcher;
import com.ixbetor.render.touch.TouchDispatcher;
import com.ixbetor.time.Clock;
import com.ixbetor.time.SceneClock;

import java.util.ArrayList;

public class AbstractNode implements Node, Component, ReadyRefreshable {
   /**
    * Supplies the frame time read in render; onPause and resetClock act on it.
    */
   public Clock clock = new SceneClock();
   private final ArrayList tasks = new ArrayList();
   public final ArrayList children = new ArrayList();
   private final ArrayList touchTargets = new ArrayList();
   private Dispatcher touchHandler;
   public final RenderState rootState;
   /**
    * Holds the reset model matrix for the current frame. It is copied back into
    * rootState.modelMatrix before each child draws, so one child's transforms do not carry into
    * the next.
    */
   private final float[] matrix;
   private boolean disposed;
   private long lastFrameTime;
   /**
    * Indexed by getAnimationState: 0 is the off queue, 1 is rootState.animTemp, 2 is the on queue.
    */
   private final RenderQueue[] animStates;
   public NodeListener frameListener;
   private int layer;
   public InputDispatcher dispatcher;

   protected AbstractNode() {
      this.touchHandler = TouchDispatcher.INSTANCE;
      this.rootState = new RenderState(this, SensorOrientation.INSTANCE);
      this.matrix = new float[16];
      this.disposed = false;
      this.animStates = new RenderQueue[]{this.rootState.getAnimState(false), this.rootState.animTemp, this.rootState.getAnimState(true)};
   }

   protected long getDuration() {
      return -1L;
   }

   @Override
   public final RenderState render(DisplayId displayId) {
      RenderState state = this.rootState;
      // display starts null, so the first call with a non-null id marks the state dirty.
      this.rootState.dirty = state.display != displayId;
      if(this.rootState.dirty) {
         this.rootState.display = displayId;
      }

      // Once refreshed, the node draws nothing and render returns null.
      if(this.disposed) {
         return null;
      } else {
         int sz = this.tasks.size();

         for(int i = 0; i < sz; ++i) {
            Updatable task = (Updatable)this.tasks.get(i);
            // Each queued task leaves children before its tick runs, so it is not drawn in this
            // frame.
            this.children.remove(task);
            task.tick();
         }

         this.tasks.clear();
         InputDispatcher dispatcher = InputDispatcher.Instance;
         long now = this.clock.getTime();
         long duration = this.getDuration();
         long dt = 0L;
         // dt stays 0 until a frame has completed, because lastFrameTime is set only at the end of
         // a finished render.
         if(this.lastFrameTime != 0L) {
            dt = now - this.lastFrameTime;
         }

         // Only the index-1 queue is emptied each frame: insertIndex is rewound and lastKey is set
         // to -1. The other two queues keep their contents.
         RenderQueue tempState = this.animStates[1];
         tempState.items.clear();
         tempState.insertIndex = 0;
         tempState.lastKey = -1;
         // getDuration is passed as lastTime. Its default of -1 makes updateFrame use now instead.
         this.rootState.updateFrame(dispatcher.orientation, now, duration, dt);
         this.prepareFrame(this.rootState);
         // prepareFrame runs before the reset, so the matrix saved here is identity for every
         // child.
         this.rootState.modelMatrix.reset();
         System.arraycopy(this.rootState.modelMatrix.matrix, 0, this.matrix, 0, 16);
         int t = 0;

         // Children added while drawing are drawn in the same frame.
         while(true) {
            int szNow = this.children.size();

            for(int i = t; i < szNow; ++i) {
               System.arraycopy(this.matrix, 0, this.rootState.modelMatrix.matrix, 0, 16);
               ((Updatable)this.children.get(i)).draw(this.rootState);
            }

            // lastFrameTime is recorded only when a pass ends with no new children. Otherwise the
            // next pass starts at szNow.
            if(szNow == this.children.size()) {
               this.lastFrameTime = now;
               return this.rootState;
            }

            t = szNow;
         }
      }
   }

   /**
    * Creates a binding for the target. hoverable and pressable are set only when the target
    * implements HoverListener or PressTarget, and are null otherwise. Bindings are kept in
    * registration order.
    */
   public NodeBinding addTouchTarget(Quad anchor, TouchTarget target) {
      NodeBinding binding = new NodeBinding();
      binding.anchor = anchor;
      if(target instanceof HoverListener) {
         binding.hoverable = (HoverListener)target;
      } else {
         binding.hoverable = null;
      }

      if(target instanceof PressTarget) {
         binding.pressable = (PressTarget)target;
      } else {
         binding.pressable = null;
      }

      binding.target = target;
      this.touchTargets.add(binding);
      return binding;
   }

   @Override
   public int getLayer() {
      return this.layer;
   }

   @Override
   public void setLayer(int layer) {
      // The listener is called only when the layer actually changes.
      if(this.layer != layer) {
         this.layer = layer;
         if(this.frameListener != null) {
            this.frameListener.onNodeChanged(this);
         }
      }

   }

   @Override
   public void setDispatcher(InputDispatcher dispatcher) {
      this.dispatcher = dispatcher;
   }

   protected void prepareFrame(RenderState state) {
   }

   @Override
   public final void handleTouches(InputFrame frame) {
      ArrayList touches = frame.touches;
      ViewportState state = ViewportState.Instance;
      int count = touches.size();

      for(int i = 0; i < count; ++i) {
         TouchPoint touch = (TouchPoint)touches.get(i);
         // A released touch calls onPress on every binding that has a PressTarget, wherever the
         // touch was.
         if(touch.released) {
            for(int j = 0; j < this.touchTargets.size(); ++j) {
               PressTarget pressable = ((NodeBinding)this.touchTargets.get(j)).pressable;
               if(pressable != null) {
                  pressable.onPress();
               }
            }
         } else {
            // Maps pixels to viewport units with the origin at screen centre and y pointing up.
            // For example, on a 1000-pixel-wide screen with a viewport 2 wide, x=750 gives
            // (750-500)/1000*2 = 0.5.
            float x = (touch.x - state.width / 2.0F) / state.width * state.viewport.width;
            float y = (state.height / 2.0F - touch.y) / state.height * state.viewport.height;
            this.touchHandler.dispatch(this, this.touchTargets, x, y, (int)touch.x, (int)touch.y, touch.action);
         }
      }

   }

   @Override
   public void onPause() {
      this.clock.pause();
   }

   @Override
   public final RenderQueue getAnimationState(int target) {
      return this.animStates[target];
   }

   @Override
   public void refresh() {
      // The dispatcher is cleared and every child is refreshed, then the child list is emptied.
      this.disposed = true;
      this.setDispatcher(null);
      int i = 0;

      for(int sz = this.children.size(); i < sz; ++i) {
         ((Updatable)this.children.get(i)).refresh();
      }

      this.children.clear();
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public final boolean isReady() {
      return this.disposed;
   }

   @Override
   public final ArrayList getChildren() {
      return this.children;
   }

   @Override
   public final Clock getClock() {
      return this.clock;
   }

   @Override
   public final boolean isClockRunning() {
      return this.clock.isRunning();
   }

   @Override
   public final void resetClock() {
      this.clock.reset();
   }
}
