/*
 * Base for fading menu overlays that keep a catalog and a transition sound and place buttons. Each
 * helper registers a touch target on a viewport-aligned quad and adds an icon node at layer 4000
 * above a background node at layer 50, both sharing one fade. addButton wires a back action, and
 * addIconButton wires an options overlay that carries a given follow-up screen.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.Analytics;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.SoundBank;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.audio.SoundAsset;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.FadeScene;

public abstract class BaseMenuScreen extends FadeScene implements ActiveNode {

	/**
	 * Node retargeted by SelectByIndexListener; it is not assigned in this class, so a subclass
	 * must set it before that listener fires.
	 */
	TransformNode buttons;

	final SoundAsset transition;
	private int rowCount = 3;
	protected final Catalog level;

	public BaseMenuScreen(Catalog level) {
		this.level = level;
		this.transition = SoundBank.Instance.noticeSound;
	}

	protected final void addButton(float x,float y,int align,float size){
		final Material normalMaterial = Material
		.fromColour(4542348);
		Analytics.trackView();
		Quad display = ViewportState.Instance.viewport
				.aligned(x,y+.0f,size,size, 1, align);
		this.addTouchTarget(display,new BackListener(this));
				// The fade's last argument is 0 when align is 1 and 1 for any other alignment.
				FadeTransform fade = new FadeTransform(400L, 400L,(align==1)?0:1
				);	
				this.children.add(new TransformNode(new Mesh(display, R.raw.ic_back), 4000,
				Palette.instance.tinted, normalMaterial,fade, true, (byte) 0));

			this.children.add(new TransformNode(
				new Mesh(display, R.raw.mi_background), 50, Palette.instance.textured,
				Palette.instance.defaultMaterial, fade, true, (byte) 0));
	}





	protected final void addIconButton(float margin, float size, ChainableScreen next) {
		Quad frame = ViewportState.Instance.viewport
				.aligned(margin, margin, size, size, 1, 1);

		// A tap opens an OptionsScreen for this catalog that carries next as its follow-up.
		this.addTouchTarget(frame,new LevelOpenListener(this,next));

		FadeTransform transform = new FadeTransform(200L,
				600L, 0);
		this.children.add(new TransformNode(
				new Mesh(frame, R.raw.ic_brush), 4000,
				Palette.instance.textured, Palette.instance.defaultMaterial,
				transform, true, (byte) 0));
		
		this.children.add(new TransformNode(
				new Mesh(frame, R.raw.mi_background), 50,
				Palette.instance.textured, Palette.instance.defaultMaterial,
				transform, true, (byte) 0));

	}
	
}
