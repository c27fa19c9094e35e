/*
 * AbstractNode usable as a scene that never blocks and has no root node.
 */
package com.ixbetor.render.scene;

public class DefaultScene extends AbstractNode implements Interactive {
   public boolean isBlocking() {
      return false;
   }

   public Node getRoot() {
      return null;
   }
}
