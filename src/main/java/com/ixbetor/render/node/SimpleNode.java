/*
 * Concrete SceneNode with no behaviour of its own; manageGroup becomes ownsTarget.
 */
package com.ixbetor.render.node;

import com.ixbetor.render.Material;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Renderer;
import com.ixbetor.render.scene.Updatable;

public final class SimpleNode extends SceneNode implements Updatable {
    public SimpleNode(ModelSource mdlGroup, int layer, Renderer effect, Material material, boolean manageGroup) {
        super(mdlGroup, layer, effect, material, manageGroup);
    }


}
