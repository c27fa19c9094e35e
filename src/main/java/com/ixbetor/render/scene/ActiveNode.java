/*
 * Node that can report a paused state; InputDispatcher holds one as the overlay.
 */
package com.ixbetor.render.scene;

public interface ActiveNode extends Node {
   boolean isPaused();
}
