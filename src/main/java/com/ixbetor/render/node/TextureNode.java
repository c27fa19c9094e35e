package com.ixbetor.render.node;

import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Vector4;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

/**
 * Pushes one shared look-at matrix and a zero vector into the render state on every draw.
 */
public final class TextureNode extends RenderNode implements Updatable {
    private static final Matrix4 texture;
    static {
        // Built once per class load and shared by every instance.
        texture = Matrix4.createLookAt();
    }

    @Override
    public final void drawFrame(RenderState state) {
        state.setMatrices(texture.values, Vector4.ZERO.values);
    }
}
