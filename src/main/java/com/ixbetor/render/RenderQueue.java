package com.ixbetor.render;

import java.util.ArrayList;

/**
 * Items are kept ordered by ascending sortKey; insertIndex and lastKey cache the last insert
 * position found by search.
 */
public final class RenderQueue {
  public final ArrayList items = new ArrayList();

  public int insertIndex = 0;
  public int lastKey = -1;

  public final RenderItem createNode(int sortKey, ModelSource earlyModel, Matrix4 earlyMatrix, Renderer backRuler, Material backResource) {
    RenderItem item = new RenderItem(this);
    item.setMatrix(earlyMatrix);
    item.setRenderable(earlyModel);
    RenderItem.setSortKey(item, sortKey);
    item.drawCallback = backRuler;
    item.updateCallback = backResource;
    insert(item);
    return item;
  }

  public final RenderItem createNodeFromTransform(int sortKey, ModelSource earlyModel, TransformMatrix transform, Renderer backRuler, Material backResource)
  {
    RenderItem item = new RenderItem(this);
    // An identity transform leaves the item's matrix untouched.
    if (!transform.identity) {
      item.setMatrix(transform.matrix);
    }
    item.setRenderable(earlyModel);
    RenderItem.setSortKey(item, sortKey);
    item.drawCallback = backRuler;
    item.updateCallback = backResource;
    insert(item);
    return item;
  }

  public final RenderItem createNodeFromTransform(int sortKey, ModelSource earlyModel, TransformMatrix transform) {
    RenderItem item = new RenderItem(this);
    if (!transform.identity) {
      item.setMatrix(transform.matrix);
    }
    item.setRenderable(earlyModel);
    RenderItem.setSortKey(item, sortKey);
    insert(item);
    return item;
  }

  public final RenderItem createNodeWithFloats(int sortKey, ModelSource earlyModel, float[] matrix, Renderer backRuler, Material backResource) {
    RenderItem item = new RenderItem(this);
    item.setMatrix(matrix);
    item.setRenderable(earlyModel);
    RenderItem.setSortKey(item, sortKey);
    item.drawCallback = backRuler;
    item.updateCallback = backResource;
    insert(item);
    return item;
  }

  // Keeps the list sorted by key; the last found position is reused for a repeated key
  public final void insert(RenderItem earlyRenderable)
  {
    int sortKey = earlyRenderable.sortKey;
    ArrayList items = this.items;
    if (sortKey != lastKey)
    {
      int count = items.size();
      for (int index = 0; index < count; ++index) {
        RenderItem current = (RenderItem) items.get(index);
        if (sortKey <= current.sortKey) {
          items.add(index, earlyRenderable);
          insertIndex = index;
          lastKey = sortKey;
          return;
        }
      }
      // Appending at the end leaves lastKey and insertIndex unchanged.
      items.add(earlyRenderable);
    } else {
      // Assumes no item with a lower key was inserted before insertIndex since the cached search.
      items.add(insertIndex, earlyRenderable);
    }
  }

  public final void insertWithMatrix(RenderItem earlyRenderable, Matrix4 earlyMatrix) {
    earlyRenderable.setMatrix(earlyMatrix);
    insert(earlyRenderable);
  }

  public final void insertWithTransform(RenderItem earlyRenderable, TransformMatrix transform) {
    earlyRenderable.setMatrix(transform.matrix);
    insert(earlyRenderable);
  }

  public final void insertWithFloats(RenderItem earlyRenderable, float[] matrix) {
    earlyRenderable.setMatrix(matrix);
    insert(earlyRenderable);
  }
}
