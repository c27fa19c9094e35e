package com.ixbetor.render;

import android.opengl.Matrix;

public final class RenderItem implements Comparable {
  public boolean visible;
  /**
   * Starts visible, with a zeroed matrix and matrixIdentity set.
   */
  public RenderItem(RenderQueue owner) {
    this.queue = owner;
    this.visible = true;
    this.matrix = new float[16];

    matrixIdentity = true;
  }

  ModelSource renderable;

  public static void setSortKey(RenderItem earlyRenderable, int sortKey) {	  
	earlyRenderable.sortKey = sortKey;
  }
  int sortKey;
  boolean matrixIdentity;
  RenderQueue owner;
  final RenderQueue queue;
  Renderer drawCallback;
  Material updateCallback;
  final float[] matrix;
  VboEntry state;

  public final void setMatrix(Matrix4 earlyMatrix) {
    // Copies 16 floats, so later changes to earlyMatrix don't affect this item.
    System.arraycopy(earlyMatrix.values, 0, matrix, 0, 16);
    matrixIdentity = false;
  }

  public final void setRenderable(ModelSource c) {
    if (renderable != c) {
      renderable = c;
      // A new renderable drops the cached buffer state; setting the same one again keeps it.
      state = null;
    }
  }

  public final void setMatrix(float[] matrix) {
    if (matrix == null)
    {
      // A null matrix resets the values to identity but leaves matrixIdentity unchanged.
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
    // Orders by ascending sortKey.
    int diff = sortKey - other.sortKey;
    return diff;
  }
}
