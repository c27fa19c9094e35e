package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.mesh.HangarModelProxy;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

/**
 * A placeable node at the origin, turned 180 degrees about Y and drawn unlit.
 */
public final class Hangar extends Placeable implements Updatable {

    private static ModelSource model;
    static {
        model = new Mesh(new HangarModelProxy());
    }

    /**
     * Created on the first frame at order 200 with the textured palette entry, then reused on
     * every later frame.
     */
    private RenderItem mesh;

    public Hangar() {
        // Initialize the position
        setBaseTransform(getBaseTransform().translate(0, 0, 0));

        // The 180 degree turn goes into the local transform, kept apart from the base transform
        // set above.
        setLocalTransform(
                localTransform
                        .rotate(180, 0, 1, 0)
        );
    }

    @Override
    public final void drawFrame(RenderState state) {

        // Re-use the key and update the mesh
        if (mesh == null) {

            // getTransform() gives the cached combined transform, so moving the hangar via
            // setBaseTransform or setLocalTransform is picked up here.
            mesh = state.animTemp.createNode(200, model, getTransform(), Palette.instance.textured, null);
        }
        else {

            state.animTemp.insertWithMatrix(mesh, getTransform());
        }
    }
}
