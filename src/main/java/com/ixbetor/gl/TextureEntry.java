/*
 * Carries one texture's wrap modes, its id, a loaded flag and the slot that picks its GL name in
 * TextureManager.
 */
package com.ixbetor.gl;

public final class TextureEntry {
    int wrapS;
    int wrapT;
    public int textureId;
    public boolean loaded;
    public int slot;

    /**
     * textureId starts as the resource id; TextureManager.load sets it again when it uploads.
     */
    public TextureEntry(TextureParams textureParams) {
        this.textureId = textureParams.resourceId;
        this.wrapS = textureParams.wrapS;
        this.wrapT = textureParams.wrapT;
    }
}
