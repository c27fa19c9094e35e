/*
 * Receives touches as ClampPoints; AbstractNode keeps it in a NodeBinding.
 */
package com.ixbetor.render.scene;

public interface TouchTarget {
   void onTouch(ClampPoint point);
}
