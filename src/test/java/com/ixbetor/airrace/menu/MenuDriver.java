package com.ixbetor.airrace.menu;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixbetor.airrace.RaceActivity;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.render.GameRenderer;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.AbstractNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.NodeBinding;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Plays the game as a user would: the real activity, frames through a renderer (GL is a no-op), and
 * taps fed to the dispatcher at the quad of a button of the shown overlay.
 */
final class MenuDriver {
    static final int W = 800, H = 480;
    final InputDispatcher dispatcher = InputDispatcher.Instance;
    final RaceActivity activity = Robolectric.buildActivity(RaceActivity.class).setup().get();
    private final GameRenderer renderer = new GameRenderer(activity, dispatcher, new TextureBuilder(activity));

    MenuDriver() {
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, W, H);
        frame();
    }

    void frame() {
        renderer.onDrawFrame(null);
    }

    /** Taps the n-th button of the overlay handled by a listener of the given class, at fx of its width. */
    void tap(Class<?> listener, int n, float fx) throws Exception {
        Field f = AbstractNode.class.getDeclaredField("touchTargets");
        f.setAccessible(true);
        Quad q = null;
        for (Object o : (List<?>) f.get(dispatcher.activeOverlay)) {
            NodeBinding b = (NodeBinding) o;
            if (listener.isInstance(b.target) && n-- == 0) q = b.anchor;
        }
        Quad vp = ViewportState.Instance.viewport;
        float x = ((q.left + q.width * fx) / vp.width + 0.5f) * W;
        float y = (0.5f - (q.top + q.height / 2) / vp.height) * H;
        long now = SystemClock.uptimeMillis();
        dispatcher.onTouch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
    }

    void tap(Class<?> listener) throws Exception {
        tap(listener, 0, 0.5f);
    }
}
