/*
 * Overlay that shows lines of text, one per row, with a resume button that closes it. Its nodes
 * and touch target are built lazily on the first prepareFrame, and the shown flag stops later
 * frames from adding them again. The back action, isPaused, also clears the overlay.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.node.SimpleNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.FadeScene;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;

public final class MessageScreen extends FadeScene implements ActiveNode{

	public boolean shown = false;
	/**
	 * A null entry is skipped but still takes its row, so each line's position depends only on its
	 * index.
	 */
	private String[] lines;


	public MessageScreen(String[] text){
		this.lines = text;
	}

	@Override
	protected final void prepareFrame(RenderState delta) {
		super.prepareFrame(delta);
		FontCache.Instance.getLargeFont();
		ModelSource textModel;
		if(!shown) {
			BitmapFont titleFont = FontCache.Instance.getLargeFont();
			
			final Material textMa1 = Material.fromColour(0xFFFFFF);
			final Material textMa2 = Material.fromColour(0xFF9E01);
			textMa1.setAlpha(1.0f);

			for (int i=0; i<lines.length;i++){
				String text = lines[i];
				if (text!=null){
					// Rows step down by 0.1 per index: index 0 is at 0.1 and index 2 at 0.3.
					textModel = titleFont.drawText(text,
							0.0F, 0.1F*(i+1), 3, 1);
					children.add(new SimpleNode(textModel,
							4000, Palette.instance.tinted, textMa2, true));
				}

			}


			// The resume button reuses the first material, whose alpha is set to 1 above.
			Quad frame = ViewportState.Instance.viewport
					.aligned(0.05F, 0.05F, 0.3F, 0.3F, 2,2);

			
			this.addTouchTarget(frame,new MessageCloseListener(this));
			this.children.add(new SimpleNode(
			new Mesh(frame, R.raw.mi_resume), 50,
					Palette.instance.textured, textMa1,  true));
					
			// Set only after every node is added, so later frames add no duplicate text or second
			// touch target.
			shown = true;
		}	
	}

	@Override
	public final boolean isPaused(){
		//exit
		InputDispatcher.Instance.setOverlay(null) ;
		return true;
	}
}
