/*
 * Title menu overlay whose buttons are built lazily on the first prepareFrame and guarded by
 * built. Play opens the level select, exit disposes the display, settings opens the options
 * activity, and a shop button appears only while the purchase state reports no purchase. Each
 * button is a textured mesh at layer 50 with its own staggered fade, and all of them share one
 * opaque material. Its back action does nothing, and joining a dispatcher hides ads first.
 */
package com.ixbetor.airrace.menu;

import com.ixbetor.airrace.Analytics;
import com.ixbetor.airrace.R;
import com.ixbetor.airrace.Palette;
import com.ixbetor.airrace.course.Catalog;
import com.ixbetor.airrace.shop.market.MarketLinkBuilder;
import com.ixbetor.ShopScreen;
import com.ixbetor.render.Material;
import com.ixbetor.render.Mesh;
import com.ixbetor.render.Quad;
import com.ixbetor.render.ViewportState;
import com.ixbetor.render.effect.FadeTransform;
import com.ixbetor.render.node.TransformNode;
import com.ixbetor.render.scene.ActiveNode;
import com.ixbetor.render.scene.InputDispatcher;
import com.ixbetor.render.scene.RenderState;
import com.ixbetor.shop.PurchaseState;

/**
 * Main menu display.
 */
public final class TitleMenuScreen extends BaseMenuScreen implements ActiveNode {

	/**
	 * Set at the end of the first build, so later frames add no duplicate nodes or touch targets.
	 */
	public boolean built = false;
	public TitleMenuScreen(Catalog level) {
		super(level);
	}

	@Override
	public final boolean isPaused() {
		// Returns false without changing the scene, unlike StageSelectScreen and MessageScreen,
		// which switch scenes and return true.
		return false;
	}
	@Override
	public final void setDispatcher(InputDispatcher dispatcher) {
		ShopScreen.instance.updateAdVisibility(false);
		super.setDispatcher(dispatcher);
	}
	@Override
	protected final void prepareFrame(RenderState delta) {
		super.prepareFrame(delta);
	
		if (!built)
		{
			final Material normalMaterial2 = Material
				.fromColour(0xFFFFFF);
			normalMaterial2.setAlpha(1.0f);
			Quad frame = ViewportState.Instance.viewport
				.aligned(0.05F, 0.05F, 0.2F, 0.2F, 2, 1);
			addTouchTarget(frame, new PlayListener(this));
			// The fade delays are staggered: play 200, settings 300, and exit and shop 400.
			FadeTransform fade = new FadeTransform(200L, 600L,
				2);
			children.add(new TransformNode(new Mesh(frame, R.raw.mi_play), 50,
				Palette.instance.textured, normalMaterial2, fade, true, (byte) 0));
			frame = ViewportState.Instance.viewport
				.aligned(0.05F, 0.05F, 0.2F, 0.2F, 2, 2);
			addTouchTarget(frame, new QuitListener(this));
			FadeTransform fade2 = new FadeTransform(400L, 600L,
				2);
			children.add(new TransformNode(new Mesh(frame, R.raw.mi_exit), 50,
				Palette.instance.textured, normalMaterial2, fade2, true, (byte) 0));

			Analytics.trackView();
			Analytics.trackEvent();

			Analytics.trackView();

			// Checked only once, at build time, so a later purchase removes the shop button only
			// after a new TitleMenuScreen is built.
			if (!PurchaseState.isPurchased(new MarketLinkBuilder())){
			Quad display2 = ViewportState.Instance.viewport
				.aligned(0.05F, 0.3F, 0.2F, 0.2F, 1, 1);
				// The shop button's tap opens the upgrade dialog.
				addTouchTarget(display2, new ShopListener(this));

			FadeTransform fade3 = new FadeTransform(400L, 600L,
				3);
			children.add(new TransformNode(new Mesh(display2, R.raw.mi_shop), 50,
				Palette.instance.textured, normalMaterial2, fade3, true, (byte) 0));
			}
			// Settings uses alignment 1 on both axes at the same offsets as the play button.
			Quad display3 = ViewportState.Instance.viewport
				.aligned(0.05F, 0.05F, 0.2F, 0.2F, 1, 1);
			addTouchTarget(display3, new OpenOptionsListener());

			FadeTransform fade4 = new FadeTransform(300L, 600L,
				3);
			children.add(new TransformNode(new Mesh(display3, R.raw.mi_settings), 50,
				Palette.instance.textured, normalMaterial2, fade4, true, (byte) 0));
			built=true;								
		}
	}
}
