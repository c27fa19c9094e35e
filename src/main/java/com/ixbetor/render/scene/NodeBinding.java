/*
 * Links a touch target to its anchor Quad. Hover and press views are filled by
 * AbstractNode.addTouchTarget when the target implements them.
 */
package com.ixbetor.render.scene;

import com.ixbetor.render.Quad;

public final class NodeBinding {
   public TouchTarget target;
   PressTarget pressable;
   public HoverListener hoverable;
   public Quad anchor;

   public NodeBinding() {
   }
}
