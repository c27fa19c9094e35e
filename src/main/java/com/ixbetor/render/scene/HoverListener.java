/*
 * TouchTarget that also receives hover positions as ClampPoints.
 */
package com.ixbetor.render.scene;

public interface HoverListener extends TouchTarget {
   void onHover(ClampPoint point);
}
