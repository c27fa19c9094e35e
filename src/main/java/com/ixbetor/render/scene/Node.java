/*
 * Contract for scenes and overlays. It covers rendering a frame for a display and returning its
 * RenderState, taking touches and pausing, and reporting or resetting a clock. It also exposes
 * children, animation queues by index, and a layer.
 */
package com.ixbetor.render.scene;

import com.ixbetor.ReadyRefreshable;
import com.ixbetor.render.DisplayId;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.time.Clock;

import java.util.ArrayList;

public interface Node extends ReadyRefreshable {
   RenderState render(DisplayId displayId);

   void setLayer(int layer);

   void setDispatcher(InputDispatcher dispatcher);

   void handleTouches(InputFrame frame);

   void onPause();

   RenderQueue getAnimationState(int index);

   void onDestroy();

   ArrayList getChildren();

   Clock getClock();

   boolean isClockRunning();

   void resetClock();

   int getLayer();
}
