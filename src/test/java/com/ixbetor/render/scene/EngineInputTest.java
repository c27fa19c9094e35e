/*
 * Feeds touches and scene changes through the shared InputDispatcher and checks hit testing and
 * the pausing of the scene clock. Each test calls applyPending after setScene or setOverlay before
 * it relies on the change. Touches go in through onTouch and are handled on dispatch.
 */
package com.ixbetor.render.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class EngineInputTest {
    private final InputDispatcher dispatcher = InputDispatcher.Instance;

    static final class Overlay extends DefaultScene implements ActiveNode {
        public boolean isPaused() {
            return false;
        }
    }

    /**
     * Sends only an ACTION_DOWN whose down time and event time are both the current uptime, then
     * dispatches it at once so the hit is recorded before the test checks.
     */
    private void tap(float x, float y) {
        long now = SystemClock.uptimeMillis();
        dispatcher.onTouch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        dispatcher.dispatch();
    }

    @Test
    public void tapReachesOnlyTheTargetUnderTheFinger() {
        // 800x400 pixels: the viewport is 2 units wide and 1 high, centred on 0.
        ViewportState.Instance.setSize(800, 400);
        // Collects the point of every touch the target receives, so the count shows which taps hit
        // it.
        final ArrayList<ClampPoint> hits = new ArrayList<ClampPoint>();
        DefaultScene scene = new DefaultScene();
        // The right half of the screen.
        Quad button = ViewportState.Instance.viewport.aligned(0, 0, 1, 1, 2, 2);
        scene.addTouchTarget(button, new TouchTarget() {
            public void onTouch(ClampPoint point) {
                hits.add(point);
            }
        });
        dispatcher.setScene(scene);
        dispatcher.applyPending();

        // In the 800-pixel width, x 200 lies in the left half and x 600 in the right half, so only
        // the second tap lands on the button.
        tap(200, 200);
        assertEquals(0, hits.size());
        tap(600, 100);
        assertEquals(1, hits.size());
    }

    @Test
    public void overlayPausesSceneClockAndClosingItResumes() {
        DefaultScene scene = new DefaultScene();
        dispatcher.setScene(scene);
        dispatcher.applyPending();
        // Robolectric's system clock is advanced, and the scene clock follows it: 1000 ms gives a
        // scene time of 1000.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1000));
        assertEquals(1000, scene.getClock().getTime());

        dispatcher.setOverlay(new Overlay());
        dispatcher.applyPending();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5000));
        assertFalse(scene.isClockRunning());
        // The 5000 ms that pass while the overlay is open are not counted, so the scene time stays
        // at 1000.
        assertEquals(1000, scene.getClock().getTime());

        dispatcher.setOverlay(null);
        dispatcher.applyPending();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertTrue(scene.isClockRunning());
        // The 1000 ms before the overlay plus the 500 ms after it closed give 1500.
        assertEquals(1500, scene.getClock().getTime());
    }
}
