package com.ixbetor.airrace;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.AbstractNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.NodeBinding;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Plays the game as a user would: started from the launcher, frames through the activity's renderer
 * (GL is a no-op) on a surface of W x H, and taps fed to the dispatcher at the quad of a button of
 * the shown overlay.
 */
public final class GameDriver {
    public static final int W = 800, H = 480;
    public final InputDispatcher dispatcher = InputDispatcher.Instance;
    public final RaceActivity activity;

    public GameDriver() {
        // The launcher starts the splash, which hands over to the race activity after 2 s.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Two seconds of main-looper time passes the splash delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        activity = Robolectric.buildActivity(RaceActivity.class, next).setup().get();
        activity.renderer.onSurfaceCreated(null, null);
        activity.renderer.onSurfaceChanged(null, W, H);
        frame();
    }

    /** Draws one frame, then lets 50 ms pass. */
    public void frame() {
        activity.renderer.onDrawFrame(null);
        // The system clock only moves by hand, so time-based code sees exactly 50 ms per frame.
        ShadowSystemClock.advanceBy(Duration.ofMillis(50));
    }

    /** Taps the n-th button of the overlay handled by a listener of the given class, at fx of its width. */
    public void tap(Class<?> listener, int n, float fx) throws Exception {
        // Reads AbstractNode's private touchTargets by reflection, so renaming that field breaks
        // every tap.
        Field f = AbstractNode.class.getDeclaredField("touchTargets");
        f.setAccessible(true);
        Quad q = null;
        for (Object o : (List<?>) f.get(dispatcher.activeOverlay)) {
            NodeBinding b = (NodeBinding) o;
            // n counts down only over matching bindings; if fewer than n+1 match, q stays null and
            // the reads below throw.
            if (listener.isInstance(b.target) && n-- == 0) q = b.anchor;
        }
        Quad vp = ViewportState.Instance.viewport;
        // Viewport x is centred on 0; for example, left -100, width 40 and fx 0.5 on a 400-wide
        // viewport give (-80/400+0.5)*800 = 240.
        float x = ((q.left + q.width * fx) / vp.width + 0.5f) * W;
        // Screen y grows downwards while viewport y grows upwards, hence 0.5 minus the scaled
        // value.
        float y = (0.5f - (q.top + q.height / 2) / vp.height) * H;
        long now = SystemClock.uptimeMillis();
        // Only ACTION_DOWN is sent; no ACTION_UP follows.
        dispatcher.onTouch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frame();
    }

    public void tap(Class<?> listener) throws Exception {
        tap(listener, 0, 0.5f);
    }
}
