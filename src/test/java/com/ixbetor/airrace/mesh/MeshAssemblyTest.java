/*
 * Checks that a Mesh built from the full stunt plane assembly has one part per piece, with each
 * piece's texture and index count, and that refresh hands every part's buffers back to the shared
 * BufferPool.
 */
package com.ixbetor.airrace.mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixbetor.render.BufferPool;
import com.ixbetor.render.Mesh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MeshAssemblyTest {
    @Test
    public void fullAssemblyBuildsOnePartPerPieceEachWithItsTexture() {
        final StuntPlaneParts plane = StuntPlaneParts.fullAssembly;
        final Mesh mesh = new Mesh(plane);
        assertEquals(11, mesh.getPartCount());
        for (int i = 0; i < 11; i++) {
            assertNotNull(mesh.getTextures()[i]);
            assertEquals(plane.getTexture(i), mesh.getTextures()[i]);
            assertEquals(plane.getIndices(i).length, mesh.getIndexCounts()[i]);
        }
        // The last piece is the elevator.
        assertEquals(new ElevatorMesh(plane).getIndices(0).length, mesh.getIndexCounts()[10]);
    }

    @Test
    public void refreshReturnsEveryPartsBuffersToThePool() throws Exception {
        // The pool's private free list is read by reflection and kept as a live reference, so
        // reading its size after refresh shows what refresh returned.
        Field f = BufferPool.class.getDeclaredField("free");
        f.setAccessible(true);
        List<?> free = (List<?>) f.get(BufferPool.INSTANCE);
        Mesh mesh = new Mesh(StuntPlaneParts.fullAssembly);
        // Counted after the Mesh is built, so only what refresh returns is measured.
        int before = free.size();
        mesh.refresh();
        // 22 is two buffers for each of the 11 parts the first test counts.
        assertEquals(before + 22, free.size());
    }
}
