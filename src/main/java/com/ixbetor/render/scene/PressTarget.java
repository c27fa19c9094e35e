/*
 * TouchTarget on which AbstractNode.handleTouches calls onPress for every released touch.
 */
package com.ixbetor.render.scene;

public interface PressTarget extends TouchTarget {
   void onPress();
}
