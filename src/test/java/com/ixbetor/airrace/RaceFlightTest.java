/*
 * Plays whole races through a GameRenderer at 800 x 480 and feeds input as the device would:
 * accelerometer events for tilt and ACTION_DOWN touches for taps, both passed to the shared
 * InputDispatcher. Time moves only through frames, which draws a frame and then advances the
 * Robolectric clock by 50 ms, so every duration in a test is a count of frames. flyThrough places
 * the camera just short of a gate so that gates are crossed without steering, and heading reads
 * the scene's view matrix to see which way the plane points. Private state is reached by
 * reflection on touchTargets and markerTarget.
 */
package com.ixbetor.airrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.hardware.Sensor;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.PlaneRenderer;
import com.ixbetor.airrace.menu.MapPauseScreen;
import com.ixbetor.airrace.menu.RaceMenuScreen;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.GameRenderer;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Quad;
import com.ixbetor.render.Texture;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.AbstractNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.NodeBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** A race as a player flies it: frames through the renderer, tilt through the sensor, taps on the screen. */
@RunWith(RobolectricTestRunner.class)
public class RaceFlightTest {
    /**
     * Surface size in pixels; tap converts viewport coordinates into this pixel space.
     */
    private static final int W = 800, H = 480;
    private final InputDispatcher d = InputDispatcher.Instance;
    private final StageCatalog catalog = new StageCatalog();
    private GameRenderer renderer;

