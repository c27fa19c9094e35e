/*
 * Menu listing each stage group of the catalog as a vertical column of touchable rows. The rows
 * are built once, on the first prepareFrame after construction, and the built flag stops later
 * frames from adding them again. Each row gets a touch target, its group's title and a background,
 * and both share one fade whose start is 100 later per row. Attaching to a dispatcher hides ads.
 * isPaused hands control to the title menu, and next returns a fresh, unbuilt copy.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.ShopScreen;
import com.ixbetor.airrace.Analytics;
import com.ixbetor.font.FontCache;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.course.StageGroup;
import com.ixbetor.font.BitmapFont;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.ModelSource;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;

public final class LevelSelectScreen extends BaseMenuScreen implements ChainableScreen, ActiveNode {
	
	/**
	 * This stays false until the first build finishes. Without it, every frame would add duplicate
	 * rows and touch targets.
	 */
	public boolean built = false;
	
	public LevelSelectScreen(Catalog level) {
		super(level);
	}

	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		ShopScreen.instance.updateAdVisibility(false);
		super.setDispatcher(dispatcher);
	}
	
	@Override
	protected final void prepareFrame(RenderState state) {
		super.prepareFrame(state);
		
		if (!this.built) {
			BitmapFont bitmapFont = FontCache.Instance.getLargeFont();
			// The text colour literal has a zero top byte, and its alpha is set explicitly just
			// below.
			Material textCol = Material.fromColour(0x00FFFFFF);
			Material shadowCol = Material.fromColour(0x454F8C);
			
			textCol.setAlpha(1);
			
			int stageCount = this.level.getGroupCount();
			// Example with 4 groups: yPadding = 0.1 / 5 = 0.02 and yStep = 0.98 / 4 = 0.245. Row s
			// then starts at s * 0.245 + 0.02 and is 0.225 tall.
			float yPadding = 0.1f / (stageCount + 1);
			float yStep = (1 - yPadding) / stageCount;
			
			for (int s = 0; s < stageCount; s ++) {
				StageGroup entry = this.level.getGroup(s);
				
				Quad quad = ViewportState.Instance.viewport.aligned(yPadding, s * yStep + yPadding, 0.5f, yStep - yPadding, 2, 1);
				
				// The touch target uses the same quad as the text and background, so the tappable
				// area matches the drawn row.
				this.addTouchTarget(quad, new LevelSelectClickListener(this, s));
				
				ModelSource textModel = bitmapFont.drawBox(entry.title, quad);
				
				// One fade instance is shared by this row's text and background so they appear
				// together, and rows start 100 apart.
				FadeTransform fadeTransform = new FadeTransform(s * 100, 600, 1);

				this.children.add(new TransformNode(textModel, 4000,
							Palette.instance.tinted, shadowCol, fadeTransform, true, (byte) 0));
				
				Mesh bgMesh = new Mesh(quad, R.raw.mi_background);
				this.children.add(new TransformNode(bgMesh, 50,
						Palette.instance.textured, textCol, fadeTransform, true, (byte) 0));
			}
			
			// The icon button and extra button take their size from the same padding and step, so
			// they line up with the rows.
			this.addIconButton(yPadding, yStep - yPadding, this);
			this.addButton(yPadding, yPadding, 2, yStep - yPadding);

			// Because this sits inside the built guard, it is reported once per instance rather
			// than every frame.
			Analytics.onMenuShown();
			
	 		this.built = true;
		}
	}
	
	@Override
	public final boolean isPaused() {
		// This launches the title menu with the same catalog and returns true to report the call
		// as handled.
		TitleMenuLauncher.launch(this.level);
		
		return true;
	}

	@Override
	public final ChainableScreen next() {
		// A new instance is unbuilt, so its rows are laid out again from the current group count.
		return new LevelSelectScreen(this.level);
	}
}
