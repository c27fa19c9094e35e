/*
 * Collects font settings, with size defaults taken from the current viewport, and passes them all
 * to the BitmapFont constructor in build. Package-private fields let FontCache override the font
 * file, size ratio, stroke, horizontal scale and character set.
 */
package com.ixbetor.font;

import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;

public final class FontBuilder {
    String fontFile;
    float sizeRatio;
    float strokeWidth;
    private boolean hinted;
    float scaleX;
    private float skewX;
    CharSet charSet;
    private float baseSize;
    private float cellSize;
    private Quad layoutBox;


    public FontBuilder() {
        this.sizeRatio = 0.1f;
        this.strokeWidth = 0f;
        this.hinted = true;
        this.scaleX = 1f;
        this.skewX = 0f;
        this.charSet = CharSet.Full;
        // The base size is the viewport height and the cell size is its width, so text height
        // follows screen height.
        this.baseSize = ViewportState.Instance.height;
        this.cellSize = ViewportState.Instance.width;
        this.layoutBox = ViewportState.Instance.viewport;
    }



    public final BitmapFont build() {
        return new BitmapFont(fontFile, layoutBox, cellSize, baseSize, sizeRatio,
                strokeWidth, hinted, scaleX, skewX, charSet);


    }
}
