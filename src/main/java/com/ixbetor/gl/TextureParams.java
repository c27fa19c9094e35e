/*
 * Plain holder for a resource id and two wrap modes, built only within this package, for example
 * by TextureBuilder.
 */
package com.ixbetor.gl;

public final class TextureParams {
    int resourceId;
    int wrapS;
    int wrapT;

    private TextureParams() {
    }

    TextureParams(byte unused) {
        this();
    }
}
