/*
 * Builds a pause overlay holding the minimap with its markers and a resume button, but only while
 * the active scene is on layer 0. Touching either area, or the dispatcher calling isBlocking or
 * isPaused, clears the overlay through the stored touch target. Attaching or detaching the screen
 * also switches ad visibility.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.maneuver.hud.MinimapLayer;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.FadeScene;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.NodeBinding;

public final class MapPauseScreen extends FadeScene implements ActiveNode {
	public MapPauseScreen(MinimapLayer minimapLayer) {
		InputDispatcher dispatcher = InputDispatcher.Instance;
		if (dispatcher.activeScene != null && dispatcher.activeScene.getLayer() == 0) {
			// The minimap side is a viewport fraction, 256 over the viewport height, capped at
			// 0.8: a height of 512 gives 0.5, and a height of 200 gives 1.28, capped to 0.8.
			float minimapSize = 256.0F / ViewportState.Instance.height;
			if (minimapSize > 0.8F) {
				minimapSize = 0.8F;
			}

			Quad minimapViewport = ViewportState.Instance.viewport.aligned(0.0F, 0.0F, minimapSize, minimapSize, 3, 3);
			this.touchArea = this.addTouchTarget(minimapViewport, new MapDismissListener(this));
			Mesh minimapMesh = new Mesh(minimapViewport, minimapLayer.getMapTexture());
			Mesh markersMesh = new Mesh(minimapViewport, minimapLayer.getMarkerTexture());
			// One transform is shared by the map and marker nodes so that both animate together.
			FadeTransform transform = new FadeTransform(0L, 600L, 1);
			this.children.add(new TransformNode(minimapMesh, 4000, Palette.instance.textured,
					Palette.instance.defaultMaterial, transform, true, (byte) 0));
			this.children.add(new TransformNode(markersMesh, 4001, Palette.instance.textured,
					Palette.instance.defaultMaterial, transform, true, (byte) 0));
		}

		dispatcher = InputDispatcher.Instance;
		if (dispatcher.activeScene != null && dispatcher.activeScene.getLayer() == 0) {
			Quad resumeViewport = ViewportState.Instance.viewport.aligned(0.05F, 0.05F, 0.2F, 0.2F, 2, 5);
			// When both blocks run, this overwrites touchArea, so it then holds the resume target;
			// both listeners clear the overlay the same way.
			this.touchArea = this.addTouchTarget(resumeViewport, new ResumeDismissListener(this));
			Mesh resumeMesh = new Mesh(resumeViewport, R.raw.mi_resume);
			FadeTransform transform = new FadeTransform(0L, 600L, 1);
			this.children.add(new TransformNode(resumeMesh, 50, Palette.instance.textured,
					Palette.instance.defaultMaterial, transform, true, (byte) 0));
		}
	}

	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		// Ads show only when the shop enables them and the screen is being attached; detaching
		// with null always hides them.
		boolean adEnabled = ShopScreen.instance.adEnabled && dispatcher != null;
		ShopScreen.instance.updateAdVisibility(adEnabled);
		super.setDispatcher(dispatcher);
	}

	@Override
	public final boolean isBlocking() {
		boolean paused;
		// With a target present, the check itself fires it with ClampPoint.NONE, which clears the
		// overlay, and reports true; with none it reports false.
		if (this.touchArea == null) {
			paused = false;
		} else {
			this.touchArea.target.onTouch(ClampPoint.NONE);
			paused = true;
		}

		return paused;
	}

	@Override
	public final boolean isPaused() {
		boolean paused;
		if (this.touchArea == null) {
			paused = false;
		} else {
			this.touchArea.target.onTouch(ClampPoint.NONE);
			paused = true;
		}

		return paused;
	}

	/**
	 * Binding of the last touch target added in the constructor; it stays null when the active
	 * scene was not on layer 0.
	 */
	private NodeBinding touchArea;
}
