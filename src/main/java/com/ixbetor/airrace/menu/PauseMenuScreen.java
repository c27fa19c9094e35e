/*
 * Pause overlay showing a title, an optional subtitle, a resume button and a settings button. The
 * content is built on the first prepareFrame and guarded by the built flag. The resume button
 * clears the dispatcher's overlay, while the settings button opens the options activity through
 * OpenOptionsClickListener. isPaused clears the overlay directly and reports the call as handled.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.node.SimpleNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.FadeScene;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;

public final class PauseMenuScreen extends FadeScene implements ActiveNode {
	
	private String title;
	private String subtitle;
	
	public PauseMenuScreen(String title, String subtitle) {
		this.title = title;
		this.subtitle = subtitle;
	}
	
	public boolean built = false;
	
	@Override
	protected final void prepareFrame(RenderState state) {
		super.prepareFrame(state);
		FontCache.Instance.getLargeFont();
		
		if (!this.built) {
			BitmapFont bitmapFont = FontCache.Instance.getLargeFont();
			Material textCol = Material.fromColour(0x00FFFFFF);
			// The title and subtitle are tinted with this colour. textCol, despite its name, tints
			// the resume image.
			Material shadowCol = Material.fromColour(0xFF9E01);

			textCol.setAlpha(1);
			
			ModelSource textModel = bitmapFont.drawText(this.title, 0, 0.1f, 3, 1);
			
			this.children.add(new SimpleNode(textModel, 4000,
						Palette.instance.tinted, shadowCol, true));
			
			// A null subtitle leaves just the title line.
			if (this.subtitle != null) {
				textModel = bitmapFont.drawText(this.subtitle, 0, 0.2f, 3, 1);
				
				this.children.add(new SimpleNode(textModel, 4000,
							Palette.instance.tinted, shadowCol, true));
			}
			
			// This quad serves as both the resume button's tappable area and its image, so the two
			// always match.
			Quad quad = ViewportState.Instance.viewport.aligned(0.05f, 0.05f, 0.3f, 0.3f, 2, 2);
			
			this.addTouchTarget(quad, new ClosePauseClickListener(this));
			Mesh mesh = new Mesh(quad, R.raw.mi_resume);
			
			this.children.add(new SimpleNode(mesh, 50, Palette.instance.textured, textCol, true));

			quad = ViewportState.Instance.viewport.aligned(0, 0, 0.3f, 0.3f, 3, 3);
			// Unlike the dialog screen's second image, this one is tappable and opens the
			// settings.
			addTouchTarget(quad, new OpenOptionsClickListener(this));
			mesh = new Mesh(quad, R.raw.mi_settings);
			this.children.add(new SimpleNode(mesh, 50,
						Palette.instance.textured, Palette.instance.defaultMaterial, true));
			
	 		// The flag is set only after all children and touch targets exist, so no later frame
	 		// adds them twice.
	 		this.built = true;
		}
	}
	
	@Override
	public final boolean isPaused() {
		// This has the same effect as the resume button, and returning true reports the call as
		// handled.
		InputDispatcher.Instance.setOverlay(null);
		
		return true;
	}

}
