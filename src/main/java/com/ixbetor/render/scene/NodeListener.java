/*
 * Callback that AbstractNode.setLayer invokes when a node's layer actually changes.
 */
package com.ixbetor.render.scene;

public interface NodeListener {
   void onNodeChanged(Node node);
}
