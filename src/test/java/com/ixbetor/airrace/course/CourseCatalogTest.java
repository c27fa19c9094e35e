package com.ixbetor.airrace.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixbetor.ShopScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        StageRef next = new StageRef(0, 5, catalog).offset(1);
        assertEquals(1, next.groupIndex);
        assertEquals(0, next.stageIndex);
        StageRef back = next.offset(-1);
        assertEquals(0, back.groupIndex);
        assertEquals(5, back.stageIndex);
        assertNull(new StageRef(4, 4, catalog).offset(1));
    }

    @Test
    public void packLockedStageDoesNotStartWhileTheStoreSaysUnpaid() {
        ShopScreen.instance = new ShopScreen(null);
        StageCatalog catalog = new StageCatalog();
        // Progress alone opens "Oval Course" (Pylons stage 7) in the menu ...
        catalog.complete(new StageRef(1, 6, catalog));
        assertEquals(0, catalog.getStatus(1, 7));
        // ... but starting it still needs the level pack.
        assertNull(catalog.getStage(1, 7));
    }
}
