/*
 * Draws a character set into a glyph texture with Android Paint and lays out strings as meshes of
 * textured quads over that texture. The constructor sizes the paint so that ascent plus descent
 * match the requested height. It then tries atlas sizes from 256x256 up to 2048x2048 until every
 * glyph fits. Layout measures a string from glyph widths, then places one quad per character,
 * copying each glyph's texture coordinates. Laid-out meshes are held weakly so that reload, after
 * the GL context is lost, can point them at the rebuilt atlas's texture id.
 */
package com.ixbetor.font;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixbetor.Refreshable;
import com.ixbetor.Services;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.MergedMesh;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.Texture;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class BitmapFont implements Refreshable {
    private static final String fontName = null;
    /**
     * Maps a character-set index to a position in atlas.glyphs. buildAtlas fills entry i for the
     * i-th character of charSet.chars, and indexOf reads it back.
     */
    private final int[] glyphIndex = new int[256];
    private final float baseSize;
    private final float cellSize;
    /**
     * Text height as a fraction of the base size. It is both the height of a laid-out line and the
     * factor that converts glyph pixel widths in measureWidth.
     */
    public final float scaleY;
    private final Quad layoutBox;
    private final float strokeWidth;
    private final boolean stroked;
    private final boolean hinted;
    private CharSet charSet;
    public GlyphAtlas atlas;
    private final Paint paint;
    /** Text laid out with this font, pointed at the atlas again when it is reloaded. */
    private final Set<Mesh> texts = Collections.newSetFromMap(new WeakHashMap<Mesh, Boolean>());

    private BitmapFont(Typeface typeFace, Quad box, float cell, float base, float scaleY, float strokeWidth, boolean hinted, float scaleX, float skewX, CharSet chars) {
        this.baseSize = base;
        this.cellSize = cell;
        this.scaleY = scaleY;
        this.layoutBox = box;

        this.strokeWidth = strokeWidth;
        // Any positive stroke width turns on the outline style here and the two-pass drawing in
        // buildAtlas.
        this.stroked = strokeWidth > 0f;
        this.hinted = hinted;
        this.charSet = chars;

        Paint paint = new Paint();
        this.paint = paint;
        paint.setARGB(1, 1, 0, 0);
        paint.setTypeface(typeFace);
        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);

        if (stroked) {
            paint.setStrokeCap(Paint.Cap.BUTT);
            paint.setStrokeWidth(strokeWidth);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
        }

        // Target pixel height for ascent plus descent, e.g. base 720 and scaleY 0.1 give 72.
        float textSize = base * scaleY;

        // Size 100 is only a probe. Ascent and descent are measured at 100 after scale and skew
        // are set, and the size is then scaled in proportion. For example, if the span at 100 is
        // 117, a target of 72 gives 72 × 100 / 117 ≈ 61.5, which makes the span about 72.
        paint.setTextSize(100);

        paint.setTextScaleX(scaleX);
        paint.setTextSkewX(skewX);
        paint.setTextSize(textSize * 100 / (-paint.ascent() + paint.descent()));

        GlyphAtlas glTexture;

        // buildAtlas returns null when the glyphs overflow. Each retry doubles the width or the
        // height in turn, and if even 2048x2048 fails, atlas is left null.
        glTexture = buildAtlas(paint, 256, 256);
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 512, 256);
        }
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 512, 512);
        }
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 1024, 512);
        }
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 1024, 1024);
        }
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 2048, 1024);
        }
        if (glTexture == null) {
            glTexture = buildAtlas(paint, 2048, 2048);
        }

        atlas = glTexture;
    }


    public BitmapFont(Quad box, float cellSize, float baseSize, float scaleY) {
        this(box, cellSize, baseSize, scaleY, false);
    }

    private BitmapFont(Quad box, float cellSize, float baseSize, float scaleY, boolean unused) {
        // Defaults are no stroke, hinting on, unit horizontal scale, no skew and the full
        // character set.
        this("ARIAL.TTF", box, cellSize, baseSize, scaleY, 0f, true, 1f, 0f, CharSet.Full);
    }

    public BitmapFont(String fontName, Quad box, float cellSize, float baseSize,
                      float scaleY, float strokeWidth, boolean hinted, float scaleX, float skewX, CharSet chars) {
        this(BitmapFont.loadTypeface(fontName), box, cellSize, baseSize, scaleY, strokeWidth, hinted, scaleX, skewX, chars);
    }

    /**
     * Works in two steps: the character goes to its index in the character set, and that index
     * goes to its glyph in the atlas. The character must fall inside charSet.charIndex.
     */
    private int indexOf(char chr) {
        byte glyphIndex = charSet.charIndex[chr];
        return this.glyphIndex[glyphIndex];
    }

    /**
     * Falls back to the sans-serif typeface when the name is null or when loading the asset throws
     * a RuntimeException.
     */
    private static Typeface loadTypeface(final String fontName) {
        Typeface typeFace = Typeface.SANS_SERIF;
        String.format("load typeface %s", fontName);
        if (fontName != null) {
            try {
                typeFace = Typeface.createFromAsset(Services.Instance.getAssets(), fontName);
            } catch (RuntimeException ignored) {
                typeFace = Typeface.SANS_SERIF;
            }
        }
        String.format("end load typeface %s", fontName);
        return typeFace;
    }

    /**
     * Packs glyphs left to right in rows and moves to a new row when a glyph would pass the right
     * edge. When a row would pass the bottom, the thrown IllegalArgumentException is caught, the
     * texture is deleted and null is returned. On success the bitmap is uploaded.
     */
    private GlyphAtlas buildAtlas(Paint paint, int texWidth, int texHeight) {


        GlyphAtlas result = new GlyphAtlas(stroked, texWidth, texHeight, stroked, hinted);
        result.allocate();
        try {
            result.createBitmap();

            byte length = (byte) charSet.chars.length;
            for (byte i = 0; i < length; ++i) {
                int[] gIndex = glyphIndex;
                String txt = String.format("%c", charSet.chars[i]);
                result.transition(2, 2);
                boolean canPaint = (txt != null) && (paint != null);

                if (result.stroked) {
                    paint.setStyle(Paint.Style.STROKE);
                }

                Rect bounds = new Rect();
                // Paint reports ascent as negative, so it is negated and rounded up. None of the
                // box-height terms depends on the character, so every glyph in one atlas gets the
                // same height.
                int ascent = canPaint ? -(int) Math.ceil(paint.ascent()) : 0;
                int descent = canPaint ? (int) Math.ceil(paint.descent()) : 0;
                int advance = canPaint ? (int) Math.ceil(paint.measureText(txt)) : 0;

                // Extra room for the outline: twice the stroke width minus 4, clamped at zero. A
                // width of 3 gives 2, and any width of 2 or less gives 0.
                int strokePad = result.stroked ? Math.max(0, (int) (2 * paint.getStrokeWidth() - 4)) : 0;



                final int boxHeight = bounds.top + bounds.bottom + ascent + descent + strokePad;
                // The glyph width is its rounded advance, capped at the atlas width.
                final int boxWidth = bounds.left + bounds.right + Math.min(result.width, advance) + strokePad;
                int w = Math.max(0, boxWidth);
                final int h = Math.max(0, boxHeight);

                final int destRadiusX = (w - boxWidth) / 2;
                final int destRadiusY = (h - boxHeight) / 2;
                final int padding = 4;
                // Each glyph starts 4 pixels right of the previous glyph's right edge. After a row
                // break x restarts at 0.
                int x = result.cursorX + padding;
                int y = result.cursorY;
                int rowHeight = result.rowHeight;
                if (w > result.width) {
                    w = result.width;
                }
                // wrap to the next row when the glyph does not fit
                if ((x + w) > result.width) {
                    // Moves down by the tallest glyph of the finished row.
                    y += rowHeight;
                    x = 0;
                    rowHeight = 0;
                }
                rowHeight = Math.max(rowHeight, h);
                // For example, in a 256-high atlas with y at 240 and a glyph 20 high, 260 > 256,
                // so this size is rejected.
                if ((y + rowHeight) > result.height) {
                    throw new IllegalArgumentException("Out of texture space.");
                }
                int right = x + w;
                int baseline = y + ascent;
                int bottom = y + h;
                if (canPaint) {
                    // The first pass fills and strokes in black to form the outline. The second
                    // pass fills the same text in white over it, leaving a white interior with a
                    // black border.
                    if (result.stroked) {
                        paint.setColor(Color.BLACK);
                        paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    }
                    result.canvas.drawText(txt, bounds.left + x + destRadiusX, bounds.top + baseline + destRadiusY, paint);
                    if (result.stroked) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(Color.WHITE);
                        result.canvas.drawText(txt, bounds.left + x + destRadiusX, bounds.top + baseline + destRadiusY, paint);
                    }
                }
                // Left, right, top and bottom as fractions of the atlas size, e.g. x 10 in a
                // 256-wide atlas gives 0.039.
                float[] texCoord = new float[]{x * result.invWidth, right * result.invWidth, y * result.invHeight, bottom * result.invHeight};
                Quad model = new Quad(0, 0, w, h, (byte) 0);
                int textureId = result.textureId;

                model.setUvs(texCoord);

                model.material = CacheKey.forValue(textureId);
                // The packing position is stored on the atlas so that the next glyph continues
                // from here.
                result.cursorX = x + w;
                result.cursorY = y;
                result.rowHeight = rowHeight;
                result.glyphs.add(new Glyph(model, w, h, ascent));
                // Glyph i of the character set maps to the glyph just appended.
                gIndex[i] = result.glyphs.size() - 1;

            }
            result.upload(false);
        } catch (IllegalArgumentException e) {
            result.delete();
            result = null;
        }
        return result;
    }

    /**
     * Starts the string centred in the region: the horizontal midpoint minus half the message
     * width, and the vertical midpoint minus half the line height. For example, left 0, width 1
     * and msgWidth 0.4 give a start of 0.3.
     */
    private ModelSource layoutGlyphs(String str, Quad region, float msgWidth) {
        float cursorX = (region.left + region.width + region.left) / 2.0f - msgWidth / 2.0f;
        float cursorY = (region.top + region.height + region.top) / 2.0f - scaleY / 2.0f;

        int quadCount = str.length();
        Quad[] models = new Quad[quadCount];
        for (int i = 0; i < quadCount; i++) {
            char chr = str.charAt(i);
            Glyph glyph = atlas.getGlyph(indexOf(chr));
            Glyph pivot = atlas.getGlyph(indexOf(chr));
            // The glyph's pixel height divided by baseSize gives its height in layout units, and
            // the width keeps the glyph's pixel aspect. For example, a 20x64 glyph with baseSize
            // 640 gives height 0.1 and width 20 × 0.1 / 64 = 0.03125.
            float vScaleFactor = pivot.quad.height / baseSize;

            float hScaleFactor = (glyph.width * vScaleFactor) / glyph.height;

            float width = hScaleFactor;
            float height = vScaleFactor;

            Quad target = this.layoutBox;
            float cellWidth = this.cellSize;
            float baseHeight = this.baseSize;

            // round to whole pixel

            float wholeLeft = (int) (target.alignHorizontal(cursorX, width, 0) * cellWidth);
            float wholeTop = (int) (target.alignVertical(cursorY, height, 0) * baseHeight);

            // wholeLeft and wholeTop were truncated in pixel units, so dividing them back puts
            // each quad on a whole pixel. For example, 0.3012 × 1280 = 385.5 truncates to 385,
            // which gives 0.30078.
            Quad model = new Quad(wholeLeft / cellWidth, wholeTop / baseHeight, width, height, (byte) 0);

            // The negated atlas texture id is the material key. The Mesh below and setFrame in
            // reload use the same negated form.
            int textureId = -atlas.textureId;
            Quad base = glyph.quad;
            // copy the texture coordinates of the four vertices
            for (int j = 0; j < 4; ++j) {
                // Each vertex takes 8 floats, with u and v at offsets 6 and 7, so j from 0 to 3
                // reads offsets 6, 14, 22 and 30.
                int uv = 6 + (8 * j);
                model.vertices[uv] = base.vertices[uv];
                model.vertices[uv + 1] = base.vertices[uv + 1];
            }
            model.material = CacheKey.forValue(textureId);
            // The next glyph starts at this quad's right edge, on the same top.
            cursorX = model.left + model.width;
            cursorY = model.top;
            models[i] = model;
        }

        Mesh text = new Mesh(new MergedMesh(models), -atlas.textureId, str);
        // The mesh is held in a weak set so reload can retarget it. Once nothing else references
        // it, it drops out.
        texts.add(text);
        return text;
    }


    /**
     * Sums the glyph pixel widths and converts them to layout units through scaleY over the space
     * glyph's height, which equals every glyph's height. For example, widths summing to 200 with
     * height 64 and scaleY 0.1 give 0.3125. The character set must contain the space.
     */
    private float measureWidth(String str) {
        int quadCount = str.length();
        float msgWidth = 0f;
        for (int i = 0; i < quadCount; i++) {
            char chr = str.charAt(i);
            Glyph glyph = atlas.getGlyph(indexOf(chr));
            msgWidth += glyph.width;
        }
        Glyph pivot = atlas.getGlyph(indexOf((char) 32));
        return this.scaleY * msgWidth / pivot.height;
    }


    /**
     * Aligns a box of the measured width by scaleY high to the reference point according to
     * relativeH and relativeV, then centres the text inside that box.
     */
    public final ModelSource drawText(String str, float refX, float refY, int relativeH, int relativeV) {
        Quad target = this.layoutBox;
        float msgWidth = measureWidth(str);
        Quad sink = target.aligned(refX, refY, msgWidth, this.scaleY, relativeH, relativeV);
        return layoutGlyphs(str, sink, msgWidth);
    }

    /**
     * Centres the text in the given quad without any alignment step.
     */
    public final ModelSource drawBox(String str, Quad target) {
        return layoutGlyphs(str, target, measureWidth(str));
    }



    @Override
    public final void refresh() {
        // Only an atlas that has loaded is touched. Its texture id and load state are reset to
        // zero so the lost GL texture is no longer used.
        Texture atlas = this.atlas;
        if (atlas.loadState > 0) {
            atlas.textureId = 0;
            atlas.loadState = 0;
        }
    }

    /**
     * For a new GL context: refreshes the lost atlas, draws the glyphs into a new one of the same
     * size and points the text laid out before at it.
     */
    public final void reload() {
        refresh();
        // Rebuilds at the old atlas's size. createBitmap resets the glyph list and the packing
        // position first.
        atlas = buildAtlas(paint, atlas.width, atlas.height);
        for (Mesh text : texts) {
            text.setFrame(-atlas.textureId);
        }
    }
}
