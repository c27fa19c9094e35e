package com.ixbetor.render.scene;

/**
 * Non-blocking scene with no separate root node.
 */
public class DefaultScene extends AbstractNode implements Interactive {
   public boolean isBlocking() {
      return false;
   }

   public Node getRoot() {
      return null;
   }

   /**
    * The layer, as a race sets it: 0 while it runs.
    */
   public int getState() {
      return this.getLayer();
   }

   public void quit() {
   }

   public void setSoundEnabled(boolean enabled) {
   }
}
