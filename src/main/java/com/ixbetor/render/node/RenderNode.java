/*
 * Base node that runs setup lazily on the first draw, then drawFrame on every draw. refresh marks
 * the node disposed, and isReady reports that flag.
 */
package com.ixbetor.render.node;

import com.ixbetor.Refreshable;
import com.ixbetor.ReadyRefreshable;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public abstract class RenderNode implements Updatable, Refreshable, ReadyRefreshable {

    private boolean disposed;
    private boolean firstFrame = true;

    public abstract void drawFrame(RenderState state);

    @Override
    public void refresh() {
        this.disposed = true;
    }

    public void setup(RenderState state) {
    }

    /**
     * firstFrame makes setup run exactly once, before the first drawFrame, using that frame's
     * state.
     */
    @Override
    public final void draw(RenderState state) {
        if (firstFrame) {
            setup(state);
            firstFrame = false;
        }
        drawFrame(state);
    }

    @Override
    public void tick() {
    }

    @Override
    public final boolean isReady() {
        return this.disposed;
    }
}
