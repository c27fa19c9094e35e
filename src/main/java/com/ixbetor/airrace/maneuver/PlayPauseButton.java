/*
 * Draws a screen button showing whether the scene clock runs. While a menu other than the options
 * screen is open, it draws a dark overlay instead. Both use render order 5001 and the render
 * state's current model matrix. Each render item is created on first use and re-queued on later
 * frames.
 */
package com.ixbetor.airrace.maneuver;

import com.ixbetor.airrace.R;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.menu.OptionsScreen;
import com.ixbetor.render.CacheKey;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.Renderer;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.node.RenderNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;

public final class PlayPauseButton extends RenderNode implements Updatable {

    private RenderItem buttonMesh;
    private final CacheKey playIcon;
    private final CacheKey pauseIcon;
    private final ModelSource overlayModel;
    private final Material overlayMaterial;

    private RenderItem overlayMesh;

    private final ModelSource model;
    private final Material material;
    private final int renderOrder;
    private final Renderer geometry;

    public PlayPauseButton(ModelSource model, Renderer geometry, Material material) {
        playIcon = CacheKey.forValue(R.raw.og_play);
        pauseIcon = CacheKey.forValue(R.raw.og_pause);

        this.model = model;
        renderOrder = 5001;
        this.geometry = geometry;
        this.material = material;

        this.overlayMaterial = new Material();
        // Black at alpha 0.4 darkens whatever lies behind the overlay.
        this.overlayMaterial.colour = new float[] { 0, 0, 0, 0.4f };
        this.overlayMaterial.enabled = true;

        this.overlayModel = new Mesh(ViewportState.Instance.viewport);
    }

    @Override
    public final void drawFrame(RenderState state) {
        final RenderQueue queue = state.animTemp;
        final ActiveNode overlay = InputDispatcher.Instance.activeOverlay;

        if (overlay != null
                && !(overlay instanceof OptionsScreen)) {

            // Render an overlay for menus, etc
            if (overlayMesh == null) {
                // The overlay uses the textured palette entry and its own material, not the
                // renderer and material passed to the constructor.
                overlayMesh = queue.createNodeFromTransform(renderOrder, overlayModel, state.modelMatrix, Palette.instance.textured, overlayMaterial);
            } else {
                queue.insertWithTransform(overlayMesh, state.modelMatrix);
            }
        } else {
            // Update texture
            if (state.scene.isClockRunning()) {
                // Sets slot 0 of the model's texture array: the play icon while the clock runs,
                // the pause icon while it is stopped.
                model.getTextures()[0] = playIcon;
            } else {
                model.getTextures()[0] = pauseIcon;
            }

            // Render the model
            if (!state.scene.isClockRunning() || state.frameStart % 1000 > 333) {
                // While the clock runs the button blinks. It is queued only when frameStart % 1000
                // exceeds 333: 1250 gives 250 and is skipped, while 1500 gives 500 and is drawn.
                // When the clock is stopped it is queued every frame.
                if (buttonMesh == null) {
                    buttonMesh = queue.createNodeFromTransform(renderOrder, model, state.modelMatrix, geometry, material);
                } else {
                    queue.insertWithTransform(buttonMesh, state.modelMatrix);
                }
            }
        }
    }
}
