/*
 * Draws one on-screen rudder button and exposes its touch area, with a RudderListener for input.
 * drawFrame builds the mesh on first use, shifts it vertically in proportion to the smoothed
 * rudder value, and queues a cached render node. ShopScreen's completion callback drops the mesh
 * so the next frame rebuilds it; refresh does the same and also unregisters.
 */
package com.ixbetor.airrace.maneuver.hud;

import com.ixbetor.CompletionCallback;
import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.RudderInput;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.RenderItem;
import com.ixbetor.render.TransformMatrix;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.scene.PressTarget;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.render.scene.Updatable;
import com.ixbetor.render.node.RenderNode;

public final class RudderButton extends RenderNode implements Updatable, CompletionCallback {
	
	private final Quad sprite;
	public final Quad touchArea;
	final boolean mirrored;
	public final PressTarget inputListener;
	private ModelSource rudderNode;
	private RenderItem node;
	
	public RudderButton(boolean mirrored) {
		ShopScreen.instance.addListener(this);
		
		this.mirrored = mirrored;
		// The mirrored flag picks horizontal alignment 1 or 2. The touch area is 0.3 tall against
		// the 0.2 display, and only the unmirrored button flips its display quad.
		Quad display = ViewportState.Instance.viewport.aligned(0f, 0f, 0.2f, 0.2f
			, mirrored ? 1 : 2, 3);
		Quad touch = ViewportState.Instance.viewport.aligned(0f, 0f, 0.2f, 0.3f
			, mirrored ? 1 : 2, 3);
				
		if (!mirrored) {
			display = display.mirrored();
		}
		
		this.sprite = display;
		this.touchArea = touch;
		this.inputListener = new RudderListener(this);
	}
	
	@Override
	public final void onComplete() {
		this.rudderNode = null;
	}
	
	@Override
	public final void drawFrame(RenderState state) {
		if (this.rudderNode == null) {
			this.rudderNode = new Mesh(this.sprite, R.raw.rudderbutton);
		}
		
		if (this.rudderNode != null) {
			TransformMatrix matrix = state.modelMatrix;
			// Example: a smoothed value of 1 on an unmirrored button gives yOffset −0.05; the
			// mirrored button moves the opposite way.
			float logicalMovement = this.mirrored ? 0.05f : -0.05f;
			float yOffset = logicalMovement * RudderInput.Instance.smoother.valueAt(state.currentTime);
			// Translates state.modelMatrix itself, since matrix is the same object.
			matrix.translate(0f, yOffset, 0f);
			
			if (this.node == null) {
				this.node = state.animTemp.createNodeFromTransform(4000
					, this.rudderNode, state.modelMatrix, Palette.instance.textured, Palette.instance.defaultMaterial);
			} else {
				state.animTemp.insertWithTransform(this.node, state.modelMatrix);
			}
		}
	}
	
	@Override
	public final void refresh() {
		this.rudderNode = null;
		ShopScreen.instance.removeListener(this);
		super.refresh();
	}
}
