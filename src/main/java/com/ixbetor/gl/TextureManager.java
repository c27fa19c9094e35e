/*
 * Allocates a fixed block of GL texture names and fills them from raw image resources. The
 * constructor needs a current GL context, because it calls glGenTextures. load binds the name at
 * the entry's slot through GlStateCache, which must already be initialised. It then sets linear
 * and mipmap filtering and the entry's wrap modes, decodes the bitmap and uploads it. With
 * generateMipmaps each level is scaled and uploaded by hand; otherwise level 0 is uploaded and GL
 * builds the rest.
 */
package com.ixbetor.gl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;

public final class TextureManager {
    public final SparseArray slots;
    public final int[] textureIds;
    public int lastTextureId;
    public int lastSlot;
    private final Context context;
    private final boolean generateMipmaps;

    private TextureManager(Context context, int count, boolean generateMipmaps) {
        this.slots = new SparseArray();
        this.context = context;
        this.textureIds = new int[count];
        this.generateMipmaps = generateMipmaps;
        // Fills textureIds with count fresh GL names; an entry's slot must be below count.
        GLES20.glGenTextures(this.textureIds.length, this.textureIds, 0);
    }

    public TextureManager(Context context, int count, boolean generateMipmaps, byte unused) {
        this(context, count, generateMipmaps);
    }

    public final void load(int[] textureIds, TextureEntry entry, int resourceId) {
        entry.textureId = resourceId;
        entry.loaded = true;
        // The GL name comes from the array passed in, indexed by the entry's slot, not from the
        // entry's own textureId.
        int textureId = textureIds[entry.slot];
        GlStateCache.instance.bindTexture(textureId);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR_MIPMAP_NEAREST);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, entry.wrapS);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, entry.wrapT);
        InputStream stream = this.context.getResources().openRawResource(resourceId);
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(stream);
        } catch (OutOfMemoryError e) {
            Log.e("TextureManager", "Out of memory loading the texture " + Integer.toString(resourceId));
            throw e;
        } finally {
            try {
                stream.close();
            } catch (IOException e2) {
            }
        }

        if (this.generateMipmaps) {
            // Upload each mip level by halving the bitmap until it reaches 1x1
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int level = 0;
            while (true) {
                GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, level, bitmap, 0);
                level++;
                width /= 2;
                height /= 2;
                // Halving with integer division reaches 0, so an 8x4 bitmap uploads levels 8x4,
                // 4x2, 2x1 and 1x1. The loop only stops once both sides are 0, which takes four
                // levels here.
                if (width == 0 && height == 0) {
                    break;
                }
                // Math.max keeps a side at 1 once it has halved to 0, as in the last 1x1 step
                // above. Each level is scaled from the one before, and the older bitmap is
                // recycled.
                Bitmap bitmap2 = Bitmap.createScaledBitmap(bitmap, Math.max(1, width), Math.max(1, height), true);
                bitmap.recycle();
                bitmap = bitmap2;
            }
            bitmap.recycle();
            return;
        }

        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        bitmap.recycle();
        GLES20.glGenerateMipmap(GLES20.GL_TEXTURE_2D);
    }
}
