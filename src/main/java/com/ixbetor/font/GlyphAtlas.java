/*
 * A texture with a drawing canvas plus the packing state that buildAtlas advances glyph by glyph.
 * createBitmap clears the glyph list and resets the position to the top-left, so each fresh bitmap
 * starts empty.
 */
package com.ixbetor.font;

import android.graphics.Paint;

import com.ixbetor.render.Texture;

import java.util.ArrayList;

public final class GlyphAtlas extends Texture {
    final ArrayList glyphs;
    int cursorX;
    int cursorY;
    int rowHeight;
    final float invWidth;
    final float invHeight;
    final boolean stroked;
    private final Paint paint;

    public GlyphAtlas(boolean dirty, int width, int height, boolean stroked, boolean hinted) {


        super(dirty, width, height, hinted);

        glyphs = new ArrayList<Glyph>();
        // Reciprocals let pixel positions become texture coordinates by multiplication, e.g. 64 ×
        // (1/256) = 0.25.
        invWidth = (float) (1.0 / width);
        invHeight = (float) (1.0 / height);
        paint = new Paint();
        paint.setARGB(1, 0, 0, 1);
        paint.setStyle(Paint.Style.FILL);
        this.stroked = stroked;
    }

    public final Glyph getGlyph(int index) {
        return (Glyph) glyphs.get(index);
    }

    @Override
    public final void createBitmap() {
        super.createBitmap();
        glyphs.clear();
        cursorX = 0;
        cursorY = 0;
        rowHeight = 0;
    }

}
