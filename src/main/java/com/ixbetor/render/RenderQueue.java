/*
 * Keeps RenderItems in a list ordered by ascending sortKey. The create methods build an item, copy
 * in its matrix, set the model, key and optionally the renderer and material, and then insert it;
 * the insertWith methods do the same for an existing item. insert scans from the front for the
 * first item whose key is not smaller and places the new item before it. It remembers that index
 * and key so that a run of inserts with the same key skips the scan.
 */
package com.ixbetor.render;

import java.util.ArrayList;

public final class RenderQueue {
  public final ArrayList items = new ArrayList();

  /**
   * Index and key of the last insert that found its place by scanning. A first item whose key is
   * -1 goes straight to index 0.
   */
  public int insertIndex = 0;
  public int lastKey = -1;

  public final RenderItem createNode(int sortKey, ModelSource model, Matrix4 matrix, Renderer renderer, Material material) {
    RenderItem item = new RenderItem(this);
    item.setMatrix(matrix);
    item.setRenderable(model);
    RenderItem.setSortKey(item, sortKey);
    item.renderer = renderer;
    item.material = material;
    insert(item);
    return item;
  }

  public final RenderItem createNodeFromTransform(int sortKey, ModelSource model, TransformMatrix transform, Renderer renderer, Material material)
  {
    RenderItem item = new RenderItem(this);
    // An identity transform skips the copy, so matrixIdentity stays true.
    if (!transform.identity) {
      item.setMatrix(transform.matrix);
    }
    item.setRenderable(model);
    RenderItem.setSortKey(item, sortKey);
    item.renderer = renderer;
    item.material = material;
    insert(item);
    return item;
  }

  /**
   * Variant without a renderer or material; both stay null.
   */
  public final RenderItem createNodeFromTransform(int sortKey, ModelSource model, TransformMatrix transform) {
    RenderItem item = new RenderItem(this);
    if (!transform.identity) {
      item.setMatrix(transform.matrix);
    }
    item.setRenderable(model);
    RenderItem.setSortKey(item, sortKey);
    insert(item);
    return item;
  }

  public final RenderItem createNodeWithFloats(int sortKey, ModelSource model, float[] matrix, Renderer renderer, Material material) {
    RenderItem item = new RenderItem(this);
    item.setMatrix(matrix);
    item.setRenderable(model);
    RenderItem.setSortKey(item, sortKey);
    item.renderer = renderer;
    item.material = material;
    insert(item);
    return item;
  }

  // Keeps the list sorted by key; the last found position is reused for a repeated key
  public final void insert(RenderItem item)
  {
    int sortKey = item.sortKey;
    ArrayList items = this.items;
    // Example: inserting key 3 into keys 1, 3, 3, 5 stops at index 1, before the existing 3s, and
    // records index 1 and key 3.
    if (sortKey != lastKey)
    {
      int count = items.size();
      for (int index = 0; index < count; ++index) {
        RenderItem current = (RenderItem) items.get(index);
        if (sortKey <= current.sortKey) {
          items.add(index, item);
          insertIndex = index;
          lastKey = sortKey;
          return;
        }
      }
      // When no key is greater or equal, the item is appended; the index and key are not recorded,
      // so the next insert with this key scans again.
      items.add(item);
    } else {
      // Each repeated key lands at the same index, ahead of the earlier item with that key, so
      // equal keys end up newest first. This relies on items not being changed outside insert:
      // removing entries can leave insertIndex past the end, and add then throws
      // IndexOutOfBoundsException.
      items.add(insertIndex, item);
    }
  }

  public final void insertWithMatrix(RenderItem item, Matrix4 matrix) {
    item.setMatrix(matrix);
    insert(item);
  }

  public final void insertWithTransform(RenderItem item, TransformMatrix transform) {
    // Unlike createNodeFromTransform, this copies the matrix even for an identity transform, which
    // clears matrixIdentity.
    item.setMatrix(transform.matrix);
    insert(item);
  }

  public final void insertWithFloats(RenderItem item, float[] matrix) {
    item.setMatrix(matrix);
    insert(item);
  }
}
