/*
 * Node that, on every frame, loads a look-at matrix built once for the class, with a zero vector,
 * into the render state.
 */
package com.ixbetor.render.node;

import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Vector4;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class LookAtNode extends RenderNode implements Updatable {
    private static final Matrix4 lookAt;
    static {
        lookAt = Matrix4.createLookAt();
    }

    @Override
    public final void drawFrame(RenderState state) {
        state.setMatrices(lookAt.values, Vector4.ZERO.values);
    }
}
