package com.ixbetor.render.node;

import com.ixbetor.render.FrameUpdater;
import com.ixbetor.render.Material;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Renderer;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.time.Clock;

/**
 * Applies an animation matrix on top of the model matrix already set in the render state each
 * frame, then hands the result to the render item.
 */
public final class TransformNode extends SceneNode implements Updatable {
    private final float[] matrix;
    private final FrameUpdater animation;
    private final Clock timer;

    public TransformNode(ModelSource mdlGroup, int layer, Renderer effect, Material material, FrameUpdater animation, boolean manageGroup) {
        super(mdlGroup, layer, effect, material, manageGroup);

        this.matrix = new float[16];
        this.animation = animation;
        // Always null here, so drawFrame always takes the time from the render state.
        this.timer = null;
    }

    public TransformNode(ModelSource mdlGroup, int layer, Renderer effect, Material material, FrameUpdater animation, boolean manageGroup, byte unused) {
        this(mdlGroup, layer, effect, material, animation, manageGroup);
    }

    @Override
    public final void drawFrame(RenderState state) {
        super.drawFrame(state);

        TransformMatrix transformMat = state.modelMatrix;
        // Without a timer of its own the node follows the frame time
        long time = this.timer != null ? this.timer.getTime() : state.currentTime;

        // Only when advance reports true is the matrix multiplied in; otherwise the model matrix
        // is passed through unchanged.
        if (this.animation.advance(time, this.matrix)) {
            transformMat.multiply(this.matrix);
        }

        // The render item must exist by now; setup runs before the first drawFrame and creates it.
        this.item.setMatrix(transformMat.matrix);
    }


}
