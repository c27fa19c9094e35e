package com.ixbetor.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.ixbetor.gl.GlStateCache;

/**
 * A GL texture drawn from a Canvas: allocate takes a GL name, createBitmap gives a bitmap cleared
 * to fillColour, upload sends it to GL and update sends it again after more drawing. handle is the
 * CacheKey a mesh part uses to draw with it.
 */
public class Texture {
	/**
	 * width and height are fixed at construction; createBitmap always makes a bitmap of this size.
	 */
	public final int width;
	public final int height;
	public int fillColour;
	public Canvas canvas;
	public int textureId;
	/** 0 not on GL, 1 uploaded, 2 drawn to since the last upload. */
	public int loadState;
	public CacheKey handle = CacheKey.empty;
	private final boolean linear;
	private Bitmap bitmap;

	public Texture(int width, int height) {
		this(false, width, height, true);
	}

	public Texture(boolean dirty, int width, int height, boolean linear) {
		this.width = width;
		this.height = height;
		this.linear = linear;
		// A dirty texture starts in state 2, so it counts as drawn to before its first upload.
		this.loadState = dirty ? 2 : 0;
	}

	public final void allocate() {
		int[] ids = new int[1];
		GLES20.glGenTextures(1, ids, 0);
		textureId = ids[0];
		// A non-positive key is taken by NodeDrawer as a GL name with its sign flipped.
		handle = CacheKey.forValue(-textureId);
	}

	public void createBitmap() {
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// The bitmap is cleared to fillColour before the Canvas wraps it, so fillColour must be
		// set before this call.
		bitmap.eraseColor(fillColour);
		canvas = new Canvas(bitmap);
	}

	/**
	 * The second argument is ignored.
	 */
	public final void transition(int state, int unused) {
		loadState = state;
	}

	public final void fill(int colour) {
		bitmap.eraseColor(colour);
	}

	/**
	 * Sends the bitmap to GL; without keep the bitmap is dropped afterwards.
	 */
	public final void upload(boolean keep) {
		int filter = linear ? GLES20.GL_LINEAR : GLES20.GL_NEAREST;
		// The bind must come first, because the parameters and the image below go to whichever
		// texture is bound.
		GlStateCache.instance.bindTexture(textureId);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, filter);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, filter);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
		GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
		loadState = 1;
		if (!keep) {
			recycleBitmap();
		}
	}

	public final void update() {
		GlStateCache.instance.bindTexture(textureId);
		// texSubImage2D writes into the storage made by upload, so upload must run first with the
		// bitmap still kept.
		GLUtils.texSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, bitmap);
		loadState = 1;
	}

	public final void delete() {
		GLES20.glDeleteTextures(1, new int[] { textureId }, 0);
		textureId = 0;
		loadState = 0;
	}

	/**
	 * After this, createBitmap must run again before fill, upload or update.
	 */
	public final void recycleBitmap() {
		bitmap.recycle();
		canvas = null;
	}
}
