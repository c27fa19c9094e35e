/*
 * Clamps an integer point into an anchor Quad's bounds and returns its position inside them as
 * fractions from 0 to 1. The bounds are mapped through the shared viewport at the current screen
 * size.
 */
package com.ixbetor.render.scene;

import android.graphics.PointF;

import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;

public final class ClampPoint {
   public static final ClampPoint NONE = new ClampPoint(null, -1, -1);
   private final Quad anchor;
   private final int offsetX;
   private final int offsetY;

   public ClampPoint(Quad anchor, int x, int y) {
      this.anchor = anchor;
      this.offsetX = x;
      this.offsetY = y;
   }

   public final PointF normalize() {
      Quad viewport = ViewportState.Instance.viewport;
      float width = ViewportState.Instance.width;
      float height = ViewportState.Instance.height;
      // min comes from the anchor's left and bottom corner, max from its right and top corner.
      PointF min = viewport.toLocal(new PointF(this.anchor.left, this.anchor.getBottom()), width, height);
      PointF max = viewport.toLocal(new PointF(this.anchor.getRight(), this.anchor.top), width, height);
      float x = this.offsetX;
      float y = this.offsetY;
      if(x < min.x) {
         x = min.x;
      }

      if(y < min.y) {
         y = min.y;
      }

      if(x > max.x) {
         x = max.x;
      }

      if(y > max.y) {
         y = max.y;
      }

      // For example, bounds x 100..300 and a point at 250 give (250-100)/200 = 0.75. A point at 50
      // is first clamped to 100 and gives 0.
      return new PointF((x - min.x) / (max.x - min.x), (y - min.y) / (max.y - min.y));
   }
}
