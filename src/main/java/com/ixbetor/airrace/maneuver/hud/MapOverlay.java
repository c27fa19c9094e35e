/*
 * Draws a square minimap on the HUD from a MinimapLayer, which supplies a map texture and a
 * player-marker texture, with a panel frame behind both. drawFrame builds the layer and meshes on
 * first use. After that, each frame passes the render state's matrices to the layer, uploads
 * pending map changes, and queues the map, a blinking marker and the frame. ShopScreen calls
 * onComplete, which releases the layer and clears the cached nodes so the next frame rebuilds
 * everything. refresh does the same and also unregisters from ShopScreen.
 */
package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.CompletionCallback;
import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.GameSettings;
import com.ixbetor.airrace.Palette;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.RenderQueue;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.render.node.RenderNode;

public final class MapOverlay extends RenderNode implements Updatable, CompletionCallback {
	public final Quad quad;
	private RenderItem mapNode;
	private RenderItem frameNode;
	private RenderItem markerNode;
	public MinimapLayer layer;
	private ModelSource mapSprite;
	private ModelSource frameSprite;
	private ModelSource markerSprite;
	
	public MapOverlay() {
		this.quad = ViewportState.Instance.viewport.aligned(0f, 0f, 0.2f, 0.2f, 1, 2);
		ShopScreen.instance.addListener(this);
	}
	
	@Override
	public final void onComplete() {
		if (this.layer != null) {
			this.layer.release();
		}
		this.mapNode = null;
		this.mapSprite = null;
		this.frameNode = null;
		this.layer = null;
		this.markerNode = null;
	}
	
	@Override
	public final void drawFrame(RenderState state) {
		// Only mapSprite is tested, so after onComplete the marker and frame meshes are rebuilt
		// here too, even though their fields were not cleared.
		if (this.mapSprite == null) {
			Quad frame = ViewportState.Instance.viewport.aligned(0.2f, 0f, 0f, 0.2f, 1, 2);
			
			if (this.layer == null) {
				// The rotateMap preference, true when absent, picks a heading-up map over a fixed
				// north-up one.
				final boolean rotate = GameSettings.Instance.prefs.getBoolean("rotateMap", true);
				this.layer = rotate
					? (MinimapLayer) (new RotatingMinimap())
					: (MinimapLayer) (new NorthUpMinimap());
			}

			this.mapSprite = new Mesh(this.quad, this.layer.getMapTexture());
			this.markerSprite = new Mesh(this.quad, this.layer.getMarkerTexture());
			
			float halfH = frame.height / 2f;
			frame.vertices[8] += halfH;
			this.frameSprite = new Mesh(frame);
		}
		
		// Nothing is drawn until the layer has at least two targets; with fewer, the map, marker
		// and frame all stay hidden.
		if (this.layer != null && this.layer.getMarkerCount() >= 2 && this.mapSprite != null) {
			// Both layers read only elements 0 and 2 of the first array, as the ground-plane
			// position.
			this.layer.update(state.mvpMatrix, state.viewMatrix);
			if (this.layer.hasChanges()) {
				this.layer.flush();
			}
			
			RenderQueue renderTemp = state.animTemp;
			// The first frame creates and keeps each node; later frames re-insert it with the
			// current model transform instead of creating another.
			if (this.mapNode != null) {
				renderTemp.insertWithTransform(this.mapNode, state.modelMatrix);
			} else {
				this.mapNode = renderTemp.createNodeFromTransform(4000, this.mapSprite, state.modelMatrix, Palette.instance.textured, Palette.instance.defaultMaterial);
			}
			
			// The own-position marker blinks
			if ((state.frameStart % 666L) > 222L) {
				// Remainders 223 to 665 show the marker and 0 to 222 hide it, so it is visible for
				// two thirds of each 666-unit cycle of frameStart.
				if (this.markerNode != null) {
					renderTemp.insertWithTransform(this.markerNode, state.modelMatrix);
				} else {
					this.markerNode = renderTemp.createNodeFromTransform(4001, this.markerSprite, state.modelMatrix, Palette.instance.textured, Palette.instance.defaultMaterial);
				}
			}
			
			if (this.frameNode != null) {
				renderTemp.insertWithTransform(this.frameNode, state.modelMatrix);
			} else {
				this.frameNode = renderTemp.createNodeFromTransform(3000, this.frameSprite, state.modelMatrix, Palette.instance.flat, Palette.instance.panel);
			}
		}
	}
	
	@Override
	public final void refresh() {
		if (this.layer != null) {
			this.layer.refresh();
		}
		
		// Releases the layer and drops the nodes with the sprites, so a later draw shows rebuilt ones.
		this.onComplete();
		ShopScreen.instance.removeListener(this);
		super.refresh();
	}
}
