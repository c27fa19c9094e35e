package com.ixbetor.font;

import com.ixbetor.render.Quad;

/**
 * One character in a GlyphAtlas: its quad (holding the atlas texture coordinates) and its size in
 * atlas pixels.
 */
final class Glyph {
    final Quad quad;
    final int width;
    final int height;
    /**
     * In atlas pixels, like width and height.
     */
    final int ascent;

    Glyph(Quad quad, int width, int height, int ascent) {
        this.quad = quad;
        this.width = width;
        this.height = height;
        this.ascent = ascent;
    }
}
