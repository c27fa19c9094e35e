/*
 * Child of a node: draw runs each frame with the RenderState, and tick runs when the node drains
 * its task list.
 */
package com.ixbetor.render.scene;

import com.ixbetor.ReadyRefreshable;

public interface Updatable extends ReadyRefreshable {
   void draw(RenderState state);

   void tick();
}
