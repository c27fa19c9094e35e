/*
 * Draws the shared ground model at the identity transform, choosing each frame between two render
 * items by the eye's height. Each item is created on first use through createNode and is
 * afterwards re-queued with insertWithMatrix. The overlay item carries its own material, whose
 * colour array is edited in place to set its alpha. Above the top height neither item is queued.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.mesh.GroundModelProxy;
import com.ixbetor.render.Material;
import com.ixbetor.render.Matrix4;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

/**
 * A node drawn below an eye height of 1000, with an overlay that
 * fades out between 800 and 1000.
 */
public final class Ground extends RenderNode implements Updatable {

    private static ModelSource model;
    static {
        model = new Mesh(new GroundModelProxy());
    }

    private RenderItem lowMesh;
    private RenderItem highMesh;

    private Matrix4 transform;
    { transform = Matrix4.IDENTITY; }

    private float[] color;
    { color = new float[] { 0, 0, 0, 1 }; }

    private final Material material;
    { material = new Material(); }

    public Ground() {

        material.enabled = true;
        // The material holds the same array as color, so writing color[3] in drawFrame changes the
        // overlay's alpha without reassigning the material.
        material.colour = color;
    }

    @Override
    public final void drawFrame(RenderState state) {

        float yPos = state.eyePosition[1];

        if (yPos < 1000) {

            // Render the lower level
            if (yPos < 800) {

                if (lowMesh == null) {

                    lowMesh = state.animTemp.createNode(300, model, transform, Palette.instance.ground, null);
                }
                else {

                    state.animTemp.insertWithMatrix(lowMesh, transform);
                }
            }

            // Render the overlay
            else {

                // Linear fade over the 200-unit band: at a height of 900 the alpha is 1 - 100/200
                // = 0.5, and near 1000 it approaches 0. Only this overlay is queued in that band,
                // not the lower item.
                color[3] = 1 - (yPos - 800) / 200;

                if (this.highMesh == null) {

                    this.highMesh = state.animTemp.createNode(4100, model, transform, Palette.instance.blended(false), material);
                }
                else {

                    state.animTemp.insertWithMatrix(this.highMesh, transform);
                }
            }
        }
    }
}
