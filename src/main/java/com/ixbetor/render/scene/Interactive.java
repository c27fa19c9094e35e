/*
 * Node kind that InputDispatcher keeps as the active scene, adding blocking and root queries.
 */
package com.ixbetor.render.scene;

public interface Interactive extends Node {
   boolean isBlocking();

   Node getRoot();
}
