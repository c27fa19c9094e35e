/*
 * Lazily builds three fonts from the same builder settings at size ratios 0.05, 0.08 and 0.1.
 * Asking for the medium or large font builds all three. The cache registers itself weakly with a
 * global registry when constructed. update ensures the fonts exist, and reload rebuilds the
 * atlases of the fonts built so far.
 */
package com.ixbetor.font;

import java.lang.ref.WeakReference;

import com.ixbetor.app.render.GlobalRegistry;
import com.ixbetor.app.render.SurfaceListener;

public enum FontCache implements SurfaceListener {
    Instance;

    private BitmapFont largeFont;
    private BitmapFont mediumFont;
    private BitmapFont tinyFont;

    FontCache() {
        // Registers through a weak reference, so the registry does not keep the cache alive.
        GlobalRegistry.getRegistry().entries.add(new WeakReference<>(this));
    }

    private static FontBuilder defaultBuilder() {
        FontBuilder builder = new FontBuilder();
        builder.fontFile = "moonhouse.ttf";
        builder.charSet = CharSet.AlphaNumeric;
        // Narrows glyphs to three quarters of their width, which also lets more of them fit per
        // atlas row.
        builder.scaleX = 0.75f;
        builder.strokeWidth = 0f;
        return builder;
    }

    public final BitmapFont getTinyFont() {
        if (tinyFont == null) {
            FontBuilder builder = defaultBuilder();
            builder.sizeRatio = 0.05f;
            tinyFont = builder.build();
        }
        return tinyFont;
    }


    @Override
    public final void update() {
        getLargeFont();
    }

    /**
     * A new GL context has lost the atlases: each font built before loads its atlas again.
     */
    public final void reload() {
        // Null entries are skipped, so reload never builds a font that was not requested before.
        for (BitmapFont font : new BitmapFont[] {tinyFont, mediumFont, largeFont}) {
            if (font != null) {
                font.reload();
            }
        }
    }

    public final BitmapFont getMediumFont() {
        // getLargeFont builds all three fonts, so mediumFont is set once it returns.
        getLargeFont();
        return mediumFont;
    }

    public final BitmapFont getLargeFont() {
        getTinyFont();
        getTinyFont();
        if (mediumFont == null) {
            FontBuilder builder = defaultBuilder();
            builder.sizeRatio = 0.08f;
            mediumFont = builder.build();
        }
        if (largeFont == null) {
            FontBuilder builder = defaultBuilder();
            builder.sizeRatio = 0.1f;
            largeFont = builder.build();
        }
        return largeFont;
    }
}
