/*
 * Base for a GLSurfaceView renderer that rebuilds per-surface state on each surface callback.
 * onSurfaceCreated makes a new DisplayId, resets GlStateCache, lets the subclass build its scene,
 * releases every VBO, builds a TextureManager from the builder's params and reloads the font
 * atlases. onSurfaceChanged resets the identity and cache, records the viewport size, loads the
 * large font and calls update on each registered SurfaceListener. onDrawFrame draws nothing here.
 */
package com.ixbetor.app.render;

import android.content.Context;
import android.opengl.GLSurfaceView;

import com.ixbetor.render.DisplayId;
import com.ixbetor.render.VboManager;
import com.ixbetor.render.ViewportState;
import com.ixbetor.font.FontCache;
import com.ixbetor.gl.GlStateCache;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.gl.TextureEntry;
import com.ixbetor.gl.TextureManager;
import com.ixbetor.gl.TextureParams;
import com.ixbetor.render.scene.InputDispatcher;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public abstract class BaseGameRenderer implements GLSurfaceView.Renderer {
    public DisplayId displayId;

    public final Context context;
    public final InputDispatcher sceneGraph;
    protected final TextureBuilder textureBuilder;
    /**
     * Null until the first onSurfaceCreated, then replaced on each one.
     */
    public TextureManager textureManager;

    public BaseGameRenderer(Context context, InputDispatcher sceneGraph, TextureBuilder textureBuilder) {
        this.displayId = new DisplayId();
        this.context = context;
        this.sceneGraph = sceneGraph;
        this.textureBuilder = textureBuilder;
    }

    public abstract void setupScene();

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        this.displayId = new DisplayId();
        GlStateCache.init();
        ViewportState.Instance.setSize(width, height);

        // Loads the large font now that the context exists and the viewport size is known.
        FontCache.Instance.getLargeFont();

        // Unchecked cast: a registry entry that is not a SurfaceListener throws ClassCastException
        // here.
        for (SurfaceListener listener : (Iterable<SurfaceListener>) GlobalRegistry.getRegistry()) {
            listener.update();
        }
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig eGLConfig) {
        this.displayId = new DisplayId();
        GlStateCache.init();

        setupScene();
        VboManager.Instance.releaseAll();

        // Build the texture manager, keeping only the first entry per resource
        TextureBuilder builder = this.textureBuilder;
        int size = builder.params.size();
        TextureManager manager = new TextureManager(builder.context, size, builder.mipmaps, (byte) 0);
        for (int i = 0; i < size; i++) {
            TextureEntry entry = new TextureEntry((TextureParams) builder.params.get(i));
            int resourceId = entry.textureId;
            // With params for resources A, B and A, the manager gets A at slot 0 and B at slot 1.
            // The second A is dropped, yet the manager was sized for all three, and slot numbers
            // keep the list index.
            if (manager.slots.get(resourceId) == null) {
                entry.slot = i;
                manager.slots.put(resourceId, entry);
            }
        }
        this.textureManager = manager;

        // The fonts built for an earlier context load their atlases in this one.
        FontCache.Instance.reload();
    }
}
