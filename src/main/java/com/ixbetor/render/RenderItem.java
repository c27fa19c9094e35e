/*
 * Entry in a RenderQueue that pairs a model with its own 16-float matrix, a sort key, a renderer
 * and a material; items compare by sortKey so the queue can stay ordered. Matrices are always
 * copied in, never referenced. matrixIdentity starts true and is cleared whenever a non-null
 * matrix is copied in.
 */
package com.ixbetor.render;

import android.opengl.Matrix;

public final class RenderItem implements Comparable {
  public boolean visible;
  public RenderItem(RenderQueue queue) {
    this.queue = queue;
    this.visible = true;
    this.matrix = new float[16];

    matrixIdentity = true;
  }

  ModelSource renderable;

  public static void setSortKey(RenderItem item, int sortKey) {	  
	item.sortKey = sortKey;
  }
  int sortKey;
  boolean matrixIdentity;
  RenderQueue owner;
  final RenderQueue queue;
  Renderer renderer;
  Material material;
  final float[] matrix;
  VboEntry state;

  public final void setMatrix(Matrix4 source) {
    // Copies 16 floats, so later changes to source don't affect this item.
    System.arraycopy(source.values, 0, matrix, 0, 16);
    matrixIdentity = false;
  }

  /**
   * Switching to a different model drops the cached state; setting the same model again keeps it.
   */
  public final void setRenderable(ModelSource source) {
    if (renderable != source) {
      renderable = source;
      state = null;
    }
  }

  public final void setMatrix(float[] matrix) {
    if (matrix == null)
    {
      // A null matrix writes the identity into this item's array and leaves matrixIdentity as it
      // was.
      Matrix.setIdentityM(this.matrix, 0);
    }
    else {
      System.arraycopy(matrix, 0, this.matrix, 0, 16);
      matrixIdentity = false;
    }
  }

  @Override
  public int compareTo(Object obj)
  {
    RenderItem other = (RenderItem)obj;
    // Negative when this item's key is lower, so lower keys sort first.
    int diff = sortKey - other.sortKey;
    return diff;
  }
}
