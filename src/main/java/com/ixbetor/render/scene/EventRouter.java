/*
 * Holds listeners in a SnapshotList. InputDispatcher calls notifyListeners with the active scene
 * and overlay after applyPending changes either one.
 */
package com.ixbetor.render.scene;

import com.ixbetor.collections.SnapshotList;

public final class EventRouter {
   final SnapshotList listeners = new SnapshotList();

   public EventRouter() {
   }

   void notifyListeners(Interactive scene, ActiveNode overlay) {
      for(Object listener : this.listeners) {
      }
   }
}
