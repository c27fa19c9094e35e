/*
 * Describes one axis-aligned rectangle as a one-part MeshSource whose four corners are drawn as
 * two triangles through the shared INDICES. Alongside its vertex data it keeps left, top, width
 * and height, which the alignment, scaling and point-mapping helpers use to place boxes relative
 * to this one. Helpers that return a Quad build a fresh one with default texture coordinates and
 * material. setUvs, centerVertical and shiftHalfHeight edit this quad's vertices in place.
 */
package com.ixbetor.render;

import android.graphics.PointF;

public final class Quad implements MeshSource  {
  // Four vertices of 8 floats each: position, normal, texture coordinates
  private Quad(float left, float top, float width, float height)
  {
    this.width = width;
    this.height = height;
    this.left = left;
    this.top = top;
    float bottom = (top + height);
    float right = (left + width);
    // Corner order is (left, top), (right, top), (right, bottom), (left, bottom), all at z 0 with
    // floats 3 to 5 set to -1, 0, 0. Texture coordinates are (0,1), (1,1), (1,0) and (0,0), so v
    // is 1 on the top edge.
    this.vertices = new float[] { left, top, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 1.0F, right, top, 0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 1.0F, right, bottom, 0.0F, -1.0F, 0.0F, 0.0F, 1.0F, 0.0F, left, bottom, 0.0F, -1.0F, 0.0F, 0.0F, 0.0F, 0.0F };
  }
  /**
   * Ignores the byte argument and only forwards to the private constructor.
   */
  public Quad(float left, float top, float width, float height, byte unused)
  {
    this(left, top, width, height);
  }
  /**
   * Texture key returned by getTexture; Mesh's quad-list build reads this key only from the first
   * quad.
   */
  public CacheKey material = CacheKey.empty;
  public final float left;
  public float[] vertices;
  public ReadableVector3 position;
  public final float top;
  public final float width;
  public final float height;
  /**
   * Sets the height to 1 and the width to the aspect ratio, centred on the origin: 800×400 gives a
   * width of 2, left -1 and top -0.5. A height of 0 gives an infinite width.
   */
  public static Quad create(int width, int height)
  {
    float w = ((float) width / height);
    return new Quad((-w / 2.0F), -0.5F, w, 1.0F);
  }
  /**
   * Codes, with top 0, height 10, textHeight 2 and pos 1: 1 ends pos before the far edge (7); 2
   * starts pos after top (1); 3 centres the box (5); 4 starts at the centre (6); 5 ends at the
   * centre (2). Any other code returns pos unchanged.
   */
  public final float alignVertical(float pos, float textHeight, int align) {
    switch (align) {
    case 1:
      return ((height + top - textHeight) - pos);
    case 2:
      return (pos + top);
    case 3:
      return (pos + (height + top + top - textHeight) / 2.0F);
    case 4:
      return (pos + (height + top + top) / 2.0F);
    case 5:
      return (((height + top + top) / 2.0F - textHeight) - pos);
    }
    return pos;
  }
  /**
   * Always reports one sub-mesh; getVertices, getIndices and getTexture ignore their index.
   */
  @Override
  public final int getCount() {
    return 1;
  }
  /**
   * Example: for left 0, top 0, width 4 and height 2, the point (1, 0.5) at scale 1 maps to (0.25,
   * 0.75).
   */
  public final PointF toLocal(PointF point, float scaleX, float scaleY) {
    // Maps point to local units, scaled by scaleX across and scaleY up; y is measured up from the
    // bottom edge.
    return new PointF((point.x - left) * scaleX / width, (getBottom() - point.y) * scaleY / height);
  }
  /**
   * Scales the size, ends the new box width × offsetX in from the right edge and moves its top
   * down by height × offsetY. Example: 4×2 at the origin, with scale 0.5 and offsets 0.25 and 0.5,
   * gives a 2×1 box at left 1 and top 1.
   */
  public final Quad scaledCopy(float scaleX, float scaleY, float offsetX, float offsetY)
  {
    float newHeight = height * scaleY;
    float newWidth = width * scaleX;
    float newLeft = left + width - width * offsetX - newWidth;
    float newTop = height * offsetY + top;
    return new Quad(newLeft, newTop, newWidth, newHeight);
  }
  /**
   * The local left and top shadow the fields here; they are the aligned position of a boxWidth ×
   * boxHeight box inside this quad.
   */
  public final Quad aligned(float x, float y, float boxWidth, float boxHeight, int justifyWidth, int justifyHeight)
  {
    float left = alignHorizontal(x, boxWidth, justifyWidth);
    float top = alignVertical(y, boxHeight, justifyHeight);
    return new Quad(left, top, boxWidth, boxHeight);
  }
  /**
   * Reads uvs as u of the left edge, u of the right edge, v of the bottom edge and v of the top
   * edge, matching the default 0, 1, 0, 1 layout.
   */
  public final void setUvs(float[] uvs) {
	vertices[6] = uvs[0];
	vertices[7] = uvs[3];
	vertices[14] = uvs[1];
	vertices[15] = uvs[3];
	vertices[22] = uvs[1];
	vertices[23] = uvs[2];
	vertices[30] = uvs[0];
	vertices[31] = uvs[2];
  }
  /**
   * Returns the live array, so a Mesh copies whatever it holds at build time, and later setUvs
   * calls don't reach an already built Mesh.
   */
  @Override
  public final float[] getVertices(int meshIndex) {
    return vertices;
  }
  public final float getBottom() {
    return (top + height);
  }
  /**
   * Codes 1 to 3 mirror alignVertical's start, end and centre, but 4 and 5 are swapped: here 4
   * ends the box pos before the centre and 5 starts it pos after.
   */
  public final float alignHorizontal(float pos, float textWidth, int align) {
    switch (align) {
    case 1:
      return (pos + left);
    case 2:
      return ((width + left - textWidth) - pos);
    case 3:
      return (pos + (width + left + left - textWidth) / 2.0F);
    case 4:
      return (((width + left + left) / 2.0F - textWidth) - pos);
    case 5:
      return (pos + (width + left + left) / 2.0F);
    }
    return pos;
  }
  @Override
  public final CacheKey getTexture(int meshIndex) {
    return this.material;
  }
  public final float getRight() {
    return (left + width);
  }
  @Override
  public final short[] getIndices(int meshIndex) {
    return INDICES;
  }
  public final void centerVertical() {
    float delta = height / 2.0F;
    vertices[24] = (vertices[24] - delta);
  }
  public final void shiftHalfHeight()
  {
    float halfHeight = height / 2.0F;
    vertices[16] = (vertices[16] + halfHeight);
  }
  /**
   * Swaps texture coordinates between corners 0 and 1 and between corners 2 and 3, flipping this
   * quad's current UVs left to right. Positions come from a fresh quad, so in-place position edits
   * are not carried over.
   */
  public final Quad mirrored()
  {
    Quad mirror = new Quad(left, top, width, height);
    mirror.vertices[30] = vertices[22];
    mirror.vertices[31] = vertices[23];
    mirror.vertices[22] = vertices[30];
    mirror.vertices[23] = vertices[31];
    mirror.vertices[6] = vertices[14];
    mirror.vertices[7] = vertices[15];
    mirror.vertices[14] = vertices[6];
    mirror.vertices[15] = vertices[7];

    return mirror;
   }
  /**
   * Shared by every quad and returned directly by getIndices, so writing into this array would
   * change all quads.
   */
  static final short[] INDICES = { 0, 1, 2, 0, 2, 3 };
}
