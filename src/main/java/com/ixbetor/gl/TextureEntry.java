package com.ixbetor.gl;

/**
 * Per-texture load state. The slot indexes the manager's textureIds array.
 */
public final class TextureEntry {
    int wrapS;
    int wrapT;
    public int textureId;
    public boolean loaded;
    public int slot;

    public TextureEntry(TextureParams textureParams) {
        int p;
        // It starts as the builder's resource id, and load later overwrites it with the id
        // actually loaded.
        this.textureId = textureParams.resourceId;
        p = textureParams.wrapS;
        this.wrapS = p;
        p = textureParams.wrapT;
        this.wrapT = p;
    }
}
