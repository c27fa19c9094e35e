/*
 * Checks gate detection on single gates without a renderer. fly writes a viewer position into the
 * first four entries of a RenderState's mvpMatrix and draws the gate once at each end of a short
 * move along z. A pass moves the scene's gateIndex on, and a miss also adds to the total of the
 * shared FaultScoring. The Tail test reads the private matrix of the first queued RenderItem to
 * see where the marker was placed.
 */
package com.ixbetor.airrace.maneuver;

import static org.junit.Assert.assertEquals;

import com.ixbetor.airrace.RaceActivity;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.course.StageCatalog;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.airrace.scoring.FaultScoring;
import com.ixbetor.registry.Tag;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.RenderState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MeshGateTest {
    /**
     * The scoring handed to the scene, kept here so tests can read its total.
     */
    private final FaultScoring rules = new FaultScoring();
    private RaceScene scene;
    private RenderState state;

    @Before
    public void setUp() {
        Robolectric.buildActivity(RaceActivity.class).create();
        ViewportState.Instance.setSize(800, 480);
        // A bare scene for stage (0, 0) with Tag.NONE, used only to count gates and faults.
        scene = new RaceScene(Tag.NONE, "", new StageRef(0, 0, new StageCatalog()), false, rules);
        state = new RenderState(scene, null);
    }

    /** Flies the viewer from (x, y, z0) to (x, y, z1), one frame at each end. */
    private void fly(Plane gate, float x, float y, float z0, float z1) {
        gate.setState(0, false);
        for (float z : new float[] {z0, z1}) {
            // Only entries 0 to 3 are overwritten with (x, y, z, 1); the rest of mvpMatrix keeps
            // its values.
            System.arraycopy(new float[] {x, y, z, 1}, 0, state.mvpMatrix, 0, 4);
            gate.drawFrame(state);
        }
    }

    @Test
    public void wingGateIsPassedBetweenItsPylons() {
        // Moving from z 490 to 510 at x 25, y 20 passes a large wing gate: gateIndex becomes 1
        // with no fault.
        fly(Wing.createLarge(0, 500, 0), 25, 20, 490, 510);
        assertEquals(1, scene.gateIndex);
        assertEquals(0, rules.getTotal());
    }

    @Test
    public void wingGateIsMissedOutsideItsPylons() {
        // The same line misses a small wing gate; gateIndex still moves to 1, but the fault total
        // becomes 1.
        fly(Wing.createSmall(0, 500, 0), 25, 20, 490, 510);
        assertEquals(1, scene.gateIndex);
        assertEquals(1, rules.getTotal());
    }

    @Test
    public void aMarkerIsDrawnAtItsPlaceWhenTheModelMatrixIsFreshlyReset() throws Exception {
        Tail marker = new Tail(0, 500, 0);
        marker.setState(0, false);
        state.modelMatrix.reset();
        marker.drawFrame(state);
        Field f = RenderItem.class.getDeclaredField("matrix");
        f.setAccessible(true);
        // Entry 14 of a column-major 4 x 4 matrix is the z translation, so 500 means the marker
        // was placed at its own position even though the model matrix was reset.
        assertEquals(500, ((float[]) f.get(state.animTemp.items.get(0)))[14], 1e-3);
    }

    @Test
    public void hoopIsPassedOnlyWithinItsRadius() {
        final Waypoint hoop = Waypoint.create(0, 500, 100, null);
        // A move from z 470 to 480 is not counted, so gateIndex stays at 0.
        fly(hoop, 0, 100, 470, 480);
        assertEquals(0, scene.gateIndex);
        // A move from 495 to 505 at x 10, y 110 counts as inside the radius, with no fault.
        fly(hoop, 10, 110, 495, 505);
        assertEquals(1, scene.gateIndex);
        assertEquals(0, rules.getTotal());
    }
}
