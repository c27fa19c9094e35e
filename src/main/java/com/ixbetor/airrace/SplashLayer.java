/*
 * Overlay covering the whole viewport with a half-transparent colour-0 material, held in the
 * animation field so SplashScreen can show or hide it.
 */
package com.ixbetor.airrace;

import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.FadeScene;
import com.ixbetor.render.node.SimpleNode;

public final class SplashLayer extends FadeScene {

    SimpleNode animation;

    public SplashLayer() {
        Material material = Material.fromColour(0);
        material.depthWrite = true;
        material.setAlpha(0.5f);

        Mesh mesh = new Mesh(ViewportState.Instance.viewport);
        animation = new SimpleNode(mesh, 30, Palette.instance.flat, material, true);
        children.add(animation);
    }
}
