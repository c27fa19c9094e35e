/*
 * Builds the perspective camera on the first frame from the viewport size at that moment, then
 * hands it to the RenderState before any child draws.
 */
package com.ixbetor.render.scene;

import com.ixbetor.render.ViewportState;
import com.ixbetor.gl.camera.PerspectiveCamera;
import com.ixbetor.render.node.LookAtNode;

/**
 * Scene with one look-at child drawn through a perspective camera.
 */
public class FadeScene extends DefaultScene {
   private PerspectiveCamera camera;

   public FadeScene() {
      this.children.add(new LookAtNode());
   }

   @Override
   protected void prepareFrame(RenderState state) {
      // The camera is created only once, so a later change in viewport size does not rebuild it.
      if(this.camera == null) {
         this.camera = new PerspectiveCamera(ViewportState.Instance.width, ViewportState.Instance.height, 0.5F, (byte)0);
      }

      state.camera = this.camera;
   }
}
