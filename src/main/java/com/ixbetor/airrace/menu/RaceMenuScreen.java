/*
 * Menu shown around a race, built entirely in the constructor from whatever scene the input
 * dispatcher holds at that moment. Resume appears only when that scene reports layer 0. The menu
 * button shows a level menu for a race scene and the main menu otherwise. A next-level button
 * appears only when a following stage exists and its status is not 2. Try again and settings are
 * always added, and a sound button is added when analytics enables it. isPaused replays the resume
 * touch when resume exists.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.audio.SoundManager;
import com.ixbetor.airrace.Analytics;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.RaceScene;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.course.StageRef;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.ClampPoint;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.Interactive;
import com.ixbetor.render.scene.NodeBinding;

public final class RaceMenuScreen extends BaseMenuScreen implements ChainableScreen, ActiveNode {
	/**
	 * This holds the binding returned for the resume target. It stays null when no resume button
	 * was added, and isPaused relies on that.
	 */
	private NodeBinding fadeTween;
	
	public RaceMenuScreen(Catalog level) {
		super(level);
		
		Interactive currentScene = InputDispatcher.Instance.activeScene;
		
		if (currentScene != null) {
			int status = currentScene.getLayer();
			
			// Only layer 0 gets a resume button. Any other layer, or a null scene, leaves
			// fadeTween null.
			if (status == 0) {
				Quad quad = ViewportState.Instance.viewport.aligned(0.25f, 0.05f, 0.3f, 0.3f, 5, 5);
				this.fadeTween = this.addTouchTarget(quad, new CloseListener(this));
				Mesh mesh = new Mesh(quad, R.raw.mi_resume);
				FadeTransform fadeTransform = new FadeTransform(0, 600, 1);
				this.children.add(new TransformNode(mesh, 50,
					Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransform, true, (byte) 0));
			}
		}
		
		// instanceof is false for null, so with no active scene the menu falls back to the
		// main-menu image with no stage reference.
		boolean paused = currentScene instanceof RaceScene;
		// This is the stage the current race started from. It goes to the listeners and is used to
		// find the next stage.
		StageRef stageRef = paused ? ((RaceScene)currentScene).startMarker : null;
		
		{
			Quad quad = ViewportState.Instance.viewport.aligned(0, 0.05f, 0.3f, 0.3f, 3, 4);
			addTouchTarget(quad, new ConditionalStageListener(this, paused, stageRef));
			Mesh mesh = new Mesh(quad, paused ? R.raw.mi_levelmenu : R.raw.mi_mainmenu);
			FadeTransform fadeTransform = new FadeTransform(0, 600, 0);
			this.children.add(new TransformNode(mesh, 50,
					Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransform, true, (byte) 0));
		}
		
		{
			Quad quad = ViewportState.Instance.viewport.aligned(0, 0.05f, 0.3f, 0.3f, 3, 5);
			addTouchTarget(quad, new StageLoadListener(this, stageRef));
			Mesh mesh = new Mesh(quad, R.raw.mi_tryagain);
			FadeTransform fadeTransform = new FadeTransform(0, 600, 1);
			this.children.add(new TransformNode(mesh, 50,
					Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransform, true, (byte) 0));
		}
		
		// With no current stage there is no next one either, and null is then treated as status 2
		// below.
		StageRef nextEntry = stageRef == null ? null : stageRef.offset(1);
		
		// Status 2 means no next-level button at all. Status 0 shows the next-level image and
		// status 1 the locked image, while any other value adds the touch target with no image.
		int status = nextEntry == null ? 2 : nextEntry.getStatus();
		
		if (status != 2) {
			Quad quad = ViewportState.Instance.viewport.aligned(0.25f, 0.05f, 0.3f, 0.3f, 5, 4);
			// The listener receives both the next and the current stage reference.
			addTouchTarget(quad, new ActionListener(this, nextEntry, stageRef));
			Mesh mesh = null;
			
			switch (status) {
				case 0:
					mesh = new Mesh(quad, R.raw.mi_nextlevel);
					break;
					
				case 1:
					mesh = new Mesh(quad, R.raw.mi_nextlevellocked);
					break;
					
				default:
			}
			
			if (mesh != null) {
				FadeTransform fadeTransform = new FadeTransform(0, 600, 0);
				
				this.children.add(new TransformNode(mesh, 50,
						Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransform, true, (byte) 0));
			}
		}
		
	 	// Both events are reported on every construction, including each new instance returned by
	 	// next.
	 	Analytics.onMainMenuShown();
	 	Analytics.onMenuShown();
	 	
	 	{
			Quad quad = ViewportState.Instance.viewport.aligned(0.25f, 0.05f, 0.3f, 0.3f, 4, 4);
			addTouchTarget(quad, new OpenOptionsListener());
			Mesh mesh = new Mesh(quad, R.raw.mi_settings);
			FadeTransform fadeTransform = new FadeTransform(0, 600, 0);
			this.children.add(new TransformNode(mesh, 50,
					Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransform, true, (byte) 0));
		}
	 	
	 	this.addIconButton(0.05f, 0.1f, this);
	 	
	 	// The whole sound button block, with its background, is skipped when analytics reports it
	 	// disabled.
	 	if (Analytics.isSoundButtonEnabled()) {
	 		Material material = Material.fromColour(0x454F8C);
	 		
	 		Quad quadSmall = ViewportState.Instance.viewport.aligned(0.05f, 0.05f, 0.1f, 0.1f, 2, 1);
	 		Mesh bgMesh = new Mesh(quadSmall, R.raw.mi_background);
	 		Mesh[] meshes = new Mesh[4];
	 		// The four arrays combine the 0–0.5 and 0.5–1 ranges, so the four meshes take the four
	 		// quarters of audio4. Each setUvs call comes right before the Mesh it is meant for.
	 		quadSmall.setUvs(new float[]{0, 0.5f, 0, 0.5f});
	 		meshes[0] = new Mesh(quadSmall, R.raw.audio4);
	 		quadSmall.setUvs(new float[]{0.5f, 1, 0, 0.5f});
	 		meshes[1] = new Mesh(quadSmall, R.raw.audio4);
	 		quadSmall.setUvs(new float[]{0, 0.5f, 0.5f, 1});
	 		meshes[2] = new Mesh(quadSmall, R.raw.audio4);
	 		quadSmall.setUvs(new float[]{0.5f, 1, 0.5f, 1});
			meshes[3] = new Mesh(quadSmall, R.raw.audio4);
			
			// This fade starts at 400 rather than 0, so the sound button comes in later than the
			// other buttons.
			FadeTransform fadeTransformSmall = new FadeTransform(400, 400, 0);
			SoundManager soundMgr = ShopScreen.instance.getSoundManager();

			// The listener gets the sound manager and all four meshes, so it can choose among
			// them.
			addTouchTarget(quadSmall, new SelectByIndexListener(this, soundMgr, meshes));
			
			// The starting image is picked by the volume control's step, which must be 0..3 to
			// index this four-entry array.
			this.buttons = new TransformNode(meshes[soundMgr.volumeControl.getStep()],
					4000, Palette.instance.tinted, material, fadeTransformSmall, false, (byte) 0);
			this.children.add(this.buttons);
			this.children.add(new TransformNode(bgMesh, 50,
					Palette.instance.textured, Palette.instance.defaultMaterial, fadeTransformSmall, true, (byte) 0));
	 	}
	}

	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		// Ads are shown while the menu is attached to a dispatcher and hidden when it is detached
		// with null.
		ShopScreen.instance.updateAdVisibility(dispatcher != null);
		
		super.setDispatcher(dispatcher);
	}

	@Override
	public final boolean isPaused() {
		if (this.fadeTween == null) {
			return false;
		}
		
		// This sends ClampPoint.NONE to the resume target's listener, with the same effect as a
		// touch on resume.
		this.fadeTween.target.onTouch(ClampPoint.NONE);
		
		return true;
	}

	@Override
	public final ChainableScreen next() {
		// The new instance reads the dispatcher's active scene again, so its buttons reflect the
		// scene at the time of that call.
		return new RaceMenuScreen(this.level);
	}
}
