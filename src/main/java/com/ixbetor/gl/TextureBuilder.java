/*
 * Collects texture requests fluently: each added resource id becomes a TextureParams with both
 * wrap modes set to GL_REPEAT, kept in insertion order in params.
 */
package com.ixbetor.gl;

import android.content.Context;
import android.opengl.GLES20;

import java.util.ArrayList;

public final class TextureBuilder {
    public final ArrayList params;
    public final Context context;
    public boolean mipmaps;

    public TextureBuilder(Context context) {
        this.params = new ArrayList();
        this.context = context;
    }

    public final TextureBuilder addParam(int resourceId) {
        TextureParams textureParams = new TextureParams((byte) 0);
        textureParams.resourceId = resourceId;
        textureParams.wrapS = GLES20.GL_REPEAT;
        textureParams.wrapT = GLES20.GL_REPEAT;
        this.params.add(textureParams);
        return this;
    }

    /**
     * Adds nothing when flag is false, but still returns this so a chain of calls can continue.
     */
    public final TextureBuilder addParamIf(int resourceId, boolean flag) {
        if (flag) {
            addParam(resourceId);
        }
        return this;
    }
}
