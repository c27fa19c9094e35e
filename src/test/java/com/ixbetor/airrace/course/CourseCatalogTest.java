/*
 * Tests StageCatalog and StageRef on a fresh install. The tests cover stage status codes, paging
 * across group boundaries, and the facing of Tail markers along a course. They also check that a
 * stage opened by progress still needs the paid pack before it starts. On a new install, group 2
 * reads status 0, 1 and 2 for stages 0, 1 and 6.
 */
package com.ixbetor.airrace.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.RaceActivity;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.maneuver.Plane;
import com.ixbetor.airrace.maneuver.Tail;
import com.ixbetor.render.ViewportState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CourseCatalogTest {
    @Test
    public void stagePastTheUnlockedCountReportsLocked() {
        StageCatalog catalog = new StageCatalog();
        assertEquals(0, catalog.getStatus(2, 0));
        assertEquals(1, catalog.getStatus(2, 1));
        assertEquals(2, catalog.getStatus(2, 6));
    }

    @Test
    public void pagingFromAGroupsLastStageLandsInTheNextGroup() {
        StageCatalog catalog = new StageCatalog();
        // offset(1) from stage 5 of group 0 rolls into stage 0 of group 1, and offset(-1) rolls
        // back again.
        StageRef next = new StageRef(0, 5, catalog).offset(1);
        assertEquals(1, next.groupIndex);
        assertEquals(0, next.stageIndex);
        StageRef back = next.offset(-1);
        assertEquals(0, back.groupIndex);
        assertEquals(5, back.stageIndex);
        // Paging forward from (4, 4) gives null, so that stage ends the catalog.
        assertNull(new StageRef(4, 4, catalog).offset(1));
    }

    @Test
    public void course3sMarkersFaceAlongTheCourse() {
        // An activity is created and the viewport sized before getStage builds a RaceScene.
        Robolectric.buildActivity(RaceActivity.class).create();
        ViewportState.Instance.setSize(800, 480);
        StageCatalog catalog = new StageCatalog();
        // Stage 2 of group 1 is completed before stage 3 is built.
        catalog.complete(new StageRef(1, 2, catalog));
        List<Plane> marks = new ArrayList<Plane>();
        for (Object o : ((RaceScene) catalog.getStage(1, 3)).children) {
            if (o instanceof Plane) marks.add((Plane) o);
        }
        // Only Tail markers with a Plane on each side are checked. The facing from the transform's
        // forward entries m[8] and m[10] must match the direction from the previous to the next
        // Plane within 0.06 rad, and IEEEremainder folds a 2π wrap back to near 0.
        for (int i = 1; i + 1 < marks.size(); i++) {
            if (!(marks.get(i) instanceof Tail)) continue;
            float[] a = marks.get(i - 1).getPosition().values, c = marks.get(i + 1).getPosition().values;
            float[] m = marks.get(i).getTransform().values;
            double off = Math.atan2(m[8], m[10]) - Math.atan2(c[0] - a[0], c[2] - a[2]);
            assertEquals(0, Math.IEEEremainder(off, 2 * Math.PI), 0.06);
        }
    }

    @Test
    public void packLockedStageDoesNotStartWhileTheStoreSaysUnpaid() {
        // A fresh ShopScreen is installed as the static instance, giving the unpaid state that the
        // test name relies on.
        ShopScreen.instance = new ShopScreen(null);
        StageCatalog catalog = new StageCatalog();
        // Progress alone opens "Oval Course" (Pylons stage 7) in the menu ...
        catalog.complete(new StageRef(1, 6, catalog));
        // Status 0 means that progress alone has opened stage 7.
        assertEquals(0, catalog.getStatus(1, 7));
        // ... but starting it still needs the level pack.
        assertNull(catalog.getStage(1, 7));
    }
}
