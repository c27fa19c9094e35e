/*
 * Drives GameRenderer's surface and frame callbacks against the Robolectric application with
 * native graphics. It checks what the first surface sets up in the shared Palette, what one frame
 * leaves on a scene and an overlay, and how the large font lays out a string. The @Before method
 * sets the assets and installs a ShopScreen whose listener records a callback, and only then
 * creates the surface and sizes it to 800x480. Each test therefore starts with a live surface. The
 * tests read shared singletons rather than objects they own.
 */
package com.ixbetor.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.ixbetor.ActivityResultCallback;
import com.ixbetor.CompletionCallback;
import com.ixbetor.ScreenContext;
import com.ixbetor.Services;
import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.Palette;
import com.ixbetor.font.FontCache;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.render.node.SimpleNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.DefaultScene;
import com.ixbetor.render.scene.InputDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineRendererTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final GameRenderer renderer = new GameRenderer(context, InputDispatcher.Instance, new TextureBuilder(context));
    /**
     * A one-element array lets the anonymous listener in surface() set a flag that the test reads
     * later, because a local boolean could not be assigned from inside it.
     */
    private final boolean[] surfaceCallback = new boolean[1];

    /**
     * A scene that also implements ActiveNode and never reports itself paused; it is used as the
     * overlay.
     */
    static final class Overlay extends DefaultScene implements ActiveNode {
        public boolean isPaused() {
            return false;
        }
    }

    @Before
    public void surface() {
        Services.Instance.setAssets(context.getAssets());
        // The ScreenContext start methods do nothing, so no activity is launched while the
        // renderer runs.
        ShopScreen.instance = new ShopScreen(new ScreenContext() {
            public void startActivity(Intent i) { }
            public void startActivityForResult(Intent i, ActivityResultCallback onResult) { }
            public void startActivityWithCallback(Intent i, CompletionCallback cb) { }
            public Context getContext() { return context; }
        });
        // The listener is added before onSurfaceCreated, so a completion raised while the surface
        // is created still sets the flag the first test asserts.
        ShopScreen.instance.addListener(new CompletionCallback() {
            public void onComplete() { surfaceCallback[0] = true; }
        });
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 800, 480);
    }

    @Test
    public void firstSurfaceFillsPaletteAndFrameDrawsSceneAndOverlay() {
        Palette palette = Palette.instance;
        assertNotNull(palette.matrixShader);
        assertNotNull(palette.fallbackShader);
        // The textured and lit entries must wrap the very shader objects created on the surface,
        // not copies.
        assertSame(palette.matrixShader, palette.textured.delegate);
        assertSame(palette.lightShader, palette.lit.delegate);
        assertTrue(surfaceCallback[0]);

        DefaultScene scene = new DefaultScene();
        // Both nodes draw a Mesh of the whole viewport quad, one in the scene and one in the
        // overlay.
        scene.children.add(new SimpleNode(new Mesh(ViewportState.Instance.viewport), 50, palette.textured, palette.defaultMaterial, true));
        Overlay overlay = new Overlay();
        overlay.children.add(new SimpleNode(new Mesh(ViewportState.Instance.viewport), 5000, palette.tinted, palette.defaultMaterial, true));
        InputDispatcher.Instance.setSceneAndOverlay(scene, overlay);
        renderer.onDrawFrame(null);

        assertSame(overlay, InputDispatcher.Instance.activeOverlay);
        RenderItem sceneItem = (RenderItem) scene.getAnimationState(0).items.get(0);
        RenderItem overlayItem = (RenderItem) overlay.getAnimationState(2).items.get(0);
        assertNotNull(sceneItem.state);
        assertNotNull(overlayItem.state);
        // 6 indices make the viewport quad's two triangles, the same count per quad that the font
        // test uses per character.
        assertEquals(6, sceneItem.state.buffers.sizes[0]);
        // Once an overlay is set, the scene clock is stopped after the frame; EngineInputTest
        // checks the same pause through applyPending.
        assertFalse(scene.isClockRunning());
    }

    @Test
    public void fontLaysOutAString() {
        ModelSource text = FontCache.Instance.getLargeFont().drawText("Go 12", 0, 0, 3, 3);
        BufferedMesh buffers = text.getBuffers();
        assertEquals(1, buffers.getPartCount());
        // One quad per character, the space included.
        assertEquals(5 * 6, buffers.getIndexCounts()[0]);
        // The buffer is read as 32 floats per character, so v[i * 32] is the first float of
        // character i.
        float[] v = new float[5 * 32];
        buffers.getVertexBuffers()[0].get(v);
        // Left to right, centred on the viewport: the first glyph starts left of 0, the last ends right of it.
        assertTrue(v[0] < 0 && v[4 * 32 + 8] > 0);
        for (int i = 1; i < 5; i++) {
            // Each character's first float must be no smaller than the previous one's, so the text
            // advances left to right; equal values also pass.
            assertTrue(v[i * 32] >= v[(i - 1) * 32]);
        }
    }
}