    @Before
    public void game() {
        ViewportState.Instance.setSize(W, H);
        RaceActivity activity = Robolectric.buildActivity(RaceActivity.class).setup().get();
        renderer = new GameRenderer(activity, d, new TextureBuilder(activity));
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, W, H);
        // Each test starts with the device held level at zero pitch, so tilt checks begin from a
        // known sensor state.
        hold(0);
    }

    private RaceScene start(int group, int stage) {
        d.setScene(catalog.getStage(group, stage));
        frames(0);
        return (RaceScene) d.activeScene;
    }

    /** Renders frames 50 ms apart for ms milliseconds (one frame for 0). */
    private void frames(int ms) {
        // The do/while draws at least one frame, so frames(0) draws one and frames(1500) draws 30;
        // the clock advances after each draw, so a frame sees the time from before its own 50 ms
        // step.
        do {
            renderer.onDrawFrame(null);
            ms -= 50;
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
        } while (ms > 0);
    }

    /** Holds the device pitched by deg (gravity in the x/z plane). */
    private void hold(double deg) {
        // At 0 degrees all of g lies on x; at 20 degrees x gets about 9.22 and z about 3.36, while
        // y stays 0.
        float g = 9.81f, r = (float) Math.toRadians(deg);
        d.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {g * (float) Math.cos(r), 0, g * (float) Math.sin(r)}).build());
    }

    private void tap(Quad q) {
        Quad vp = ViewportState.Instance.viewport;
        // Viewport coordinates are centred on 0, so adding 0.5 maps them to a 0..1 fraction of the
        // screen, and y is flipped because screen y grows downward; a quad centred on 0, 0 lands
        // at pixel (400, 240).
        float x = ((q.left + q.width / 2) / vp.width + 0.5f) * W;
        float y = (0.5f - (q.top + q.height / 2) / vp.height) * H;
        long now = SystemClock.uptimeMillis();
        d.onTouch(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(0);
    }

    private static float[] heading(RaceScene race) {
        return race.rootState.viewMatrix;
    }

    /** Puts the plane just short of the k-th gate; the next frame carries it through. */
    private void flyThrough(RaceScene race, int k) {
        for (Object o : race.children) {
            if (o instanceof Plane && k-- == 0) {
                // k counts down over Plane children only, so the match is the k-th Plane in child
                // order, not the k-th child; the camera of the plane found by findPlane is then
                // set 5 units short of it in z.
                float[] p = ((Plane) o).getPosition().values;
                ((PlaneRenderer) RaceScene.findPlane(race.children)).cameraState = Matrix4.IDENTITY.translate(p[0], p[1], p[2] - 5);
            }
        }
        frames(0);
    }

    @Test
    public void theCountdownHoldsTheControlsUntilGoThenATiltTurnsThePlane() {
        RaceScene race = start(0, 2);
        frames(1500); // trimmed level at "1"
        // Controls are still locked here, so the 20 degree hold that follows must not steer.
        assertFalse(FlightControls.INSTANCE.pitchEnabled);
        hold(20);
        frames(550);
        // View-matrix entry 2 stays at 1 and altitude at 100 m while locked, which shows that the
        // tilt had no effect.
        assertEquals(1, heading(race)[2], 1e-4);
        assertEquals(100, Altitude.Instance.altitudeMeters, 0.5);
        frames(550); // GO at 2100
        // After GO, the same hold turns the plane: entry 1 drops below -0.2. The timer reads under
        // 600 ms although 2600 ms of frames have passed, so it did not count the countdown.
        assertTrue(FlightControls.INSTANCE.pitchEnabled);
        assertTrue(heading(race)[1] < -0.2);
        assertTrue(race.timer.getTime() < 600);
    }

    @Test
    public void aTapInTheMiddleTrimsLevelAtTheCurrentHoldEachTime() {
        RaceScene race = start(0, 2);
        frames(2200);
        for (int deg : new int[] {10, 20}) {
            hold(deg);
            // A 0.1 x 0.1 quad centred on the viewport origin, so the tap lands mid-screen at
            // (400, 240).
            tap(new Quad(-0.05f, -0.05f, 0.1f, 0.1f, (byte) 0));
            frames(500);
            // After each trim, entry 1 is back near 0, for the first hold and again for the
            // second.
            assertEquals(0, heading(race)[1], 0.05);
        }
    }

    @Test
    public void flyingLevelThroughTheStraightLineHoopsFinishesTheStage() {
        RaceScene race = start(0, 2);
        // Up to 300 frames (15 s) are drawn with no input; the loop stops as soon as the layer
        // leaves 0.
        for (int i = 0; i < 300 && race.getLayer() == 0; i++) frames(0);
        // Layer 1 is the finished state, reached here with gateIndex at 5.
        assertEquals(1, race.getLayer());
        assertEquals(5, race.gateIndex);
        assertTrue(catalog.isStageCompleted(0, 2));
        // One more frame is drawn before the race menu overlay is checked.
        frames(0);
        assertTrue(d.activeOverlay instanceof RaceMenuScreen);
    }

    @Test
    public void finishingATaggedCourseStoresItsRaceTime() {
        RaceScene race = start(2, 0);
        // 3000 ms runs past the countdown, so the gates are flown with the race clock running.
        frames(3000);
        for (int k = 0; k < race.gateCount; k++) flyThrough(race, k);
        assertEquals(1, race.getLayer());
        long time = race.timer.getTime();
        // The stored best for this course tag must equal the finishing time exactly.
        assertTrue(time > 900);
        assertEquals(time, GameSettings.Instance.getBestScore(new Tag(886997, "")));
        // A further second of frames leaves the timer unchanged, because it stopped at the finish.
        frames(1000);
        assertEquals(time, race.timer.getTime());
    }

    @Test
    public void aSkippedGateCostsTenSecondsUnderFaultScoring() {
        RaceScene race = start(2, 0);
        frames(2200);
        long before = race.timer.getTime();
        // Only gate 1 is flown, so gate 0 is skipped; the timer jumps by 10000 ms (within 100)
        // while the race stays in layer 0.
        flyThrough(race, 1);
        assertEquals(0, race.getLayer());
        assertEquals(before + 10000, race.timer.getTime(), 100);
    }

    @Test
    public void aSkippedGateEndsATimeScoredRunEvenAtTheLastGateThenTheMenuFollows() {
        RaceScene race = start(4, 0);
        frames(2200);
        int last = race.gateCount - 1;
        // Gates 0 to last - 2 are flown, then gate last - 1 is skipped by jumping straight to the
        // last gate.
        for (int k = 0; k < last - 1; k++) flyThrough(race, k);
        flyThrough(race, last);
        // Layer 2 is the failed state, even though the final gate was crossed.
        assertEquals(2, race.getLayer());
        // A sample of mvpMatrix entry 2, used to check that nothing moves afterwards.
        float z = race.rootState.mvpMatrix[2];
        frames(3100);
        assertEquals(z, race.rootState.mvpMatrix[2], 0); // the plane froze
        // gateIndex rests at last - 1 and does not move past the final gate.
        assertEquals(last - 1, race.gateIndex);
        assertTrue(d.activeOverlay instanceof RaceMenuScreen);
    }

    @Test
    public void divingIntoTheGroundEndsTheRace() {
        RaceScene race = start(0, 2);
        frames(2200);
        // A 22.5 degree pitch held after GO; up to 200 frames are drawn until the layer changes.
        hold(22.5);
        for (int i = 0; i < 200 && race.getLayer() == 0; i++) frames(0);
        assertEquals(2, race.getLayer());
        long time = race.timer.getTime();
        // 3100 ms later the timer has not moved and the race menu is up.
        frames(3100);
        assertEquals(time, race.timer.getTime());
        assertTrue(d.activeOverlay instanceof RaceMenuScreen);
    }

    @Test
    public void thePauseOverlayStopsTheRaceClockAndResumeRunsItOn() throws Exception {
        RaceScene race = start(0, 2);
        frames(2200);
        // Tapping the quad of the map overlay opens the pause screen.
        tap(race.hud.mapOverlay.quad);
        assertTrue(d.activeOverlay instanceof MapPauseScreen);
        long paused = race.timer.getTime();
        // Three seconds of frames under the overlay leave the timer where it stopped.
        frames(3000);
        assertEquals(paused, race.timer.getTime());
        resume(race, paused);
    }

    /** Taps the pause menu's Resume: the overlay goes and the race clock runs on from paused. */
    private void resume(RaceScene race, long paused) throws Exception {
        // touchTargets is private to AbstractNode, so reflection reads the overlay's bindings.
        Field f = AbstractNode.class.getDeclaredField("touchTargets");
        f.setAccessible(true);
        for (Object o : (List<?>) f.get(d.activeOverlay)) {
            NodeBinding b = (NodeBinding) o;
            // The Resume binding is picked by its listener's simple class name and tapped at its
            // anchor's centre.
            if (b.target.getClass().getSimpleName().equals("ResumeDismissListener")) tap(b.anchor);
        }
        assertNull(d.activeOverlay);
        frames(1000);
        // One second after resuming, the timer has moved on by about 1000 ms (within 100) from the
        // paused value.
        assertEquals(paused + 1000, race.timer.getTime(), 100);
    }

    @Test
    public void theTurningMapDrawsThePlayerAtItsCentre() throws Exception {
        RaceScene race = start(0, 2);
        frames(2200);
        // markerTarget is the map layer's private texture; the last circle drawn on its canvas is
        // taken as the player's own marker and must sit at (128, 128).
        Object map = race.hud.mapOverlay.layer;
        Field f = map.getClass().getDeclaredField("markerTarget");
        f.setAccessible(true);
        ShadowLegacyCanvas canvas = Shadow.extract(((Texture) f.get(map)).canvas);
        ShadowCanvas.CirclePaintHistoryEvent own = canvas.getDrawnCircle(canvas.getCirclePaintHistoryCount() - 1);
        assertEquals(128, own.centerX, 0.5);
        assertEquals(128, own.centerY, 0.5);
    }

    @Test
    public void aRaceSentToTheBackgroundComesBackUnderItsPauseMenu() throws Exception {
        RaceScene race = start(0, 2);
        frames(2200);
        // The task that the activity's onPause queues for the GL thread.
        new BaseRaceActivity.ScenePauseTask().run();
        // One frame after the pause task runs, the pause screen is the overlay.
        frames(0);
        assertTrue(d.activeOverlay instanceof MapPauseScreen);
        long paused = race.timer.getTime();
        // Two seconds later the clock still reads the paused time.
        frames(2000);
        assertEquals(paused, race.timer.getTime());
        resume(race, paused);
    }
}
