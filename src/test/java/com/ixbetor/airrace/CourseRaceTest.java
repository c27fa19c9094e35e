/*
 * Drives RaceScene gate events directly, without any flight, to check what a finished or failed
 * stage writes to the saved results. setUp builds a race activity and a GameRenderer on an 800 x
 * 480 surface. start then hands a catalog stage to the shared dispatcher, draws one frame and
 * reads the active scene back as a RaceScene. Results land in the shared GameSettings.Instance, so
 * each later run inside a test is judged against what the earlier run stored.
 */
package com.ixbetor.airrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.gl.TextureBuilder;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.GameRenderer;
import com.ixbetor.render.scene.InputDispatcher;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CourseRaceTest {
    private StageCatalog catalog;
    private GameRenderer renderer;

    @Before
    public void setUp() {
        RaceActivity activity = Robolectric.buildActivity(RaceActivity.class).setup().get();
        // Surface creation and the 800 x 480 size change are done here so that every onDrawFrame
        // in start runs on a sized surface; the GL arguments are passed as null.
        renderer = new GameRenderer(activity, InputDispatcher.Instance, new TextureBuilder(activity));
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 800, 480);
        catalog = new StageCatalog();
    }

    /** Starts a stage as the stage select does and draws its first frame. */
    private RaceScene start(int group, int stage) {
        InputDispatcher.Instance.setScene(catalog.getStage(group, stage));
        renderer.onDrawFrame(null);
        return (RaceScene) InputDispatcher.Instance.activeScene;
    }

    /** Flies every gate of "Climbing S-Bends", missing the first ones; the last gate finishes. */
    private void flyHoopsStage0(int misses) {
        RaceScene scene = start(2, 0);
        // Gate i counts as passed only when i >= misses, so misses = 2 fails gates 0 and 1 and
        // passes the rest; the loop always reaches the last gate, which finishes the run.
        for (int i = 0; i < scene.gateCount; i++) scene.onGatePassed(i >= misses, i, null);
    }

    @Test
    public void finishedStageIsSavedAsCompletedUnlocksTheNextAndKeepsOnlyABetterResult() {
        Tag course = new Tag(886997, "");
        flyHoopsStage0(2);
        assertTrue(catalog.isStageCompleted(2, 0));
        assertEquals(0, catalog.getStatus(2, 1));
        // Only this first result is known to be positive; the later runs are compared against it.
        long best = GameSettings.Instance.getBestScore(course);
        assertTrue(best > 0);

        // Three misses is a worse run than two, so the stored best must stay exactly as it was.
        flyHoopsStage0(3);
        assertEquals(best, GameSettings.Instance.getBestScore(course));

        // One miss beats the first run's two, and the better result is stored as a lower value.
        flyHoopsStage0(1);
        assertTrue(GameSettings.Instance.getBestScore(course) < best);
    }

    @Test
    public void timeScoringEndsTheRunAtTheFirstMissAndRanksByHoops() {
        Tag course = new Tag(1016947, "");
        RaceScene scene = start(4, 0);
        // Gate 0 is passed and gate 1 missed; on this stage the miss ends the run at once in layer
        // 2, and the one hoop flown is what gets stored.
        scene.onGatePassed(true, 0, null);
        scene.onGatePassed(false, 1, null);
        assertEquals(2, scene.getLayer());
        assertEquals(1, GameSettings.Instance.getBonuses(course));
        assertTrue(catalog.isStageCompleted(4, 0));

        // Three hoops before the miss raise the stored count from 1 to 3.
        scene = start(4, 0);
        for (int i = 0; i < 3; i++) scene.onGatePassed(true, i, null);
        scene.onGatePassed(false, 3, null);
        assertEquals(3, GameSettings.Instance.getBonuses(course));

        scene = start(4, 0);
        // Missing the very first gate scores no hoops, which does not replace the stored 3.
        scene.onGatePassed(false, 0, null);
        assertEquals(3, GameSettings.Instance.getBonuses(course));
    }
}
