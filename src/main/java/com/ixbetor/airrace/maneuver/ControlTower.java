/*
 * Draws one shared tower model each frame. The first frame builds a render item with sort key 200
 * and queues it. Later frames re-queue that same item with whatever transform is current.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.mesh.ControlTowerModelProxy;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class ControlTower extends RenderNode implements Updatable {

    /**
     * Public and read on every draw, so assigning a new matrix moves the tower on the next frame.
     */
    public Matrix4 transform = Matrix4.IDENTITY;

    private static ModelSource model;
    static {
        // Built once when the class loads and shared by every tower.
        model = new Mesh(new ControlTowerModelProxy());
    }

    private RenderItem mesh;

    @Override
    public final void drawFrame(RenderState state) {
        if (mesh == null) {
            final RenderQueue queue = state.animTemp;
            final RenderItem item = new RenderItem(queue);
            item.setMatrix(transform);
            item.setRenderable(model);
            RenderItem.setSortKey(item, 200);
            queue.insert(item);
            mesh = item;
        }
        else {
            state.animTemp.insertWithMatrix(mesh, transform);
        }
    }
}
