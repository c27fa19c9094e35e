/*
 * Draws a distant ground model centred under the eye each frame. It builds the transform in the
 * render state's own model matrix, not in a copy. The first frame creates a render item with sort
 * key 4000, and later frames re-insert it with the new transform.
 */
package com.ixbetor.airrace.maneuver;

import android.opengl.Matrix;

import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.mesh.FarGroundModel;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class Horizon extends RenderNode implements Updatable {

    private static ModelSource model;
    static {
        model = new Mesh(new FarGroundModel());
    }

    private static ModelSource nearModel;
    static {
        nearModel = null;
    }
    private static ModelSource farModel;
    static {
        farModel = null;
    }

    private RenderItem mesh;

    @Override
    public final void drawFrame(RenderState state) {
        final TransformMatrix mModelData = state.modelMatrix;

        // Follows the eye in X and Z but keeps Y fixed at -50, then scales by 4000, so the model
        // stays beneath the viewer wherever they fly.
        mModelData.translate(state.eyePosition[0], -50, state.eyePosition[2]);
        mModelData.scale(4000);

        // Squash the ground vertically below an eye height of 3048
        if (state.eyePosition[1] < 3048) {
            // Matrix.scaleM writes straight into the raw array, bypassing the wrapper, so the
            // identity flag is cleared by hand to match.
            Matrix.scaleM(mModelData.matrix, 0, 1, 0.5f, 1);
            mModelData.identity = false;
        }

        if (mesh == null) {
            mesh = state.animTemp.createNodeFromTransform(4000, model, mModelData, Palette.instance.ground, null);
        } else {
            state.animTemp.insertWithTransform(mesh, mModelData);
        }
    }
}
