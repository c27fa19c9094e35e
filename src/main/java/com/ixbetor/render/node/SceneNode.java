/*
 * Node that places one model into a render queue as a RenderItem. The item is created in setup on
 * the first draw, so setEnabled and setTarget act differently before and after it exists. When
 * ownsTarget is set, the node releases a model it drops, whether on replacement or refresh. tick
 * takes the item out of its queue again.
 */
package com.ixbetor.render.node;

import com.ixbetor.render.Material;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.Renderer;
import com.ixbetor.render.scene.RenderState;

public abstract class SceneNode extends RenderNode {
    protected final int layer;
    protected final Renderer renderer;
    protected final Material material;
    protected final boolean ownsTarget;
    protected RenderItem item;
    protected RenderQueue group;
    protected boolean enabled;
    protected ModelSource target;

    public SceneNode(ModelSource mdlGroup, int layer, Renderer renderer, Material material, boolean ownsTarget) {
        this.enabled = true;
        this.target = mdlGroup;
        this.layer = layer;
        this.renderer = renderer;
        this.material = material;
        this.ownsTarget = ownsTarget;
    }

    @Override
    public void drawFrame(RenderState state) {
    }

    /**
     * A repeat of the current model does nothing, so it is never released while still in use.
     */
    public final void setTarget(ModelSource mdlGroup) {
        if (this.target == mdlGroup) {
            return;
        }

        if (this.ownsTarget && this.target != null) {
            this.target.release();
        }
        this.target = mdlGroup;
        if (this.item != null) {
            this.item.setRenderable(this.target);
        }
    }

    /**
     * Before setup the value is stored and applied when the item is created; afterwards it goes
     * straight to the item.
     */
    public final void setEnabled(boolean enable) {
        if (this.item == null) {
            this.enabled = enable;
        } else {
            this.item.visible = enable;
        }
    }

    @Override
    public final void refresh() {
        if (this.ownsTarget && this.target != null) {
            this.target.release();
        }
        super.refresh();
    }

    @Override
    public final void setup(RenderState state) {
        // The layer picks the queue: 5000 or more passes true and 4999 passes false.
        this.group = state.getAnimState(this.layer >= 5000);
        this.item = this.group.createNodeFromTransform(this.layer, this.target, state.modelMatrix, this.renderer, material);
        this.item.visible = this.enabled;
    }

    @Override
    public final void tick() {
        if (this.group != null) {
            this.group.items.remove(this.item);
            // The cached insert position may now be past the end or out of order.
            this.group.lastKey = -1;
        }
        super.tick();
    }

    public final RenderItem getItem() {
        return this.item;
    }
}
